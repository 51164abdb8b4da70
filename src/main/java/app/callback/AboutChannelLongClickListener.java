/*
 * Long-pressing the view this listener is attached to shows a toast with the channel value that
 * AppPrefs reads through the about activity.
 */
package app.callback;

import android.view.View;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.view.activity.AboutActivity;

import app.toast.ToastUtils;
import app.util2.AppPrefs;

public final class AboutChannelLongClickListener implements View.OnLongClickListener {
    public final AboutActivity activity;

    @Override
    public boolean onLongClick(View view) {
        AbstractSimpleActivity aboutActivity = this.activity;
        ToastUtils.showToast(aboutActivity, "渠道号：" + AppPrefs.getChannel(aboutActivity.activity));
        // Returning false reports the long press as not consumed.
        return false;
    }

    public AboutChannelLongClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }
}
