/*
 * Handles the final result of the add-background-music job for AudioAddMusicActivity. The kind
 * given at construction picks the branch: kind 0 expects a Boolean success flag, and any other
 * kind expects an error String. Both branches first dismiss the activity's progressDialog, so that
 * dialog must exist when the observer fires. On success, pendingMore decides whether the file at
 * audioPath is exported or the file at mixedAudioPath is previewed.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.view.activity.AudioAddMusicActivity;

import app.analytics.CommonUtils;
import app.dialog.ExportSuccessDialog;
import app.toast.ToastUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;

public final class AudioAddMusicObserver implements Observer<Object> {
    public final int kind;
    public final AudioAddMusicActivity activity;

    public AudioAddMusicObserver(AudioAddMusicActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // A false result only dismisses the dialog. A missing output file is treated as a
        // cancelled job and shows only a toast.
        if (kind == 0) {
            Boolean result = (Boolean) data;
            activity.progressDialog.dismiss();
            if (result) {
                if (activity.pendingMore) {
                    // Export path: the file is registered with the media scanner before it is
                    // shared, exported or announced.
                    if (FileUtils2.exists(activity.audioPath)) {
                        FileUtils2.scanFile(activity.activity, activity.audioPath);
                        // For MP3 output, exportMode 0 and 1 share the file with a last argument
                        // of 0 or 2, and any other mode shows a success dialog naming the saved
                        // path. Every non-MP3 format calls exportVideo, whatever the mode.
                        if (activity.exportMode == 0) {
                            if ("MP3".equals(activity.exportFormat)) {
                                ExportHelper.shareFile(activity.activity, activity.audioPath, true, 0);
                            } else {
                                activity.exportVideo();
                            }
                        } else if (activity.exportMode == 1) {
                            if ("MP3".equals(activity.exportFormat)) {
                                ExportHelper.shareFile(activity.activity, activity.audioPath, true, 2);
                            } else {
                                activity.exportVideo();
                            }
                        } else {
                            if ("MP3".equals(activity.exportFormat)) {
                                ExportSuccessDialog dialog = new ExportSuccessDialog(activity.activity);
                                dialog.title = "加背景音成功";
                                dialog.message = "手机存储/Download/0_audio_pydq/audio_mp3/" + activity.outputFileName + ".mp3";
                                dialog.show();
                            } else {
                                activity.exportVideo();
                            }
                        }
                        // Reported once for each export that found its output file, in every mode
                        // and format.
                        CommonUtils.reportToolExportSuccess("加背景音");
                    } else {
                        ToastUtils.show(activity, "已取消");
                    }
                } else {
                    // Preview path: the mix is played and reported as a play, not an export.
                    if (FileUtils2.exists(activity.mixedAudioPath)) {
                        FileUtils2.scanFile(activity.activity, activity.mixedAudioPath);
                        activity.playAudio(activity.mixedAudioPath);
                        CommonUtils.reportToolAudioPlay("加背景音");
                    } else {
                        ToastUtils.show(activity, "已取消");
                    }
                }
            }
        } else {
            // With a non-zero kind the data must be a String, or this cast throws.
            String error = (String) data;
            activity.progressDialog.dismiss();
            ToastUtils.show(activity, "音频处理失败：" + error);
        }
    }
}
