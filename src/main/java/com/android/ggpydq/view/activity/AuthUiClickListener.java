/*
 * Receives click events from the one-tap login authorization page and ignores them;
 * BindPhoneActivity registers it on the auth helper.
 */
package com.android.ggpydq.view.activity;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

public final class AuthUiClickListener implements AuthUIControlClickListener {

    @Override
    public final void onClick(final String code, final Context context, final String loginType) {
        // 授权页点击事件不做处理
    }

}
