/*
 * Reports progress and the outcome of an RxFFmpeg job to the audio-format screen. Progress updates
 * move the dialog's bar. Cancel, error and finish each dismiss the dialog first. Cancel and error
 * then show a toast. Finish media-scans the output file at the path given, if it exists, and then
 * hands the file on according to the activity's exportMode.
 */
package app.callback;

import com.android.ggpydq.view.activity.AudioFormatActivity;

import app.dialog.ExportSuccessDialog;
import app.dialog.UploadProgressDialog;
import app.toast.ToastUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class AudioConvertSubscriber extends RxFFmpegSubscriber {
    public final AudioFormatActivity activity;
    public final UploadProgressDialog progressDialog;
    public final String fileName;

    public AudioConvertSubscriber(AudioFormatActivity activity, UploadProgressDialog progressDialog, String mp4Path) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.fileName = mp4Path;
    }

    @Override
    public final void onCancel() {
        progressDialog.dismiss();
        AudioFormatActivity activity = this.activity;
        ToastUtils.show(activity, "已取消下载MP4文件");
    }

    @Override
    public final void onError(String message) {
        progressDialog.dismiss();
        AudioFormatActivity activity = this.activity;
        ToastUtils.show(activity, "下载MP4文件出错：" + message);
    }

    @Override
    public final void onFinish() {
        progressDialog.dismiss();
        String fileName = this.fileName;
        // Scanning only when the file exists registers the new output with the media store. The
        // export step below runs whether or not the file was found.
        if (FileUtils2.exists(fileName)) {
            AudioFormatActivity activity = this.activity;
            FileUtils2.scanFile(activity.activity, fileName);
        }
        AudioFormatActivity activity2 = this.activity;
        String fileName2 = this.fileName;
        int type = activity2.exportMode;
        // exportMode 0 and 1 both share the file, passing 0 or 2 as the last argument. Any other
        // mode shows a success dialog instead of sharing.
        if (type == 0) {
            ExportHelper.shareFile(activity2.activity, fileName2, false, 0);
        } else if (type == 1) {
            ExportHelper.shareFile(activity2.activity, fileName2, false, 2);
        } else {
            ExportSuccessDialog dialog = new ExportSuccessDialog(activity2.activity);
            dialog.title = "下载MP4文件成功";
            dialog.message = android.support.v4.media.b_2.r(android.support.v4.media.a_2.t("手机存储/Download/0_audio_pydq/video_mp4/"),
                    activity2.audioName, ".mp4");
            dialog.show();
        }
    }

    @Override
    public final void onProgress(int progress, long remainingTimeInMs) {
        // Values outside 0 to 100, such as a negative or unknown progress, pin the bar at 70
        // rather than passing an out-of-range number to the dialog.
        if (progress >= 0 && progress <= 100) {
            progressDialog.setProgress(progress);
        } else {
            progressDialog.setProgress(70);
        }
    }
}
