/*
 * Shows the first-launch consent dialog, which cannot be cancelled and links two ranges of its
 * text to the user agreement and privacy policy pages. Refusing does not close the flow: it opens
 * AgreementAgainFragment on the same splash activity, wrapped in a new SplashAgreementListener.
 * Accepting runs the same startup chain as the second dialog. Both paths act only when a listener
 * is set, and that listener is cast to SplashAgreementCallback, a different type from the one the
 * second dialog expects.
 */
package com.android.ggpydq.view.dialog;

import android.os.Bundle;
import android.support.v4.media.a_2;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.callback.SplashAgreementCallback;
import app.callback.SplashAgreementListener;
import consent.PrivacyConsent;
import app.dispatch.BaseViewFragment;
import app.widget.ClickableLinkSpan;
import app.util2.AppPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.view.activity.SplashActivity;
import com.android.ggpydq.view.activity.WebViewActivity;
import com.yz.studio.ggpydq.R;

public class AgreementDialogFragment extends BaseViewFragment {

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public OnClickAgreementListener listener;

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Centred and full width, matching the second agreement dialog.
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        a_2.z(window, attributes, 0);
    }

    @Override
    public final void initViews() {
        String tips = getResources().getString(R.string.first_launch_tips);
        final SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append(tips);

        //用户协议
        ClickableLinkSpan oneClickableSpan = new ClickableLinkSpan("#FFC22D") {
            @Override
            public final void onClick(View textView) {
                String url = "http://agreement.example/user_agreement.html";
                WebViewActivity.start(getActivity(), url, "用户协议");
            }
        };

        //隐私政策
        ClickableLinkSpan twoClickableSpan = new ClickableLinkSpan("#FFC22D") {
            @Override
            public final void onClick(View textView) {
                String url = "http://agreement.example/privacy_policy.html";
                WebViewActivity.start(getActivity(), url, "隐私政策");
            }
        };

        // These offsets, 67–73 and 74–80 (six characters each), index into first_launch_tips, not
        // the second dialog's text, so each dialog's ranges follow its own string.
        sp.setSpan(oneClickableSpan, 67, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(twoClickableSpan, 74, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Needed so taps on the two spans reach their onClick handlers.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(sp);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initArguments() {
        // Back presses and outside touches are ignored; the user has to choose one of the buttons.
        setCancelable(false);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (listener != null) {
                    SplashActivity splashActivity = ((SplashAgreementCallback) listener).activity;
                    // 拒绝后再次弹出协议确认框
                    AgreementAgainFragment fragment = new AgreementAgainFragment();
                    fragment.setArguments(new Bundle());
                    fragment.setOnClickAgreementListener(new SplashAgreementListener(splashActivity));
                    fragment.show(splashActivity.getSupportFragmentManager(), "AgreementAgainFragment");
                }
                break;
            case R.id.tv_sure:
                // Same accept sequence as AgreementAgainFragment: consent is recorded after OSS
                // and WeChat start and before Umeng setup.
                dismiss();
                if (listener != null) {
                    SplashAgreementCallback agreementCallback = (SplashAgreementCallback) listener;
                    SplashActivity splashActivity = agreementCallback.activity;
                    // onAgreed runs first, before the launch flags are cleared and before any SDK
                    // init call.
                    splashActivity.onAgreed();
                    AppPrefs.putBoolean(agreementCallback.activity.activity, "first_launch", false);
                    AppPrefs.putBoolean(agreementCallback.activity.activity, "first_apply", false);
                    BaseApplication.getInstance().initOssClient();
                    BaseApplication.getInstance().initWeChat();
                    PrivacyConsent.setAgreed(true);
                    BaseApplication.getInstance().initUmeng();
                    // Startup continues only after the init calls, with startInit before
                    // startLaunch as in the second dialog.
                    agreementCallback.activity.startInit();
                    agreementCallback.activity.startLaunch();
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_agreement;
    }

    /**
     * The listener must be a SplashAgreementCallback, because both buttons cast it to read its
     * activity.
     */
    public void setOnClickAgreementListener(OnClickAgreementListener listener) {
        this.listener = listener;
    }

    public interface OnClickAgreementListener {

    }
}
