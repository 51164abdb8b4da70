/*
 * Copies a customer service WeChat ID from a chat message to the clipboard and reports the outcome
 * with a toast. Both the copy and the toast use the owning adapter's mContext.
 */
package app.ui.adapter;

import android.view.View;

import app.toast.ToastUtils;
import app.util2.MiscUtils;

import com.android.ggpydq.bean.ServiceMessageResponse;
import com.android.ggpydq.view.adapter.ServiceMessageAdapter;

// 复制客服微信
public final class CopyServiceWechatListener implements View.OnClickListener {

    public final ServiceMessageAdapter adapter;
    public final ServiceMessageResponse message;

    public CopyServiceWechatListener(ServiceMessageAdapter adapter, ServiceMessageResponse message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // replace strips every occurrence of the fixed prefix, leaving the bare ID; text without
        // that prefix is copied unchanged.
        String wechatId = message.getMsgText().replace("\u5ba2\u670d\u5fae\u4fe1\u53f7\uff1a", "");
        // One toast is shown on success and another when copyToClipboard returns false.
        if (MiscUtils.copyToClipboard(adapter.mContext, wechatId)) {
            ToastUtils.show(adapter.mContext,
                    "\u590d\u5236\u6210\u529f\uff0c\u8bf7\u4f7f\u7528\u5fae\u4fe1\u6dfb\u52a0\u5ba2\u670d");
        } else {
            ToastUtils.show(adapter.mContext, "\u590d\u5236\u5931\u8d25");
        }
    }
}
