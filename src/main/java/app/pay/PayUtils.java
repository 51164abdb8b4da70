/*
 * init must run first with the paying activity, which is held weakly; pay then picks a helper by
 * channel. The Alipay helper gets EventBusManager as its result route, while WeChat parameters are
 * parsed from JSON first and bad ones are reported as a failure through the same manager.
 */
package app.pay;

import android.app.Activity;

import com.android.ggpydq.bean.WxPayBean;
import com.android.ggpydq.pay.PayHelper;
import com.android.ggpydq.pay.WeChatAwakeHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;

/**
 * Starts a payment for the activity given to init: channel 2 is Alipay (the server's order
 * string), channel 1 is WeChat (the server's pay parameters as JSON). The result reaches the
 * screens registered with EventBusManager.
 */
public final class PayUtils {

    public static final int CHANNEL_WECHAT = 1;
    public static final int CHANNEL_ALIPAY = 2;

    /**
     * Starts empty, so pay before init returns without doing anything; the weak reference lets the
     * activity be collected after it closes.
     */
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    private PayUtils() {
    }

    public static void init(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static void pay(int channel, String data) {
        Activity activity = activityRef.get();
        // With no activity, or one that is finishing, the call is dropped and no callback fires.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        EventBusManager results = EventBusManager.getInstance(activity);
        // A channel other than 1 or 2 does nothing and reports nothing.
        if (channel == CHANNEL_ALIPAY) {
            // The data string goes to the helper unparsed.
            PayHelper.getInstance().doIt(activity, data, results);
        } else if (channel == CHANNEL_WECHAT) {
            WxPayBean bean;
            try {
                // Gson gives null for empty text and throws JsonSyntaxException for malformed
                // text; both end as null here.
                bean = new Gson().fromJson(data, WxPayBean.class);
            } catch (JsonSyntaxException e) {
                bean = null;
            }
            if (bean == null) {
                // Posted to the main thread like any other result, so registered screens get
                // onPayFailed as if the pay app had failed.
                results.onPayFailed();
                return;
            }
            // The WeChat helper is not given the manager here.
            WeChatAwakeHelper.getInstance().doIt(activity, bean);
        }
    }
}
