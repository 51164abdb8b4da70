/*
 * Reacts to the outcome of an audio-edit job and to the export menu of the edit screen.
 * onMoreClick records the chosen format ("MP4" or "MP3") on the activity and opens the export
 * dialog. The job's Boolean result then arrives in onChanged, which reads that format together
 * with exportToFile and exportMode. It then shares the file, confirms it, or hands off to
 * exportVideo; when not exporting, it plays the preview. All of this state lives on the activity.
 */
package app.callback;

import androidx.lifecycle.Observer;

import app.analytics.CommonUtils;
import app.toast.ToastUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import com.android.ggpydq.view.activity.AudioEditActivity;
import com.android.ggpydq.view.dialog.MoreDialogFragment;
import app.dialog.ExportSuccessDialog;

public final class AudioEditResultHandler implements Observer<Boolean>, MoreDialogFragment.OnMoreClickListener {
    public final AudioEditActivity activity;
    public AudioEditResultHandler(AudioEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean result) {
        AudioEditActivity activity = this.activity;
        // The progress dialog is closed before the result is checked, so a false result only
        // closes it and does nothing more.
        activity.progressDialog.dismiss();

        if (result) {
            // 是否导出到文件
            if (activity.exportToFile) {
                if (FileUtils2.exists(activity.tempMp3Path)) {
                    FileUtils2.scanFile(activity.activity, activity.tempMp3Path);

                    // For MP3 the temp file is already the final output: mode 0 shares with target
                    // 0, mode 1 with target 2, and other modes show the success dialog. Any other
                    // format goes to exportVideo in every mode.
                    if (activity.exportMode == 0) {
                        if ("MP3".equals(activity.format)) {
                            ExportHelper.shareFile(activity.activity, activity.tempMp3Path, true, 0);
                        }else {
                            activity.exportVideo();
                        }
                    } else if (activity.exportMode == 1) {
                        if ("MP3".equals(activity.format)) {
                            ExportHelper.shareFile(activity.activity, activity.tempMp3Path, true, 2);
                        }else {
                            activity.exportVideo();
                        }
                    } else {
                        if ("MP3".equals(activity.format)) {
                            ExportSuccessDialog listener = new ExportSuccessDialog(activity.activity);
                            listener.title = ("修改成功");
                            listener.message = ("手机存储/Download/0_audio_pydq/audio_mp3/" + activity.fileBaseName + ".mp3");
                            listener.show();
                        }else {
                            activity.exportVideo();
                        }
                    }
                    // This is reported once the temp file exists, whichever branch ran, including
                    // the exportVideo hand-off.
                    CommonUtils.reportToolExportSuccess("音频修改");
                }else {
                    // A missing temp file is treated as a cancelled run.
                    ToastUtils.show(activity, "已取消");
                }
            }else {
                // 预览
                if (FileUtils2.exists(activity.cachedAudioPath)) {
                    FileUtils2.scanFile(activity.activity, activity.cachedAudioPath);
                    activity.playAudio(activity.cachedAudioPath);
                    CommonUtils.reportToolAudioPlay("音频修改");
                }else {
                    ToastUtils.show(activity, "已取消");
                }
            }
        }
    }

    @Override
    public void onMoreClick(String title) {

        AudioEditActivity activity = this.activity;
        // Titles other than these two are ignored and leave format unchanged.
        switch (title) {
            case "导出MP4":{
                activity.format = "MP4";
                activity.showExportDialog();
                break;
            }
            case "导出MP3": {
                activity.format = "MP3";
                activity.showExportDialog();
                break;
            }
        }
    }
}
