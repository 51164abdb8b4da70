/*
 * Receives the events of an RxFFmpeg job that writes an MP4 to outputPath and reports them to the
 * user of AudioAddMusicActivity. Progress moves the shared upload dialog, cancel and error show a
 * toast, and finish scans the file through FileUtils2 and then, depending on the activity's
 * exportMode, either hands it to ExportHelper or shows a success dialog. The activity, dialog and
 * path are fixed at construction and are read back inside each callback.
 */
package app.callback;

import com.android.ggpydq.view.activity.AudioAddMusicActivity;

import app.dialog.ExportSuccessDialog;
import app.dialog.UploadProgressDialog;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import app.toast.ToastUtils;

import java.util.Objects;

/*
 * MP4视频文件下载回调
 * */
public final class AddMusicMp4DownloadSubscriber extends RxFFmpegSubscriber {
    /**
     * All three fields are dereferenced in the callbacks, so each must be non-null by the time the
     * job reports.
     */
    public final AudioAddMusicActivity activity;
    public final UploadProgressDialog progressDialog;
    public final String outputPath;


    public AddMusicMp4DownloadSubscriber(AudioAddMusicActivity activity, final UploadProgressDialog progressDialog, String outputPath) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.outputPath = outputPath;
    }

    /**
     * Every terminal callback dismisses the progress dialog first, so it never stays open after a
     * cancel, an error or a finish.
     */
    @Override
    public void onCancel() {
        progressDialog.dismiss();
        AudioAddMusicActivity activity = this.activity;
        // Throws NullPointerException before the toast when no activity was given.
        Objects.requireNonNull(activity);
        ToastUtils.showToast(activity, "已取消下载MP4文件");

    }


    @Override
    public void onError(String message) {
        progressDialog.dismiss();
        AudioAddMusicActivity activity = this.activity;
        // The FFmpeg message is appended after the fixed prefix: an error "x" shows as
        // "下载MP4文件出错：x".
        String text = "下载MP4文件出错：" + message;
        Objects.requireNonNull(activity);
        ToastUtils.showToast(activity, text);

    }


    @Override
    public void onFinish() {
        progressDialog.dismiss();
        // Scanning is skipped when the file is missing, but the export below still runs with
        // outputPath.
        if (FileUtils2.exists(outputPath)) {
            FileUtils2.scanFile(this.activity.activity, outputPath);
        }
        // 导出MP4视频文件
        AudioAddMusicActivity activity = this.activity;
        // exportMode 0 and 1 pass the file to ExportHelper with different last arguments. Any
        // other mode only shows a success dialog.
        if (activity.exportMode == 0) {
            ExportHelper.shareFile(activity.activity, outputPath, false, 0);
        } else if (activity.exportMode == 1) {
            ExportHelper.shareFile(activity.activity, outputPath, false, 2);
        } else {
            // Title and message are set before show() because the dialog copies them into its
            // views only in onCreate.
            final ExportSuccessDialog successDialog = new ExportSuccessDialog(activity.activity);
            successDialog.title = "下载MP4文件成功";
            // The message text is built from outputFileName and is not derived from outputPath.
            String msg = "手机存储/Download/0_audio_pydq/video_mp4/" + activity.outputFileName + ".mp4";
            successDialog.message = msg;
            // 显示对话框
            successDialog.show();
        }
    }


    @Override
    public void onProgress(int progress, long progressTime) {
        // Out-of-range progress, such as a negative value, is shown as a fixed 70 instead of being
        // passed on.
        if (progress < 0 || progress > 100) {
            progressDialog.setProgress(70);
        } else {
            progressDialog.setProgress(progress);
        }
    }

}
