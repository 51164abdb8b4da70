/*
 * Connects the audio cutting screen to its more menu and to a progress LiveData. Menu labels set
 * audioFormat and open the export dialog, and each Integer emitted updates the progress dialog.
 */
package app.callback;

import android.app.Dialog;

import com.android.ggpydq.view.activity.AudioCuttingActivity;
import com.android.ggpydq.view.dialog.MoreDialogFragment;

/**
 * 音频剪辑
 */
public final class AudioCuttingCallback implements androidx.lifecycle.Observer, MoreDialogFragment.OnMoreClickListener {

    private final AudioCuttingActivity activity;

    public AudioCuttingCallback(AudioCuttingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMoreClick(String text) {
        AudioCuttingActivity activity = this.activity;
        String s = text;
        switch (s) {
            default:
                // 导出MP3 sets MP3 and falls into the MP4 case, where the equals check fails, so the
                // dialog opens with MP3 kept. Other labels do nothing.
                if (s.equals("导出MP3")) activity.audioFormat = "MP3";
                else break;
            case "导出MP4":
                if ("导出MP4".equals(text)) activity.audioFormat = "MP4";
                activity.showExportDialog();
                break;
        }
    }

    @Override
    public final void onChanged(Object object) {
        AudioCuttingActivity activity = this.activity;

        Integer integer = (Integer) object;

        // 更新进度
        Dialog dialog = activity.progressDialog;
        // Progress is dropped when the dialog is absent or not showing.
        if (dialog != null) {
            if (dialog.isShowing()) {
                activity.progressDialog.setProgress(integer);
            }
        }
    }
}
