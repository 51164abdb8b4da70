/*
 * Shows a second consent dialog, opened when the first agreement dialog is refused; back presses
 * and outside touches cannot dismiss it. Two fixed character ranges of its text link to the user
 * agreement and privacy policy pages, which open in WebViewActivity. Refusing records that consent
 * was not given and exits through the splash activity, while accepting runs the splash activity's
 * startup chain. Each button does more than dismiss only when a listener is set, and that listener
 * is cast to SplashAgreementListener.
 */
package com.android.ggpydq.view.dialog;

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

public class AgreementAgainFragment extends BaseViewFragment {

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
        // Centred and full width, unlike the bottom-anchored dubbing dialog.
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        a_2.z(window, attributes, 0);
    }

    @Override
    public final void initViews() {
        String tips = getResources().getString(R.string.first_launch_tips_again);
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

        // The spans cover characters 5–11 and 12–18, six characters each, of the
        // first_launch_tips_again text, so they must move if that string changes. setSpan throws
        // if an end offset passes the text length.
        sp.setSpan(oneClickableSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(twoClickableSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(sp);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initArguments() {
        // Makes the dialog unskippable: it closes only through one of its two buttons.
        setCancelable(false);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The dialog is dismissed first, so it is already closing when the app exits.
                dismiss();
                if (listener != null) {
                    SplashAgreementListener agreementListener = (SplashAgreementListener) listener;
                    // Consent is explicitly set to false before exiting, so the refusal is
                    // recorded even though the app shuts down.
                    PrivacyConsent.setAgreed(false);
                    agreementListener.splashActivity.exitApp();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (listener != null) {
                    SplashAgreementListener agreementListener = (SplashAgreementListener) listener;
                    SplashActivity splashActivity = agreementListener.splashActivity;
                    // Consent is recorded after OSS and WeChat start and before Umeng
                    // runs. Keep that order.
                    splashActivity.onAgreed();
                    // Clearing first_launch and first_apply is done before any SDK setup runs.
                    AppPrefs.putBoolean(agreementListener.splashActivity.activity, "first_launch", false);
                    AppPrefs.putBoolean(agreementListener.splashActivity.activity, "first_apply", false);
                    BaseApplication.getInstance().initOssClient();
                    BaseApplication.getInstance().initWeChat();
                    PrivacyConsent.setAgreed(true);
                    BaseApplication.getInstance().initUmeng();
                    // startInit runs before startLaunch, and both run only after the SDK init
                    // calls above have finished.
                    agreementListener.splashActivity.startInit();
                    agreementListener.splashActivity.startLaunch();
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_agreement_again;
    }

    public void setOnClickAgreementListener(OnClickAgreementListener listener) {
        this.listener = listener;
    }

    public interface OnClickAgreementListener {

    }
}
