/*
 * Confirm handler for a dialog on the anchor detail screen. Confirming packs the anchor's speaker
 * JSON and the chosen sound's name and URL into a Bundle, opens the upload-text screen with it and
 * reports that the anchor was used. Cancelling does nothing.
 */
package app.callback;

import android.os.Bundle;

import com.android.ggpydq.view.activity.AnchorDetailActivity;
import com.android.ggpydq.view.activity.UploadTextActivity;

import app.analytics.CommonUtils;
import app.dialog.ConfirmDialog2;

public final class AnchorUploadCallback implements ConfirmDialog2.ConfirmCallback {

    public final AnchorDetailActivity activity;
    public final String soundName;
    public final String soundUrl;

    public AnchorUploadCallback(AnchorDetailActivity activity,
                         String soundName, String soundUrl) {
        this.activity = activity;
        this.soundName = soundName;
        this.soundUrl = soundUrl;
    }

    @Override
    public void onConfirm() {
        Bundle bundle = new Bundle();
        bundle.putString("speaker_detail", activity.speakerJson);
        bundle.putString("sound_name", soundName);
        bundle.putString("sound_url", soundUrl);
        activity.openActivityWithExtras(UploadTextActivity.class, bundle);
        // Runs after the new screen is requested and reads activity.speaker, so speaker must be
        // non-null whenever the dialog is confirmed.
        CommonUtils.reportAnchorUsed(activity.speaker.getSpeakername(),
                activity.speaker.getSpeakerid());
    }

    @Override
    public void onCancel() {
    }
}
