/*
 * Confirm handler for UserInfoActivity. Confirming clears the stored user data through AppPrefs
 * and then closes the activity, and cancelling does nothing.
 */
package app.callback;

import com.android.ggpydq.view.activity.UserInfoActivity;

import app.dialog.ConfirmDialog2;
import app.util2.AppPrefs;

public final class UserInfoCallback implements ConfirmDialog2.ConfirmCallback {
    public final UserInfoActivity activity;

    public UserInfoCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AppPrefs.clearUserData(activity.activity);
        activity.popActivity();
    }

    @Override
    public void onCancel() {
    }
}
