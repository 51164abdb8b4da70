/*
 * Drives a progress dialog from an FFmpeg job that writes an MP4 for the audio-edit screen, then
 * completes the export selected on the activity. The activity, dialog and output path are fixed at
 * construction. Finish, cancel and error each dismiss the dialog before doing anything else, so it
 * never stays open after the job ends.
 */
package app.callback;

import app.dialog.ExportSuccessDialog;
import app.dialog.UploadProgressDialog;
import app.toast.ToastUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import com.android.ggpydq.view.activity.AudioEditActivity;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class AudioEditDownloadSubscriber extends RxFFmpegSubscriber {
    public final AudioEditActivity activity;
    public final UploadProgressDialog dialog;
    public final String path;
    public AudioEditDownloadSubscriber(AudioEditActivity activity, UploadProgressDialog dialog, String path){
        this.activity = activity;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // The file is registered with the media scanner only if the job actually produced it.
        if (FileUtils2.exists(path)) {
            FileUtils2.scanFile(activity.activity, path);
        }

        AudioEditActivity activity = this.activity;
        // exportMode chooses the ending: 0 shares with target 0, 1 shares with target 2, and any
        // other value shows the success dialog. That dialog's text path comes from fileBaseName
        // rather than from path.
        if (activity.exportMode == 0) {
            ExportHelper.shareFile(activity.activity, path, false, 0);
        } else if (activity.exportMode == 1) {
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
        // A progress outside 0..100 is displayed as 70; for example, 120 gives 70.
        if (progress >= 0 && progress <= 100){
            dialog.setProgress(progress);
        }else {
            dialog.setProgress(70);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        AudioEditActivity activity = this.activity;
        { ToastUtils.show(activity, "已取消下载MP4文件"); }
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        AudioEditActivity activity = this.activity;
        // The FFmpeg error text is appended after the fixed prefix, so the user sees the raw
        // reason.
        String msg = new StringBuilder()
                .append("下载MP4文件出错：")
                .append(message).toString();
        { ToastUtils.show(activity, msg); }
    }
}
