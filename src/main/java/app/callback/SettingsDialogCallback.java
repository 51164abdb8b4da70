/*
 * Confirming the dialog clears stored user data through AppPrefs and then closes the settings
 * screen; cancelling does nothing.
 */
package app.callback;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.view.activity.SettingsActivity;

import app.dialog.ConfirmDialog2;
import app.util2.AppPrefs;

public final class SettingsDialogCallback implements ConfirmDialog2.ConfirmCallback {
    public final SettingsActivity activity;

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        AbstractSimpleActivity settingsActivity = this.activity;
        // Clearing runs before the screen is popped, while the activity is still available as a
        // context.
        AppPrefs.clearUserData(settingsActivity.activity);
        this.activity.popActivity();
    }

    public SettingsDialogCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
