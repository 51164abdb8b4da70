/*
 * Confirm callback for a dialog on the watermark screen: confirming empties the etInput field, and
 * cancelling leaves it as it is.
 */
package app.callback;

import com.android.ggpydq.view.activity.AudioWatermarkActivity;

import app.dialog.ConfirmDialog2;

public final class WatermarkInputCallback implements ConfirmDialog2.ConfirmCallback {

    public final AudioWatermarkActivity activity;

    public WatermarkInputCallback(AudioWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        activity.etInput.setText("");
    }
}
