/*
 * Forwards any tap on the view it is set on to goBack of the activity given at construction, so
 * one listener is bound to one activity.
 */
package dispatch;

import android.view.View;

import com.android.ggpydq.base.AbstractSimpleActivity;

/**
 * A screen's back arrow: goes back from the activity.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final AbstractSimpleActivity activity;
    public final int kind;

    public NavigationClickListener(AbstractSimpleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
