/*
 * When the common VIP fragment reports its confirm event, the host OpenVipActivity's popActivity
 * is called; nothing from the fragment is passed on.
 */
package app.callback;

import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.fragment.CommonVipFragment;

public final class OpenVipCommonVipListener implements CommonVipFragment.OnCommonVipStatusListener {

    public final OpenVipActivity activity;

    public OpenVipCommonVipListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.popActivity();
    }
}
