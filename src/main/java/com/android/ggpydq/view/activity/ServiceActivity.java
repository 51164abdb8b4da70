/*
 * Shows a customer-service QR code image loaded with Glide from a URL saved in preferences. It has
 * no listeners or data setup; start is the entry point from any Context.
 */
package com.android.ggpydq.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.yz.studio.ggpydq.R;

/**
 * 联系客服页面
 */
public class ServiceActivity extends BaseActivity {
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;

    /**
     * Creates a plain intent with no extras and no flags, so the caller's Context must be able to
     * start an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void initViews() {
        setupToolbar("联系客服");
        // When no URL is stored, the default is an empty string, nothing is loaded and the image
        // view keeps what its layout defines.
        String qrCode = AppPrefs.getString2(activity, "customer_service_qrcode", "");
        if (!TextUtils.isEmpty(qrCode)) {
            Glide.with(activity)
                    .load(qrCode)
                    .into(ivQrCode);
        }
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_service;
    }
}
