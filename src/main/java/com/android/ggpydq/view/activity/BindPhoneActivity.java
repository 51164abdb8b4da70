/*
 * Binds a phone number to the account, either by typing the number plus an SMS code or through
 * PhoneNumberAuthHelper's one-tap login. initData creates the LoginViewModel and subscribes
 * lifecycle-bound observers to its LiveData, initListeners watches the phone field, and onResume
 * rebuilds the auth helper each time the screen resumes. Clicks arrive from the view-binding
 * listeners at onViewClicked, which copies the inputs into phone, imgCode and msgCode, validates
 * them, and only then calls the view model. A successful one-tap token is handed to
 * bindAccessToken from the token listener.
 */
package com.android.ggpydq.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.ImageCodeTimer;
import app.util2.MiscUtils;

import com.alibaba.fastjson.JSON;
import com.android.ggpydq.base.BaseActivity;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.yz.studio.ggpydq.R;

import app.callback.ActivityResultObserver;
import app.callback.BindPhoneObserver;
import app.callback.CallbackRouter;
import app.callback2.ResultDispatcher;

import app.account.LoginViewModel;

import config.AppConfig;

import app.loading.LoadingHelper;

import app.toast.ToastUtils;

public class BindPhoneActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.et_img_code)
    public EditText etImgCode;
    @BindView(R.id.iv_img_code)
    public ImageView ivImgCode;
    @BindView(R.id.et_msg_code)
    public EditText etMsgCode;
    @BindView(R.id.tv_msg_code)
    public TextView tvMsgCode;
    @BindView(R.id.group_img_code)
    public Group groupImgCode;

    /**
     * Null until initData runs; both onViewClicked and the token listener dereference it.
     */
    public LoginViewModel viewModel;
    // 一键登录
    public PhoneNumberAuthHelper authHelper;
    /**
     * Replaced on each initAuth call and handed both to getInstance and to setAuthListener.
     */
    public TokenResultListener tokenListener;
    /**
     * Last token taken from a successful TokenRet; only a non-empty one is sent to
     * bindAccessToken.
     */
    public String token;
    /**
     * Cache file path chosen by sendImgCode; each request gets a new timestamped name.
     */
    public String imgPath;
    /**
     * Cancelled in onDestroy when non-null, so it cannot keep ticking after the screen is gone.
     */
    public ImageCodeTimer countDownTimer;
    /**
     * phone, msgCode and imgCode are snapshots of the input fields, re-read at the start of each
     * click case that uses them.
     */
    public String phone;
    public String msgCode;
    public String imgCode;
    /**
     * Result of checkEnvAvailable from the latest initAuth; when false, the one-tap button shows a
     * toast and re-runs initAuth instead of requesting a token.
     */
    public boolean envAvailable;

    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows the clear button only while the phone field holds text: typing one digit shows it, and
     * deleting the last digit hides it.
     */
    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds LoginViewModel through its no-arg constructor, and scoping it
        // to this activity keeps the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        // Each observer is bound to this activity's lifecycle, so updates stop arriving once it is
        // destroyed.
        viewModel.loginResult.observe(this, new BindPhoneObserver(this, 0));
        viewModel.keyResult.observe(this, new CallbackRouter(this, 8));
        viewModel.captchaResult.observe(this, new ResultDispatcher(this, 8));
        viewModel.errorLiveData.observe(this, new ActivityResultObserver(this, 7));
        viewModel.loadingLiveData.observe(this, new BindPhoneObserver(this, 1));
    }

    @Override
    public final void initListeners() {
        etPhone.addTextChangedListener(phoneWatcher);
    }

    /**
     * Builds the one-tap helper in the numbered steps below, ending with a number pre-fetch. It
     * runs on every onResume and again from the one-tap click when the environment was
     * unavailable, so each call replaces tokenListener and reconfigures the helper.
     */
    public final void initAuth() {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // Posted to the main thread because the result touches the loading dialog, the
                // auth page and the view model.
                runOnUiThread(() -> {
                    LoadingHelper.dismiss();
                    TokenRet tokenRet = null;
                    // A parse failure leaves tokenRet null, which skips the bind below.
                    try {
                        tokenRet = JSON.parseObject(ret, TokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Acts only on a parsed result whose code is not "600001"; with that code, the
                    // page stays open and no bind happens.
                    if (tokenRet != null && !"600001".equals(tokenRet.getCode())) {
                        token = tokenRet.getToken();
                        // The page is closed even when the token turns out empty; the bind runs
                        // only with a non-empty token.
                        authHelper.quitLoginPage();  // 手动关闭授权页面
                        if (!TextUtils.isEmpty(token)) {
                            // 使用token绑定手机号
                            showLoading(true);
                            // Passes "1" as the first argument, the same value bindPhone uses on
                            // submit.
                            viewModel.bindAccessToken(BindPhoneActivity.this, "1", token);
                        }
                    }

                });
            }

            @Override
            public void onTokenFailed(String ret) {
                // On failure only the loading UI is cleared; no bind is attempted and the page is
                // not closed here.
                runOnUiThread(() -> {
                    LoadingHelper.dismiss();
                    authHelper.hideLoginLoading();
                });
            }
        };
        //第一步：获取PhoneNumberAuthHelper的实例
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        //第二步：设置密钥信息
        authHelper.setAuthSDKInfo(AppConfig.AUTH_SDK_INFO);
        //第三步：检查认证流程所参与的必备要素和功能是否在手机网络中均可用
        envAvailable = authHelper.checkEnvAvailable();
        //第四步：设置回调监听
        authHelper.setAuthListener(tokenListener);

        //第五步：设置授权页页面样式
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyState(false)  // 默认不勾选
                .create());
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setUIClickListener(new AuthUiClickListener());// 页面事件监听
        // Pre-fetches the number before getLoginToken is called; both outcomes post no-op tasks to
        // the UI thread.
        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                runOnUiThread(new PreLoginSuccessTask(s));
            }

            @Override
            public void onTokenFailed(String s, String s1) {
                runOnUiThread(new PreLoginFailTask(s, s1));
            }
        });
    }

    /**
     * Single entry point for the six bound click targets, dispatched by view id. Each validating
     * case stops with a toast at the first failed check and reaches the view model only when every
     * check passes.
     */
    @OnClick({R.id.ll_back, R.id.iv_delete, R.id.tv_msg_code, R.id.iv_img_code, R.id.tv_submit, R.id.ll_mobile_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Setting empty text also fires phoneWatcher with an empty Editable, which hides
                // the button too.
                etPhone.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_img_code:
                // An image code is requested only for a non-empty number that passes
                // MiscUtils.isPhoneNumber.
                phone = android.support.v4.media.b_2.n(etPhone);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                if (!MiscUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast(this, "请输入有效的号码");
                    return;
                }
                // sendImgCode picks a new cache path on each call, so repeated taps never write
                // into a previous image file.
                sendImgCode(phone);
                break;
            case R.id.ll_back:
                popActivity();
                break;
            case R.id.tv_msg_code:
                phone = android.support.v4.media.b_2.n(etPhone);
                imgCode = android.support.v4.media.b_2.n(etImgCode);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                if (!MiscUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast(this, "请输入有效的号码");
                    return;
                }
                // With needImgCode set, a typed image code is required. Otherwise a non-zero
                // msgCodeCount sends the tap to sendImgCode instead of requesting an SMS; for
                // example, needImgCode false and msgCodeCount 0 goes straight to sendSmsCode with
                // whatever imgCode holds, possibly empty.
                if (needImgCode) {
                    if (TextUtils.isEmpty(imgCode)) {
                        ToastUtils.showToast(this, "请输入图形验证码");
                        return;
                    }
                } else {
                    if (msgCodeCount != 0) {
                        sendImgCode(phone);
                        return;
                    }
                }
                String finalPhone = phone;
                String finalImgCode = imgCode;
                if (needImgCode) {
                    if (TextUtils.isEmpty(finalImgCode)) {
                        ToastUtils.showToast(this, "请填写图片验证码");
                        return;
                    }
                    // The SMS request passes "2" as its first argument, while both bind calls pass
                    // "1".
                    viewModel.sendSmsCode(this, "2", finalPhone, finalImgCode);
                } else {
                    viewModel.sendSmsCode(this, "2", finalPhone, finalImgCode);
                }
                break;
            case R.id.ll_mobile_login:
                // When the environment is unusable, the token request is skipped and initAuth runs
                // again, refreshing envAvailable for the next tap.
                if (!envAvailable) {
                    ToastUtils.showToast(this, "本机绑定不支持wifi网络，请切换手机网络");
                    initAuth();
                    return;
                }
                // The token arrives asynchronously in tokenListener's onTokenSuccess or
                // onTokenFailed.
                authHelper.getLoginToken(activity, 5000);
                break;
            case R.id.tv_submit:
                phone = android.support.v4.media.b_2.n(etPhone);
                msgCode = android.support.v4.media.b_2.n(etMsgCode);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                if (!MiscUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast(this, "请输入有效的号码");
                    return;
                }
                if (TextUtils.isEmpty(msgCode)) {
                    ToastUtils.showToast(this, "请输入验证码");
                    return;
                }
                String finalPhone1 = phone;
                String finalMsgCode = msgCode;
                // Loading is shown only after every check has passed, so a failed validation never
                // puts up a spinner.
                showLoading(true);
                viewModel.bindPhone(this, "1", finalPhone1, finalMsgCode);
                break;
        }
    }

    // 验证码发送
    public int msgCodeCount = 0;
    /**
     * needImgCode and msgCodeCount both start cleared; onViewClicked reads them to choose between
     * the image-code path and the SMS path.
     */
    public boolean needImgCode = false;

    /**
     * Asks the view model to fetch the image code for phone into a file under getCacheDir(); the
     * millisecond suffix, as in TTSImgCode<millis>.png, gives each request its own path.
     */
    public final void sendImgCode(String phone) {
        // 获取图形验证码，图片保存到缓存目录
        imgPath = getCacheDir() + "/TTSImgCode" + System.currentTimeMillis() + ".png";
        viewModel.verifyKey(this, phone, imgPath);
    }

    @Override
    public final void onDestroy() {
        // Stops a running countdown before teardown so it cannot fire against a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-running initAuth on every resume re-checks the network, so a user who switches from
        // wifi to mobile data and comes back gets a fresh envAvailable.
        initAuth();
    }
}
