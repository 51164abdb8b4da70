/*
 * When the super VIP fragment reports its confirm event, the host OpenVipActivity's popActivity is
 * called; nothing from the fragment is passed on.
 */
package app.callback;

import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.fragment.SuperVipFragment;

public final class OpenVipSuperVipListener implements SuperVipFragment.SuperVipStatusListener {

    public final OpenVipActivity activity;

    public OpenVipSuperVipListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.popActivity();
    }
}
