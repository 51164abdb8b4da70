package app.callback;

import com.android.ggpydq.base.BaseActivity;

import app.dialog.WeChatDialog;
import app.util2.WeChatUtils;
import config.AppConfig;

/**
 * Immutable bundle of the activity, tag, label and kind. The kind is stored as given and never
 * checked here.
 */
public final class ActivityArgs implements WeChatDialog.Listener {
    public final int kind;
    public final BaseActivity activity;
    public final String tag;
    public final String label;

    public ActivityArgs(BaseActivity baseActivity, String str, String str2, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.tag = str;
        this.label = str2;
    }

    /**
     * Opens the WeChat customer-service chat: tag is the enterprise (corp) id, label the chat URL.
     */
    @Override
    public void onOpenWeChat() {
        WeChatUtils.openCustomerServiceChat(activity, AppConfig.wechatAppId, tag, label);
    }
}
