/*
 * Sends a click to the target object by kind: kind 1 and every other kind alike cast the target to
 * OrderDoubtActivity and open its phone dialog.
 */
package app.dispatch;

import android.view.View;

import com.android.ggpydq.view.activity.OrderDoubtActivity;

/**
 * Click listener chosen by kind; kind 1 is the refund chat's phone row, which offers to call.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Case 1 falls into default, so a target that is not an OrderDoubtActivity throws
            // ClassCastException on click, whatever the kind.
            case 1:
            default:
                ((OrderDoubtActivity) target).showPhoneDialog();
        }
    }
}
