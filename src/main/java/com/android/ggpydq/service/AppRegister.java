/*
 * Registers the app with the IWXAPI client whenever a broadcast reaches this receiver, using the
 * configured app id and with signature checking turned on.
 */
package com.android.ggpydq.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;

public class AppRegister extends BroadcastReceiver
{
    @Override
    public final void onReceive(Context context, Intent intent) {
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, AppConfig.wechatAppId, true);
        wxAPI.registerApp(AppConfig.wechatAppId);
    }
}
