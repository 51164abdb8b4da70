/*
 * LiveData observer for the order question screen that ignores the emitted value and acts on the
 * type given at construction. Type 0 adds an automatic reply on the activity; 1 or any other value
 * only dismisses the loading indicator.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.view.activity.OrderDoubtActivity;

import app.loading.LoadingHelper;

public final class OrderDoubtObserver implements Observer {

    public final OrderDoubtActivity activity;
    public final int type;

    public OrderDoubtObserver(OrderDoubtActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                activity.addAutoReply();
                break;
            case 1:
            default:
                LoadingHelper.dismiss();
                break;
        }
    }
}
