/*
 * Shows the app's version text and starts a version check through AppUpdateViewModel, whose result
 * goes to a ResultDispatcher built for this activity. When updateInfo is set, tapping the update
 * row opens UpdateActivity with the apk url and the description image url.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.CheckVersionResponse;
import com.yz.studio.ggpydq.R;

import app.account.AppUpdateViewModel;
import app.callback2.ResultDispatcher;

public class VersionActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @BindView(R.id.tv_update)
    public TextView tvUpdate;

    @BindView(R.id.tv_app_name)
    public TextView tvAppName;

    public AppUpdateViewModel viewModel;

    /**
     * While this is null, the update tap does nothing.
     */
    public CheckVersionResponse updateInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_version;
    }

    @Override
    public final void initViews() {
        setupToolbar("版本更新");
        tvVersion.setText("2.0.63");
        // viewModel is created in initData, so initData must already have run when this is called.
        viewModel.checkVersion(this);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AppUpdateViewModel.class);
        viewModel.versionResult.observe(this, new ResultDispatcher(this, 24));
    }

    @OnClick({R.id.tv_update})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_update && updateInfo != null) {
            Intent intent = new Intent(activity, UpdateActivity.class);
            intent.putExtra("url", updateInfo.getApkurl());
            intent.putExtra("updateInfo", updateInfo.getDespimgurl());
            startActivity(intent);
        }
    }
}
