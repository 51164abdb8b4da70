/*
 * Observer and item-child click handler for OrderDoubtActivity's message list. Kind 0 takes a list
 * of messages, marks each with send type "2", replaces the activity's messages and adds the
 * automatic reply. Other kinds take an ErrorBean. A click on the tv_call view opens the phone
 * dialog, whatever the kind.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.RefundMsgResponse;
import com.android.ggpydq.view.activity.OrderDoubtActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yz.studio.ggpydq.R;

import app.toast.ToastUtils;

import java.util.List;

public final class OrderDoubtClickListener implements Observer<Object>, BaseQuickAdapter.OnItemChildClickListener {
    public final int kind;
    public final OrderDoubtActivity activity;

    public OrderDoubtClickListener(OrderDoubtActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        if (kind == 0) {
            List<RefundMsgResponse> sensitives = (List<RefundMsgResponse>) data;
            int DEFAULT_STATE = OrderDoubtActivity.DEFAULT_STATE;
            // A null or empty list leaves the current messages and the auto reply untouched.
            if (sensitives != null && !sensitives.isEmpty()) {
                for (RefundMsgResponse msg : sensitives) {
                    // The send type is set before the messages join the activity's list, so every
                    // entry arrives already marked "2".
                    msg.setSendmsgtype("2");
                }
                activity.messages.clear();
                activity.messages.addAll(sensitives);
                activity.addAutoReply();
            }
        } else {
            ErrorBean bean = (ErrorBean) data;
            int DEFAULT_STATE = OrderDoubtActivity.DEFAULT_STATE;
            // Only the image-rejection message gets special handling, and every other error text
            // is shown as a toast.
            if ("图片不合规，请重新选择".equals(bean.getErrorMsg())) {
                if (!activity.messages.isEmpty()) {
                    // Drops the most recent message, then redraws and scrolls to the new end. For
                    // example, 5 messages become 4 and scrollToBottom receives 4.
                    activity.messages.remove(activity.messages.size() - 1);
                }
                activity.adapter.notifyDataSetChanged();
                activity.scrollToBottom(activity.messages.size());
                activity.showSensitivesDialog("pic");
            } else {
                ToastUtils.show(activity, bean.getErrorMsg());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int DEFAULT_STATE = OrderDoubtActivity.DEFAULT_STATE;
        if (view.getId() == R.id.tv_call) {
            activity.showPhoneDialog();
        }
    }
}
