package app.util2;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.toast.ToastUtils;

public final class WeChatUtils {

    /**
     * Opens the WeChat customer service chat page if WeChat is installed and supports the feature.
     *
     * @return true if the WeChat chat page is launched, false otherwise.
     */
    public static boolean openCustomerServiceChat(Context context, String appId, String corpId, String url) {
        // The counter goes up on every call, even when WeChat is missing and nothing is opened.
        AppPrefs.incrementInstallCount();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            return false;
        }
        // WeChat builds that report a support level below this value cannot open the chat, so
        // false is returned and no request is sent.
        if (api.getWXAppSupportAPI() < 671090490) {
            return false;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = url;
        api.sendReq(req);
        return true;
    }

    /**
     * Opens WeChat login page if WeChat is installed.
     */
    public static void loginWithWeChat(Context context, String appId) {
        // Counted before the install check, so failed attempts are counted as well.
        AppPrefs.incrementInstallCount();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(context, "您还没有安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Scope of data you want to read
        req.scope = "snsapi_userinfo";
        // The SDK echoes the state value back in the auth response, where it can be matched to
        // this request.
        req.state = "wechat_sdk_login_test";
        api.sendReq(req);
    }
}
