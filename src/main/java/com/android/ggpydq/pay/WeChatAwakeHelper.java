/*
 * Launches a WeChat payment from the server's WxPayBean. It checks the bean and that WeChat is
 * installed, registers the app id, copies the bean's fields into a PayReq and sends it. Failures
 * are broadcast through EventBusManager.onPayFailed rather than returned, and a null activity
 * returns silently with no event.
 */
package com.android.ggpydq.pay;

import android.app.Activity;

import com.android.ggpydq.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.EventBusManager;
import app.toast.ToastUtils;

/**
 * WeChat pay: sends the server's pay parameters to the WeChat app. Without WeChat (or when it
 * refuses the request) the registered pay screens hear a failure.
 */
public final class WeChatAwakeHelper {

    private static final WeChatAwakeHelper INSTANCE = new WeChatAwakeHelper();

    private WeChatAwakeHelper() {
    }

    public static WeChatAwakeHelper getInstance() {
        return INSTANCE;
    }

    public void doIt(Activity activity, WxPayBean bean) {
        if (activity == null) {
            return;
        }
        if (bean == null) {
            EventBusManager.getInstance(activity).onPayFailed();
            return;
        }
        // The same app id is used to create the API, to register the app and as req.appId.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity, "您还没有安装微信");
            EventBusManager.getInstance(activity).onPayFailed();
            return;
        }
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // A false result means the request was not handed to WeChat; a true result says nothing
        // about whether the payment succeeds.
        if (!api.sendReq(req)) {
            EventBusManager.getInstance(activity).onPayFailed();
        }
    }
}
