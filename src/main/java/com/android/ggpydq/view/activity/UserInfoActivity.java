/*
 * Shows the signed-in user's profile from AppPrefs and lets the user change the nickname.
 * initViews reads the stored user info and phone into the nickname field and the phone, WeChat and
 * Alipay rows. It also sets the three bound flags that onViewClicked checks before starting a
 * binding flow. onReload validates the edited nickname and sends an update request to a
 * FlagObserver built on the view model; initData's observers then hide the loading state and rerun
 * initViews. onResume also reruns initViews, so the rows show the stored data each time the screen
 * comes back.
 */
package com.android.ggpydq.view.activity;

import app.ui.CallbackDispatcher;
import app.loading.LoadingHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.LoginResponse;
import com.yz.studio.ggpydq.R;

import config.AppConfig;

import app.dialog.ConfirmDialog2;

import app.toast.ToastUtils;

import java.util.HashMap;

import app.callback.UserInfoCallback;


import io.reactivex.Observable;

import app.util2.AppPrefs;
import app.util2.WeChatUtils;

import app.account.FlagObserver;
import app.account.UserViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.ObservableSubscribeProxy;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_log_out)
    public TextView tvLogOut;
    @BindView(R.id.et_nick_name)
    public EditText etNickName;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_we_chat)
    public TextView tvWeChat;
    @BindView(R.id.tv_ali_pay)
    public TextView tvAliPay;
    /**
     * Nickname last shown or last submitted; onReload compares the edited text against it to
     * reject an unchanged name.
     */
    public String savedNickname;
    /**
     * The three bound flags are recomputed on every initViews run and decide in onViewClicked
     * whether a tap starts a binding flow.
     */
    public boolean mobileBound;
    public boolean weChatBound;
    public boolean aliPayBound;
    /**
     * Created in initData; the observers registered there drive the refresh after a save.
     */
    public UserViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public final void initViews() {
        setupToolbarWithAction("用户资料", "保存");

        // Each value falls back to an empty string when the stored user info is null or the field
        // is empty, so the checks below never see null.
        LoginResponse.UserInfoBean userInfo = AppPrefs.getUserInfo(activity);
        savedNickname = "";
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickname()))
            savedNickname = userInfo.getNickname();
        String mobile = AppPrefs.getUserPhone(activity);
        String wxOpenId = "";
        userInfo = AppPrefs.getUserInfo(activity);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getWechatopenid()))
            wxOpenId = userInfo.getWechatopenid();
        String alipayUnqId = "";
        userInfo = AppPrefs.getUserInfo(activity);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAlipayunqid()))
            alipayUnqId = userInfo.getAlipayunqid();

        if (!TextUtils.isEmpty(savedNickname)) {
            etNickName.setText(savedNickname);
            // Places the cursor after the last character so editing continues at the end of the
            // name.
            etNickName.setSelection(savedNickname.length());
        }

        if (!TextUtils.isEmpty(mobile)) mobileBound = true;
        else mobileBound = false;
        // Only the exact value "0" marks WeChat or Alipay as not bound; any other stored id counts
        // as bound.
        weChatBound = !"0".equals(wxOpenId);
        aliPayBound = !"0".equals(alipayUnqId);

        // Bound rows show the value or the bound label in grey; unbound rows show the not-bound
        // label in the theme color.
        if (mobileBound) {
            tvMobile.setText(mobile);
            tvMobile.setTextColor(getResources().getColor(R.color.color_808080));
        } else {
            tvMobile.setText("未绑定");
            tvMobile.setTextColor(getResources().getColor(R.color.color_theme));
        }
        if (weChatBound) {
            tvWeChat.setText("已绑定");
            tvWeChat.setTextColor(getResources().getColor(R.color.color_808080));
        } else {
            tvWeChat.setText("未绑定");
            tvWeChat.setTextColor(getResources().getColor(R.color.color_theme));
        }
        if (aliPayBound) {
            tvAliPay.setText("已绑定");
            tvAliPay.setTextColor(getResources().getColor(R.color.color_808080));
        } else {
            tvAliPay.setText("未绑定");
            tvAliPay.setTextColor(getResources().getColor(R.color.color_theme));
        }
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        // A successful save clears the loading state and rereads everything from AppPrefs through
        // initViews.
        viewModel.success.observe(this, result -> {
            showLoading(false);
            initViews();
        });
        // The login and flag events only change the WeChat row's text; weChatBound itself stays as
        // it is until the next initViews run.
        viewModel.login.observe(this, loginResponse -> tvWeChat.setText("已绑定"));
        viewModel.flag.observe(this, state -> tvWeChat.setText("未绑定"));
        // Errors (a lapsed login leads to the login page) and the end of a request.
        viewModel.errorLiveData.observe(this, new CallbackDispatcher(this, 25));
        // Any value from loadingLiveData dismisses the LoadingHelper dialog, whatever that value
        // is.
        viewModel.loadingLiveData.observe(this, done -> LoadingHelper.dismiss());
    }


    @Override
    public final void initListeners() {
    }

    @Override
    public final void onReload() {
        // Example: with savedNickname "Tom", an empty field or "Tom" shows a toast and returns
        // without a request, while "Tim" goes on to the request.
        String nickname = etNickName.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast(this, "请输入用户名");
            return;
        }
        if (nickname.equals(savedNickname)) {
            ToastUtils.showToast(this, "您未修改用户名");
            return;
        }
        // savedNickname takes the new value before the request is sent, so a repeat tap with the
        // same text is rejected while the request is running.
        savedNickname = nickname;
        showLoading(true);
        // Only the nickname is changed; the other profile fields are sent empty
        HashMap<String, Object> map = new HashMap<>();
        map.put("nickname", savedNickname);
        map.put("avatar", "");
        map.put("pass", "");
        map.put("alipayid", "");
        map.put("parentid", "");
        // The parsed request runs on the io scheduler and reports on the main thread; the as(...)
        // call turns it into an AutoDispose proxy tied to this activity, and FlagObserver receives
        // the result along with the view model.
        Observable request = ApiService.getInstance().updateUserInfo(map).map(ParserDispatcher.RESULT_PARSER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) request.as(RxLifecycle.bindToLifecycle(this))).subscribe(new FlagObserver(viewModel, viewModel));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilding the views here picks up any change to the stored user data made while this
        // screen was in the background.
        initViews();
    }

    @OnClick({R.id.tv_mobile, R.id.tv_we_chat, R.id.tv_ali_pay, R.id.tv_log_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mobile:
                // Phone and WeChat taps act only while that row is unbound.
                if (!mobileBound) {
                    BindPhoneActivity.start(activity);
                }
                break;
            case R.id.tv_we_chat:
                if (!weChatBound) {
                    // The preference value is written before WeChat authorization starts, so it is
                    // already stored when that flow comes back.
                    AppPrefs.putString(activity, "login_or_bind_wx", "bind");
                    WeChatUtils.loginWithWeChat(activity, AppConfig.wechatAppId);
                }
                break;
            case R.id.tv_log_out:
                //退出登录
                ConfirmDialog2 dialog = new ConfirmDialog2(activity);
                dialog.content = "确定退出登录？";
                dialog.setOnClickBottomListener(new UserInfoCallback(this));
                dialog.show();
                break;
        }
    }
}
