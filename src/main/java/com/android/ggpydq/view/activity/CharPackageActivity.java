/*
 * Character add-on package screen. It shows a two-column grid of packages whose JSON list is
 * cached in preferences under "char_package". A notice shows the user's super-VIP expiry date.
 * Tapping a package's buy button opens BuyCharFragment with that package's price and count, and
 * onReload opens UseRulesFragment. initListeners relies on the adapter that initViews creates, so
 * initViews must run first.
 */
package com.android.ggpydq.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.widget.SpaceItemDecoration;

import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.AppCfgBean;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.view.adapter.CharPackageAdapter;
import com.android.ggpydq.view.dialog.BuyCharFragment;
import com.android.ggpydq.view.dialog.UseRulesFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 字符加量包
 */
public class CharPackageActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.textView3)
    public TextView textView3;
    public String vipExpireDate;
    /**
     * Created in initViews; the child-click listener is attached to this adapter.
     */
    public CharPackageAdapter adapter;
    /**
     * Stays null when no cached JSON exists; otherwise it is the list the grid shows, so positions
     * in onItemChildClick index into it.
     */
    public List<AppCfgBean.ZifubaoBean> zifubaoList;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_char_package;
    }

    @Override
    public final void initViews() {
        setupToolbarWithAction("字符加量包", "使用规则");
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        mRecyclerView.setHasFixedSize(true);
        // The spacing value is given in dp and converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(16, AutoSizeUtils.dp2px(activity, 16f)));// item 间距
        adapter = new CharPackageAdapter();
        mRecyclerView.setAdapter(adapter);

        String string2 = AppPrefs.getString2(activity, "char_package", "");
        if (!TextUtils.isEmpty(string2)) {

            // The type token gives Gson the element type of the List, which erasure would
            // otherwise hide.
            zifubaoList = new Gson().fromJson(string2, new ZifubaoListType().getType());
            // An empty or null parse result leaves the adapter with no items.
            if (zifubaoList != null && zifubaoList.size() > 0) {
                adapter.setNewData(zifubaoList);
            }
        }

        LoginResponse.UserRichBean userRich = AppPrefs.getUserRich(activity);
        // Starts as an empty string and stays one when there is no user or no sviptime, so
        // vipExpireDate is never null below.
        String sviptime = "";
        if (null != userRich) {
            sviptime = userRich.getSviptime();
            if (TextUtils.isEmpty(sviptime)) {
                sviptime="";
            }
        }
        vipExpireDate = sviptime;

        // Keeps only the first 10 characters, so a 19-character date-and-time value becomes just
        // its leading 10-character part.
        if (vipExpireDate.length() > 10) {
            vipExpireDate = vipExpireDate.substring(0, 10);
        }

        textView3.setText("请在超级会员有效期内购买使用(有效期至" + vipExpireDate + ")");
    }

    @Override
    public final void onReload() {

        // Shows the usage-rules dialog with an empty argument Bundle.
        UseRulesFragment useRulesFragment = new UseRulesFragment();
        Bundle bundle = new Bundle();
        useRulesFragment.setArguments(bundle);
        useRulesFragment.show(getSupportFragmentManager(), "UseRulesFragment");

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListeners() {
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (zifubaoList.size() == 0) {
            return;
        }

        // The bounds checks stop get() from throwing; with 4 packages, position 4 or -1 returns
        // early.
        if (position < 0) {
            return;
        }

        if (position >= zifubaoList.size()) {
            return;
        }

        String per = zifubaoList.get(position).getPer();
        String zfnum = zifubaoList.get(position).getZfnum();
        String rmb = zifubaoList.get(position).getRmb();
        String rmbshow = zifubaoList.get(position).getRmbshow();


        // Only the tv_buy child is handled; clicks on any other child id do nothing.
        switch (view.getId()) {
            case R.id.tv_buy:

                BuyCharFragment targetFragment = new BuyCharFragment();
                Bundle bundle = new Bundle();
                // The dialog receives the package values as strings under these four keys.
                bundle.putString("per", per);
                bundle.putString("char_num", zfnum);
                bundle.putString("rmb", rmb);
                bundle.putString("rmb_show", rmbshow);
                targetFragment.setArguments(bundle);
                targetFragment.show(getSupportFragmentManager(), "BuyCharFragment");


                break;
        }
    }
}
