/*
 * Settings screen whose entries all route through one onClick switch, fed by the debounced
 * listeners attached in SettingsActivity_ViewBinding. Log-out and cache clearing first ask for
 * confirmation in a ConfirmDialog2, while the other entries open another activity or a
 * WebViewActivity with two string resources. Confirming a cache clear deletes the cache
 * directories, queues a task on a lazily created single-thread executor and empties the chat
 * history table. onDestroy shuts that executor down.
 */
package com.android.ggpydq.view.activity;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.k_2;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.SettingsDialogCallback;

import app.util2.FileUtils2;

import session.DaoSession;

import app.db.SqlStatementWrapper;

import app.dialog.ConfirmDialog2;

import app.toast.ToastUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.base.BaseApplication;
import com.yz.studio.ggpydq.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.greenrobot.greendao.AbstractDao;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.view_line7)
    public View viewLine7;
    @BindView(R.id.tv_log_off)
    public TextView tvLogOff;
    @BindView(R.id.tv_log_out)
    public TextView tvLogOut;

    public ExecutorService executor;
    public String tag = FileUtils2.TAG;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public final void initViews() {
        setupToolbar("\u8bbe\u7f6e");

        // When isAlive() returns false, the divider and both account entries are hidden.
        if (!isAlive()) {
            viewLine7.setVisibility(View.GONE);
            tvLogOff.setVisibility(View.GONE);
            tvLogOut.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
    }

    @OnClick({R.id.tv_log_off, R.id.tv_log_out, R.id.tv_clear_cache, R.id.tv_about, R.id.tv_share, R.id.tv_app, R.id.tv_sdk, R.id.tv_update})
    public void onClick(View view) {
        // Each id in the @OnClick list has its own case; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.tv_log_out:
                ConfirmDialog2 exitDialog = new ConfirmDialog2(activity);
                exitDialog.content = "\u786e\u5b9a\u9000\u51fa\u767b\u5f55\uff1f";
                // The confirm and cancel actions of the log-out dialog are handled by
                // SettingsDialogCallback, built with this activity.
                exitDialog.setOnClickBottomListener(new SettingsDialogCallback(this));
                exitDialog.show();
                break;
            case R.id.tv_clear_cache:
                ConfirmDialog2 cacheDialog = new ConfirmDialog2(activity);
                cacheDialog.content = "\u786e\u5b9a\u6e05\u9664\u7f13\u5b58\uff1f";
                cacheDialog.setOnClickBottomListener(new ConfirmDialog2.ConfirmCallback() {
                    @Override
                    public final void onConfirm() {
                        Context context = BaseApplication.appContext;
                        ToastUtils.deleteDir(context.getCacheDir());
                        // External cache is touched only when the storage state equals "mounted",
                        // the value of Environment.MEDIA_MOUNTED.
                        if (Environment.getExternalStorageState().equals("mounted")) {
                            ToastUtils.deleteDir(context.getExternalCacheDir());
                        }
                        // The executor is created on first use and recreated if it has been shut
                        // down, so repeated confirms share one worker thread.
                        if (executor == null || executor.isShutdown()) {
                            SettingsActivity settingsActivity = SettingsActivity.this;
                            settingsActivity.executor = Executors.newSingleThreadExecutor();
                        }
                        // The Thread object serves only as a Runnable: the executor's worker calls
                        // its run method, and no separate thread is started.
                        executor.execute(new Thread(new k_2(SettingsActivity.this, 4)));
                        // Remove the stored chat history
                        AbstractDao dao = ((DaoSession) SqlStatementWrapper.getInstance().daoSession).serviceMessageEntityDao;
                        // Deletes every row of the chat table and clears the DAO's identity scope.
                        dao.deleteAll();
                        SettingsActivity settingsActivity = SettingsActivity.this;
                        ToastUtils.showToast(settingsActivity, "\u7f13\u5b58\u5df2\u5168\u90e8\u6e05\u9664");
                    }

                    @Override
                    public final void onCancel() {
                    }
                });
                cacheDialog.show();
                break;
            case R.id.tv_log_off:
                openActivity(LogOffActivity.class);
                break;
            case R.id.tv_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.tv_share:
                WebViewActivity.start(activity, getResources().getString(R.string.share_info_url),
                        getResources().getString(R.string.share_list_text));
                break;
            case R.id.tv_app:
                openActivity(AppInfoActivity.class);
                break;
            case R.id.tv_sdk:
                WebViewActivity.start(activity, getResources().getString(R.string.sdk_info_url),
                        getResources().getString(R.string.sdk_list_text));
                break;
            case R.id.tv_update:
                openActivity(VersionActivity.class);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            // shutdown refuses new tasks but lets tasks already queued run to completion.
            executor.shutdown();
            executor = null;
        }
    }
}
