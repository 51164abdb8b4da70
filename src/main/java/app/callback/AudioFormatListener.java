/*
 * Connects the audio-format screen to two inputs. The "more" menu picks MP3 or MP4 as the export
 * format and then opens the export dialog. An observed Integer is forwarded as progress to the
 * activity's dialog.
 */
package app.callback;

import android.app.Dialog;

import com.android.ggpydq.view.activity.AudioFormatActivity;
import com.android.ggpydq.view.dialog.MoreDialogFragment;

public final class AudioFormatListener implements androidx.lifecycle.Observer, MoreDialogFragment.OnMoreClickListener {
    public final AudioFormatActivity activity;

    public AudioFormatListener(AudioFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMoreClick(String type) {
        AudioFormatActivity activity = this.activity;
        // Labels other than the two export entries are ignored, and defaultFormat keeps its
        // previous value.
        if (type.equals("导出MP3")) {
            activity.defaultFormat = "MP3";
            activity.showExportDialog();
        } else if (type.equals("导出MP4")) {
            activity.defaultFormat = "MP4";
            activity.showExportDialog();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        AudioFormatActivity activity = this.activity;
        Integer result = (Integer) obj;
        Dialog dialog = activity.progressDialog;
        // The dialog may be absent or already closed when an update arrives, and this check keeps
        // late values from touching it.
        if (dialog != null && dialog.isShowing()) {
            activity.progressDialog.setProgress(result);
        }
    }
}
