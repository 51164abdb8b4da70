/*
 * Keeps the order question chat pinned to its newest message when the soft keyboard appears or
 * disappears. Both events scroll the activity using the current message count.
 */
package app.callback;

import com.android.ggpydq.view.activity.OrderDoubtActivity;

import app.util2.SoftKeyBoardListener;

/*
 * 软键盘弹起/隐藏时，消息列表滚动到底部
 * */
public final class OrderDoubtCountCallback implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    public final OrderDoubtActivity activity;


    public OrderDoubtCountCallback(OrderDoubtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int height) {
        OrderDoubtActivity activity = this.activity;
        // The keyboard height is not used. Only the message count decides the scroll target.
        activity.scrollToBottom(activity.messages.size());
    }

    @Override
    public void onKeyboardHidden() {
        OrderDoubtActivity activity = this.activity;
        activity.scrollToBottom(activity.messages.size());
    }
}
