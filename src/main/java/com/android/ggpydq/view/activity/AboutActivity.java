/*
 * Shows the About screen and sends each tapped row to its target: the agreement and privacy pages,
 * string-resource share and SDK lists in the web view, a confirm dialog for the record search, or
 * a phone-call dialog. Views and the click method are bound by ButterKnife annotations, and a long
 * press on the icon has its own listener.
 */
package com.android.ggpydq.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.AboutChannelLongClickListener;
import app.callback.AboutRecordCallback;
import app.dialog.ConfirmDialog2;
import app.ui.CallbackDispatcher;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.dialog.CallPhoneFragment;
import com.yz.studio.ggpydq.R;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.body)
    public LinearLayout body;
    @BindView(R.id.tv_app_name)
    public TextView tvAppName;
    @BindView(R.id.tv_app_intro)
    public TextView tvAppIntro;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // The icon reacts to a long press only; it has no click binding.
        ivIcon.setOnLongClickListener(new AboutChannelLongClickListener(this));
    }

    @Override
    public void initViews() {
        setupToolbar("关于");
        // The intro line shows a fixed version label set in code rather than from resources.
        tvAppIntro.setText("版本号V2.0.63");
    }

    /**
     * One handler serves all six bound rows and tells them apart by view id; an id not listed does
     * nothing.
     */
    @OnClick({R.id.rl_agreement, R.id.rl_privacy, R.id.rl_share, R.id.rl_sdk, R.id.tv_record_search, R.id.tv_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_agreement:
                // Agreement and privacy open fixed pages, while share and SDK below take their
                // page and title from string resources.
                WebViewActivity.start(this, "http://docs.example/yhxy_ggpydq.html", "用户协议");
                break;
            case R.id.rl_privacy:
                WebViewActivity.start(this, "http://docs.example/yszc_ggpydq.html", "隐私政策");
                break;
            case R.id.rl_share:
                WebViewActivity.start(activity, getResources().getString(R.string.share_info_url), getResources().getString(R.string.share_list_text));
                break;
            case R.id.rl_sdk:
                WebViewActivity.start(activity, getResources().getString(R.string.sdk_info_url), getResources().getString(R.string.sdk_list_text));
                break;
            case R.id.tv_record_search:
                // Asks before copying the record details; AboutRecordCallback handles the dialog's
                // buttons.
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(activity);
                confirmDialog.title = "复制备案信息并打开浏览器查询？";
                confirmDialog.cancelText = "取消";
                confirmDialog.confirmText = "复制并打开";
                confirmDialog.setOnClickBottomListener(new AboutRecordCallback(this));
                confirmDialog.show();
                break;
            case R.id.tv_phone:
                CallPhoneFragment callPhoneFragment = new CallPhoneFragment();
                // The dialog gets an empty Bundle as its arguments.
                Bundle args = new Bundle();
                callPhoneFragment.setArguments(args);
                callPhoneFragment.setOnClickCallPhoneListener(new CallbackDispatcher(this, 2));
                callPhoneFragment.show(getSupportFragmentManager(), "CallPhoneFragment");
                break;
        }
    }
}
