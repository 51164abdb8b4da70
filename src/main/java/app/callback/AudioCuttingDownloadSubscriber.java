/*
 * Drives a progress dialog from an FFmpeg job that writes an MP4 for the audio-cutting screen,
 * then finishes the export that the activity chose. The activity, dialog and output path are fixed
 * at construction. Each end callback (finish, cancel, error) dismisses the dialog first, so it
 * never outlives the job.
 */
package app.callback;

import app.dialog.ExportSuccessDialog;
import app.dialog.UploadProgressDialog;
import app.toast.ToastUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import com.android.ggpydq.view.activity.AudioCuttingActivity;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class AudioCuttingDownloadSubscriber extends RxFFmpegSubscriber {
    public final AudioCuttingActivity activity;
    public final UploadProgressDialog dialog;
    public final String path;
    public AudioCuttingDownloadSubscriber(AudioCuttingActivity activity, UploadProgressDialog dialog, String path){
        this.activity = activity;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // The media scan runs only for a file that was really written, so a job that produced
        // nothing is not registered.
        if (FileUtils2.exists(path)) {
            FileUtils2.scanFile(activity.activity, path);
        }

        AudioCuttingActivity activity = this.activity;
        // exportType picks the outcome: 0 shares with target 0, 1 shares with target 2, and any
        // other value shows a success dialog. The path shown in that dialog is built from
        // fileBaseName, not from path.
        if (activity.exportType == 0) {
            ExportHelper.shareFile(activity.activity, path, false, 0);
        } else if (activity.exportType == 1) {
            ExportHelper.shareFile(activity.activity, path, false, 2);
        } else {
            ExportSuccessDialog listener = new ExportSuccessDialog(activity.activity);
            listener.title = ("下载MP4文件成功");
            listener.message = ("手机存储/Download/0_audio_pydq/video_mp4/" + activity.fileBaseName + ".mp4");
            listener.show();
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Values outside 0..100 are shown as 70; for example, -1 gives 70.
        if (progress >= 0 && progress <= 100){
            dialog.setProgress(progress);
        }else {
            dialog.setProgress(70);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        AudioCuttingActivity activity = this.activity;
        ToastUtils.show(activity, "已取消下载MP4文件");
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        AudioCuttingActivity activity = this.activity;
        ToastUtils.show(activity, "下载MP4文件出错：" + message);
    }
}
