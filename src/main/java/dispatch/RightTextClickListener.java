/*
 * Forwards any tap on the view it is set on to onReload of the activity given at construction, so
 * each screen defines in onReload what its right-hand toolbar action does.
 */
package dispatch;

import android.view.View;

import com.android.ggpydq.base.AbstractSimpleActivity;

/**
 * The text action at the right of a screen's toolbar: runs the activity's onReload.
 */
public final class RightTextClickListener implements View.OnClickListener {

    public final AbstractSimpleActivity activity;
    public final int kind;

    public RightTextClickListener(AbstractSimpleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.onReload();
    }
}
