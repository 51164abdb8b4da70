/*
 * Bridges the splice screen's menu and its export result. onMoreClick turns the chosen menu label
 * into the activity's exportFormat (MP3 or MP4) and opens the export dialog. onChanged later
 * receives a Boolean result, closes the loading dialog and, on success, exports or shares the
 * finished file or plays the preview. Both methods read and write fields of the same
 * AudioSpliceActivity, so exportFormat, exportType, isMoreAction and the two paths must be set
 * before the result arrives.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.view.activity.AudioSpliceActivity;
import com.android.ggpydq.view.dialog.MoreDialogFragment;

import app.analytics.CommonUtils;
import app.dialog.ExportSuccessDialog;
import app.toast.ToastUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;

import java.util.Objects;

public final class AudioSpliceFormatCallback implements Observer, MoreDialogFragment.OnMoreClickListener {
    public final AudioSpliceActivity activity;

    @Override
    public void onMoreClick(String str) {
        AudioSpliceActivity activity = this.activity;
        int i = AudioSpliceActivity.DEFAULT_TYPE;
        Objects.requireNonNull(activity);
        // Any label other than the two export entries leaves exportFormat unchanged and opens
        // nothing.
        if (!str.equals("导出MP3")) {
            if (str.equals("导出MP4")) {
                activity.exportFormat = "MP4";
                activity.showExportDialog();
            }
        } else {
            activity.exportFormat = "MP3";
            activity.showExportDialog();
        }
    }

    @Override
    public void onChanged(Object obj) {
        AudioSpliceActivity activity = this.activity;
        // The observed value must be a Boolean; false only dismisses the loading dialog.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        activity.loadingDialog.dismiss();
        if (booleanValue) {
            // isMoreAction chooses the export file (tempPath) over the preview file (outputPath);
            // a missing file in either case is reported as cancelled.
            if (activity.isMoreAction) {
                if (FileUtils2.exists(activity.tempPath)) {
                    FileUtils2.scanFile(activity.activity, activity.tempPath);
                    int i = activity.exportType;
                    // exportType 0 and 1 share the MP3 with a last argument of 0 or 2, and any
                    // other type shows a success dialog naming the Download path built from
                    // fileName; a non-MP3 format goes to exportVideo instead.
                    if (i == 0) {
                        if ("MP3".equals(activity.exportFormat)) {
                            ExportHelper.shareFile(activity.activity, activity.tempPath, true, 0);
                        } else {
                            activity.exportVideo();
                        }
                    } else if (i == 1) {
                        if ("MP3".equals(activity.exportFormat)) {
                            ExportHelper.shareFile(activity.activity, activity.tempPath, true, 2);
                        } else {
                            activity.exportVideo();
                        }
                    } else if ("MP3".equals(activity.exportFormat)) {
                        ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(activity.activity);
                        exportSuccessDialog.title = "作品拼接成功";
                        exportSuccessDialog.message = "手机存储/Download/0_audio_pydq/audio_mp3/" + activity.fileName + ".mp3";
                        exportSuccessDialog.show();
                    } else {
                        activity.exportVideo();
                    }
                    CommonUtils.reportToolExportSuccess("作品拼接");
                    return;
                }
                ToastUtils.showToast(activity, "已取消");
            } else if (FileUtils2.exists(activity.outputPath)) {
                FileUtils2.scanFile(activity.activity, activity.outputPath);
                activity.playAudio(activity.outputPath);
                CommonUtils.reportToolAudioPlay("作品拼接");
            } else {
                ToastUtils.showToast(activity, "已取消");
            }
        }
    }

    public AudioSpliceFormatCallback(AudioSpliceActivity audioSpliceActivity) {
        this.activity = audioSpliceActivity;
    }
}
