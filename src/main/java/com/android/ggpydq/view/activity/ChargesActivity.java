/*
 * Fee-schedule screen. It reads the saved app config, parses its ttsjblist JSON string into
 * ChargesBean items with ChargesTypeToken, and shows them in a vertical list. When no config is
 * saved, the RecyclerView gets no layout manager or adapter, so nothing is shown.
 */
package com.android.ggpydq.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.ChargesBean;
import com.android.ggpydq.view.adapter.ChargesAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收费标准
 */
public class ChargesActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Starts empty and is replaced by the parsed list when a config exists.
     */
    public List<ChargesBean> chargesList = new ArrayList<>();
    public ChargesAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_charges;
    }


    @Override
    public final void initViews() {
        setupToolbar("收费标准");
        AppBootUpResponse appBootUpResponse = AppPrefs.getAppConfig(activity);
        if (null != appBootUpResponse) {
            String ttsjblist = appBootUpResponse.getTtsjblist();
            // Gson needs the token's generic type to build ChargesBean elements rather than
            // untyped maps.
            chargesList = new Gson().fromJson(ttsjblist, new ChargesTypeToken().getType());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ChargesAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(chargesList);
        }
    }

    @Override
    public final void initData() {

    }
    @Override
    public final void initListeners() {

    }
}
