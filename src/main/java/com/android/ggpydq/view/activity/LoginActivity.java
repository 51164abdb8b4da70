/*
 * Drives a login screen with three routes: phone number plus SMS code sent to
 * LoginViewModel.bindPhone, WeChat login handed to WeChatUtils, and phone-number authentication
 * through PhoneNumberAuthHelper, whose token goes to bindAccessToken. Results come back through
 * the view model's LiveData to the callback objects attached in initData. onViewClicked checks
 * input in a fixed order before any request and shows a toast for the first check that fails.
 * startPhoneAuth runs on every onResume, rebuilding the auth helper and setting envAvailable,
 * which the mobile-login button reads. The image-code path asks the view model to write a captcha
 * image to a cache file.
 */
package com.android.ggpydq.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.LoginViewModel;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback.LoginResultHandler;
import app.callback2.ResultDispatcher;
import app.util2.AppPrefs;
import app.util2.ImageCodeTimer;
import app.util2.MiscUtils;
import app.util2.WeChatUtils;

import com.alibaba.fastjson.JSON;
import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.base.BaseApplication;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.yz.studio.ggpydq.R;

import config.AppConfig;

import app.toast.ToastUtils;
import app.loading.LoadingHelper;

public class LoginActivity extends BaseActivity {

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
    @BindView(R.id.checkBox)
    public CheckBox checkBox;
    @BindView(R.id.group_img_code)
    public Group groupImgCode;

    public LoginViewModel viewModel;
    public TokenResultListener tokenListener;
    public PhoneNumberAuthHelper authHelper;
    /**
     * Holds the result of checkEnvAvailable from the latest startPhoneAuth run; it stays false
     * until that method has run at least once.
     */
    public boolean envAvailable;
    public String token;
    public String phone;
    public String imgCode;
    public String msgCode;
    /**
     * className is the key_class_name entry of extras, and extras is the key_data bundle from the
     * launching intent; both stay null when that extra is absent.
     */
    public String className;
    public Bundle extras;
    /**
     * Holds the cache-file path most recently handed to verifyKey.
     */
    public String imagePath;
    public ImageCodeTimer imageCodeTimer;
    /**
     * sendAttempts and imgCodeRequired together decide, in the tv_msg_code branch, whether an SMS
     * code is requested directly or an image code is fetched first.
     */
    public int sendAttempts = 0;
    public boolean imgCodeRequired = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initViews() {
        extras = getIntent().getBundleExtra("key_data");
        if (null != extras) {
            className = extras.getString("key_class_name");
        }
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        viewModel.loginResult.observe(this, new LoginResultHandler(this, 0));
        viewModel.keyResult.observe(this, new CallbackRouter(this, 14));
        viewModel.captchaResult.observe(this, new ResultDispatcher(this, 14));
        viewModel.errorLiveData.observe(this, new ActivityResultObserver(this, 13));
        viewModel.loadingLiveData.observe(this, new LoginResultHandler(this, 1));
    }

    @Override
    public final void initListeners() {
        // Only the phone field is watched, and only to show or hide the clear button.
        etPhone.addTextChangedListener(phoneWatcher);
    }

