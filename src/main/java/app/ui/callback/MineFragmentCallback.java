/*
 * Confirm handler on the profile screen: confirm clears the stored user data through the
 * fragment's activity and re-runs initViews, so the screen is rebuilt from the cleared
 * preferences; cancel does nothing.
 */
package app.ui.callback;

import app.dialog.ConfirmDialog2;
import app.dispatch.BaseActivityFragment;
import app.util2.AppPrefs;
import com.android.ggpydq.view.fragment.MineFragment;

public final class MineFragmentCallback implements ConfirmDialog2.ConfirmCallback {
    public final MineFragment fragment;

    public MineFragmentCallback(final MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        final MineFragment fragment = (MineFragment)this.fragment;
        final int DEFAULT_CODE = MineFragment.DEFAULT_CODE;
        AppPrefs.clearUserData(((BaseActivityFragment)fragment).activity);
        fragment.initViews();
    }

    @Override
    public void onCancel() {
    }
}
