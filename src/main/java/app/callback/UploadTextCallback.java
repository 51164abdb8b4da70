/*
 * Confirm handler for UploadTextActivity. Confirming empties the dub text field and removes the
 * stored "human_words" preference, and cancelling does nothing.
 */
package app.callback;

import com.android.ggpydq.view.activity.UploadTextActivity;

import app.dialog.ConfirmDialog2;
import app.util2.AppPrefs;

public final class UploadTextCallback implements ConfirmDialog2.ConfirmCallback {
    public final UploadTextActivity activity;

    public UploadTextCallback(UploadTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.etDub.setText("");
        AppPrefs.remove(activity.activity, "human_words");
    }

    @Override
    public void onCancel() {
    }
}
