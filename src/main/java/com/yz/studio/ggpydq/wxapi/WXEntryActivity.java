/*
 * Handles one WeChat round trip per launch. initData wires the view model's result, error and
 * loading streams. initViews reads the login-or-bind mode and the follow-up screen, then hands the
 * launching intent to the WeChat API, which calls back onReq or onResp. A granted auth code goes
 * to LoginViewModel.bindCode; every other outcome closes the screen at once. viewModel must exist
 * before initViews runs, because a response that arrives during handleIntent uses it.
 */
package com.yz.studio.ggpydq.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yz.studio.ggpydq.R;

import app.account.LoginViewModel;
import app.loading.LoadingHelper;
import app.toast.ToastUtils;
import app.ui.callback.ResultDispatcher;
import app.util2.AppPrefs;
import config.AppConfig;

/**
 * WeChat's callback screen for sign-in (WeChat starts it in this package). A granted code is sent
 * to user/bindCode: as a login, or as a bind when the pref "login_or_bind_wx" is "bind".
 * ResultDispatcher stores the user and then closes this screen (a login goes on to the screen
 * named by "key_class_name" in the bundle LoginActivity left in BaseApplication.metaData);
 * ResultDispatcher 9 shows errors.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /** "login" or "bind". */
    public String action;
    /** The screen to open after a login, or null. */
    public String className;
    public Bundle extras;

    public IWXAPI api;
    public LoginViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        // Kinds not listed in ResultDispatcher take its login branch.
        viewModel.loginResult.observe(this, new ResultDispatcher(this, 1));
        viewModel.errorLiveData.observe(this, new ResultDispatcher(this, 9));
        // Any loading event hides the loading dialog, whatever value it carries.
        viewModel.loadingLiveData.observe(this, done -> LoadingHelper.dismiss());
    }

    @Override
    public final void initViews() {
        // Falls back to a login when the pref has never been set.
        action = AppPrefs.getString2(this, "login_or_bind_wx", "login");
        extras = BaseApplication.metaData;
        if (extras != null) {
            className = extras.getString("key_class_name");
        }
        api = WXAPIFactory.createWXAPI(this, AppConfig.wechatAppId, false);
        // WeChat hands its answer over in the intent; onResp (or onReq) follows.
        if (!api.handleIntent(getIntent(), this)) {
            // When WeChat does not recognise the intent there is nothing to wait for, so the
            // screen closes.
            popActivity();
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback when this screen receives a second
        // response.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen simply closes.
        popActivity();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted sign-in goes further, and the screen stays open with loading shown while
        // bindCode runs.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            showLoading(true);
            // The second argument is "1" for a bind and "0" for a login, from the pref read in
            // initViews.
            viewModel.bindCode(this, "bind".equals(action) ? "1" : "0", ((SendAuth.Resp) resp).code);
            return;
        }
        // Cancel and denial each get a toast; other errors and other response types close without
        // one.
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.show(this, "已取消");
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            ToastUtils.show(this, "授权被拒绝");
        }
        popActivity();
    }
}