    @OnClick({R.id.ll_back, R.id.tv_submit, R.id.tv_tos, R.id.tv_privacy_policy, R.id.ll_weChat, R.id.ll_mobile_login, R.id.tv_msg_code, R.id.iv_img_code, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                popActivity();
                break;
            case R.id.tv_submit:
                phone = android.support.v4.media.b_2.n(etPhone);
                msgCode = android.support.v4.media.b_2.n(etMsgCode);
                // The checks run in order: empty phone, invalid phone, empty SMS code, then the
                // unchecked agreement box. Only the first failure is shown, and bindPhone is
                // called only when all of them pass.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(this, "请输入手机号");
                } else if (!MiscUtils.isPhoneNumber(phone)) {
                    ToastUtils.show(this, "请输入有效的号码");
                } else if (TextUtils.isEmpty(msgCode)) {
                    ToastUtils.show(this, "请输入验证码");
                } else if (!checkBox.isChecked()) {
                    ToastUtils.show(this, "请阅读并同意用户协议和隐私政策");
                } else {
                    showLoading(true);
                    viewModel.bindPhone(this, "0", phone, msgCode);
                }
                break;
            case R.id.tv_tos:
                WebViewActivity.start(this, "http://www.app.example/terms.html", "用户协议");
                break;
            case R.id.tv_privacy_policy:
                WebViewActivity.start(this, "http://www.app.example/privacy.html", "隐私政策");
                break;
            case R.id.ll_weChat:
                if (!checkBox.isChecked()) {
                    ToastUtils.show(this, "请阅读并同意用户协议和隐私政策");
                    return;
                }
                // When the launcher named a target class, the launch extras are stored in the
                // application-wide BaseApplication.metaData, where code outside this activity can
                // reach them.
                if (!TextUtils.isEmpty(className)) {
                    BaseApplication.metaData = extras;
                }
                // Records in preferences that this WeChat request is a login rather than a
                // binding.
                AppPrefs.putString(activity, "login_or_bind_wx", "login");
                WeChatUtils.loginWithWeChat(activity, AppConfig.wechatAppId);
                break;
            case R.id.ll_mobile_login:
                if (!checkBox.isChecked()) {
                    ToastUtils.show(this, "请阅读并同意用户协议和隐私政策");
                    return;
                }
                // When envAvailable is false, the user is told to leave Wi-Fi and the helper is
                // rebuilt so the check runs again. Otherwise a login token is requested with a
                // timeout value of 5000.
                if (!envAvailable) {
                    ToastUtils.show(this, "本机登录不支持wifi网络，请切换手机网络");
                    startPhoneAuth();
                } else {
                    authHelper.getLoginToken(activity, 5000);
                }
                break;
            case R.id.tv_msg_code:
                phone = android.support.v4.media.b_2.n(etPhone);
                imgCode = android.support.v4.media.b_2.n(etImgCode);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(this, "请输入手机号");
                } else if (!MiscUtils.isPhoneNumber(phone)) {
                    ToastUtils.show(this, "请输入有效的号码");
                } else if (imgCodeRequired && TextUtils.isEmpty(imgCode)) {
                    ToastUtils.show(this, "请输入图形验证码");
                } else if ((sendAttempts == 0) || imgCodeRequired) {
                    if (imgCodeRequired && TextUtils.isEmpty(imgCode)) {
                        ToastUtils.show(this, "请填写图片验证码");
                        return;
                    }
                    viewModel.sendSmsCode(this, "1", phone, imgCode);
                } else {
                    // a repeated request without an image code fetches one first
                    requestImageCode(phone);
                }
                break;
            case R.id.iv_img_code:
                // A valid phone number is required here because verifyKey takes it along with the
                // image path.
                phone = android.support.v4.media.b_2.n(etPhone);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(this, "请输入手机号");
                } else if (!MiscUtils.isPhoneNumber(phone)) {
                    ToastUtils.show(this, "请输入有效的号码");
                } else {
                    requestImageCode(phone);
                }
                break;
            case R.id.iv_delete:
                // Setting empty text also fires phoneWatcher, which hides ivDelete as well.
                etPhone.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds a token listener, gets the helper with it, applies SDK info, UI config and logging,
     * records envAvailable and starts preloading the auth page. It runs on every resume and again
     * from the mobile-login branch, each time replacing tokenListener and authHelper.
     */
    public final void startPhoneAuth() {
        this.tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String tokenJson) {
                // The SDK callback is moved onto the UI thread before it touches the loading
                // dialog, the auth page or the view model.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingHelper.dismiss();
                        TokenRet tokenRet = null;
                        // If parsing throws, tokenRet stays null and the callback ends after
                        // dismissing the loading dialog.
                        try {
                            tokenRet = JSON.parseObject(tokenJson, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A result whose code is anything other than 600001 closes the auth page,
                        // and only a non-empty token is then sent to bindAccessToken.
                        if (tokenRet != null && !"600001".equals(tokenRet.getCode())) {
                            token = tokenRet.getToken();

                            authHelper.quitLoginPage();

                            if (!TextUtils.isEmpty(token)) {
                                showLoading(true);
                                viewModel.bindAccessToken(LoginActivity.this, "0", token);
                            }
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingHelper.dismiss();
                        // On failure only the loading indicators are cleared, and no message is
                        // shown to the user.
                        authHelper.hideLoginLoading();
                    }
                });
            }
        };

        authHelper = PhoneNumberAuthHelper.getInstance(this, this.tokenListener);
        authHelper.setAuthSDKInfo(AppConfig.AUTH_SDK_INFO);
        // This result alone decides which way the mobile-login button branches; it is read before
        // the listener and UI config are applied.
        envAvailable = authHelper.checkEnvAvailable();

        authHelper.setAuthListener(tokenListener);
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyState(false)
                .create());

        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
            }
        });

        // Preloads the login page with a timeout value of 5000; neither outcome triggers any
        // action.
        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenFailed(final String code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onTokenSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-running on resume refreshes envAvailable, for example after the user switches from
        // Wi-Fi to mobile data as the toast asks.
        startPhoneAuth();
    }

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button is visible exactly while the phone field holds at least one
            // character.
            if (s.length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    };

    public final void requestImageCode(String phone) {
        // The millisecond timestamp gives each request its own file name under the cache
        // directory, for example TTSImgCode1700000000000.png.
        imagePath = this.getCacheDir() + "/TTSImgCode" + System.currentTimeMillis() + ".png";
        viewModel.verifyKey(this, phone, imagePath);
    }

    @Override
    public final void onDestroy() {
        // imageCodeTimer may be null if it was never started; otherwise it is cancelled before the
        // base class tears the activity down.
        if (imageCodeTimer != null) {
            imageCodeTimer.cancel();
        }
        super.onDestroy();
    }

}
