/*
 * Handles the result of the volume job for AudioVolumeActivity and the export-format choice from
 * the more dialog. onMoreClick records MP3 or MP4 in the activity's outputFormat and opens the
 * export dialog. When the job's Boolean result arrives, onChanged closes the progress dialog and
 * either exports or previews the produced file, reading outputFormat to choose between sharing the
 * MP3 and exportVideo.
 */
package app.callback;

import app.analytics.CommonUtils;
import app.dialog.ExportSuccessDialog;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import com.android.ggpydq.view.activity.AudioVolumeActivity;
import com.android.ggpydq.view.dialog.MoreDialogFragment;
import app.toast.ToastUtils;

public final class AudioVolumeCallback implements androidx.lifecycle.Observer, MoreDialogFragment.OnMoreClickListener {
    /**
     * The activity whose fields both methods read and write; its progressDialog is dismissed on
     * every result.
     */
    public final AudioVolumeActivity activity;

    @Override
    public final void onChanged(Object value) {
        // Unboxing throws on a null value; false only closes the progress dialog.
        Boolean success = (Boolean) value;
        AudioVolumeActivity host = this.activity;
        host.progressDialog.dismiss();
        if (!success) {
            return;
        }
        // exportAudioOnly chooses export of tempAudioPath; otherwise volumeAudioPath is scanned
        // and played as a preview, and a missing file shows the cancelled toast.
        if (host.exportAudioOnly) { //导出
            if (!FileUtils2.exists(host.tempAudioPath)) {
                ToastUtils.showToast(host, "已取消");
                return;
            }
            FileUtils2.scanFile(host.activity, host.tempAudioPath);
            // exportType 0 and 1 differ only in the last shareFile argument, 0 or 2; any other
            // value shows the success dialog for MP3.
            if (host.exportType == 0) {
                if ("MP3".equals(host.outputFormat)) {
                    //导出MP3
                    ExportHelper.shareFile(host.activity, host.tempAudioPath, true, 0);
                } else {
                    //导出Video
                    host.exportVideo();
                }
            } else if (host.exportType == 1) {
                if ("MP3".equals(host.outputFormat)) {
                    //导出MP3
                    ExportHelper.shareFile(host.activity, host.tempAudioPath, true, 2);
                } else {
                    //导出Video
                    host.exportVideo();
                }
            } else {
                if ("MP3".equals(host.outputFormat)) {
                    ExportSuccessDialog successDialog = new ExportSuccessDialog(host.activity);
                    successDialog.title = "音量放大成功";
                    successDialog.message = "手机存储/Download/0_audio_pydq/audio_mp3/" + host.fileBaseName + ".mp3";
                    successDialog.show();
                } else {
                    //导出Video
                    host.exportVideo();
                }
            }
            // Reported after every export branch, but not when the file was missing.
            CommonUtils.reportToolExportSuccess("音量放大");
        } else {
            if (!FileUtils2.exists(host.volumeAudioPath)) {
                ToastUtils.showToast(host, "已取消");
                return;
            }
            FileUtils2.scanFile(host.activity, host.volumeAudioPath);
            host.playAudio(host.volumeAudioPath);
            CommonUtils.reportToolAudioPlay("音量放大");
        }
    }

    @Override
    public final void onMoreClick(String type) {
        AudioVolumeActivity host = this.activity;
        // Only the two exact labels act. Any other type leaves outputFormat unchanged and starts
        // nothing, and a null type throws. outputFormat is set before the export dialog, and onChanged
        // later compares it with "MP3", so "导出MP4" ends in exportVideo.
        if (type.equals("导出MP4")) {
            host.outputFormat = "MP4";
            host.showExportDialog();
        } else if (type.equals("导出MP3")) {
            host.outputFormat = "MP3";
            host.showExportDialog();
        }
    }

    public AudioVolumeCallback(AudioVolumeActivity activity) {
        this.activity = activity;
    }
}
