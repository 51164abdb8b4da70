/*
 * Follows an FFmpeg run that writes an MP4 to outputPath and drives the progress dialog while it
 * runs. When the run finishes, it scans the file, then either shares it or shows where it was
 * saved, depending on the activity's exportType. Cancel and error close the dialog and show a
 * toast.
 */
package app.callback;

import com.android.ggpydq.view.activity.AudioVolumeActivity;

import app.toast.ToastUtils;
import app.dialog.ExportSuccessDialog;
import app.dialog.UploadProgressDialog;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class DownloadMp4Subscriber extends RxFFmpegSubscriber {

    public final AudioVolumeActivity activity;
    public final UploadProgressDialog dialog;
    public final String outputPath;

    public DownloadMp4Subscriber(AudioVolumeActivity activity, UploadProgressDialog dialog,
                          String outputPath) {
        this.activity = activity;
        this.dialog = dialog;
        this.outputPath = outputPath;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // The media scan runs only when the file is on disk; the share or dialog step below runs
        // whether or not the scan did.
        if (FileUtils2.exists(outputPath)) {
            FileUtils2.scanFile(activity.activity, outputPath);
        }
        // exportType 0 and 1 both share the file and differ only in the last shareFile argument, 0
        // or 2. Any other value shows a dialog naming the path under
        // Download/0_audio_pydq/video_mp4 built from fileBaseName plus .mp4.
        if (activity.exportType == 0) {
            ExportHelper.shareFile(activity.activity, outputPath, false, 0);
        } else if (activity.exportType == 1) {
            ExportHelper.shareFile(activity.activity, outputPath, false, 2);
        } else {
            ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(activity.activity);
            exportSuccessDialog.title = "下载MP4文件成功";
            exportSuccessDialog.message = "手机存储/Download/0_audio_pydq/video_mp4/" +
                    activity.fileBaseName + ".mp4";
            exportSuccessDialog.show();
        }
    }

    @Override
    public void onCancel() {
        // Both cancel and error dismiss the progress dialog before the toast; the error toast adds
        // the message FFmpeg reported.
        dialog.dismiss();
        ToastUtils.show(activity, "已取消下载MP4文件");
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        ToastUtils.show(activity, "下载MP4文件出错：" + message);
    }

    @Override
    public void onProgress(int progress, long pts) {
        // Values outside 0 to 100 fall back to a fixed 70. For example, progress -1 shows 70,
        // while 42 shows 42.
        if (progress >= 0 && progress <= 100) {
            dialog.setProgress(progress);
        } else {
            dialog.setProgress(70);
        }
    }
}
