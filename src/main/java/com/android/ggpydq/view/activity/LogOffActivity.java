/*
 * Runs the account log-off screen. initData gets a UserViewModel and connects three of its
 * LiveData streams to callback objects that receive this activity. Tapping the log-off text opens
 * a confirmation dialog, and the dialog's bottom-button clicks go to a LogOffAction built with
 * this activity.
 */
package com.android.ggpydq.view.activity;

import androidx.lifecycle.ViewModelProvider;

import butterknife.OnClick;

import app.account.UserViewModel;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback.LogOffAction;
import app.callback2.ResultDispatcher;
import app.dialog.ConfirmDialog2;

import com.android.ggpydq.base.BaseActivity;
import com.yz.studio.ggpydq.R;

public class LogOffActivity extends BaseActivity {

    public UserViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_log_off;
    }

    @Override
    public final void initViews() {
        setupToolbar("注销账号");
    }

    @Override
    public final void initData() {
        // NewInstanceFactory creates UserViewModel through its no-argument constructor, and the
        // provider returns the same instance to this activity for as long as its ViewModelStore
        // lives.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        // Observers registered with this activity as lifecycle owner receive values only while the
        // activity is started and are removed when it is destroyed.
        viewModel.flag.observe(this, new CallbackRouter(this, 13));
        viewModel.errorLiveData.observe(this, new ResultDispatcher(this, 13));
        viewModel.loadingLiveData.observe(this, new ActivityResultObserver(this, 12));
    }

    @Override
    public final void initListeners() {

    }

    @OnClick(R.id.tv_log_off)
    public void onViewClicked() {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.content = "账号注销后所有数据将被清空，确定注销账号吗？";
        dialog.cancelText = "取消";
        dialog.confirmText = "确定";
        // The dialog itself only shows text; what happens on confirm or cancel is decided by
        // LogOffAction.
        dialog.setOnClickBottomListener(new LogOffAction(this));
        dialog.show();
    }

}
