/*
 * Opens customer service for a chat message. When AppPrefs.isCustomerServiceEnabled is true, it
 * asks WeChatUtils to open a WeChat customer service chat with AppConfig.wechatAppId, the given
 * userName and path, and shows a toast for the result. Every call uses the owning adapter's
 * mContext.
 */
package app.ui.adapter;

import android.view.View;

import config.AppConfig;
import app.toast.ToastUtils;
import app.util2.AppPrefs;
import app.util2.WeChatUtils;

import com.android.ggpydq.view.activity.ServiceActivity;
import com.android.ggpydq.view.adapter.ServiceMessageAdapter;

// 添加客服微信
public final class ServiceWechatClickListener implements View.OnClickListener {

    public final ServiceMessageAdapter adapter;
    public final String userName;
    public final String path;

    public ServiceWechatClickListener(ServiceMessageAdapter adapter, String userName, String path) {
        this.adapter = adapter;
        this.userName = userName;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        // When AppPrefs.isCustomerServiceEnabled is false, ServiceActivity opens instead and WeChat is
        // not tried.
        if (AppPrefs.isCustomerServiceEnabled(adapter.mContext)) {
            // A false return shows one toast and a true return another, so both outcomes give the
            // user feedback.
            if (!WeChatUtils.openCustomerServiceChat(adapter.mContext, AppConfig.wechatAppId, userName, path)) {
                ToastUtils.show(adapter.mContext,
                        "\u672a\u5b89\u88c5\u5fae\u4fe1\u6216\u5b89\u88c5\u7684\u7248\u672c\u4e0d\u652f\u6301");
            } else {
                ToastUtils.show(adapter.mContext, "\u6b63\u5728\u6253\u5f00\u5ba2\u670d\u5fae\u4fe1");
            }
        } else {
            ServiceActivity.start(adapter.mContext);
        }
    }
}
