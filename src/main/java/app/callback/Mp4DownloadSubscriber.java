/*
 * Follows an RxFFmpeg job that writes the splice video to outputPath and drives the progress
 * dialog passed in. The cancel, error and finish callbacks each dismiss that dialog first. Cancel
 * and error then show a toast, while finish scans the file into media storage and branches on the
 * activity's exportType to share the file or show a success dialog.
 */
package app.callback;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.view.activity.AudioSpliceActivity;

import app.dialog.ExportSuccessDialog;
import app.dialog.UploadProgressDialog;
import app.toast.ToastUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.util.Objects;

public final class Mp4DownloadSubscriber extends RxFFmpegSubscriber {
    public final AudioSpliceActivity activity;
    public final UploadProgressDialog progressDialog;
    public final String outputPath;

    public Mp4DownloadSubscriber(AudioSpliceActivity audioSpliceActivity, UploadProgressDialog uploadProgressDialog, String str) {
        this.activity = audioSpliceActivity;
        this.progressDialog = uploadProgressDialog;
        this.outputPath = str;
    }

    @Override
    public void onCancel() {
        this.progressDialog.dismiss();
        AudioSpliceActivity audioSpliceActivity = this.activity;
        Objects.requireNonNull(audioSpliceActivity);
        ToastUtils.showToast(audioSpliceActivity, "已取消下载MP4文件");
    }

    @Override
    public void onError(String message) {
        this.progressDialog.dismiss();
        AudioSpliceActivity audioSpliceActivity = this.activity;
        String str = "下载MP4文件出错：" + message;
        Objects.requireNonNull(audioSpliceActivity);
        ToastUtils.showToast(audioSpliceActivity, str);
    }

    @Override
    public void onFinish() {
        this.progressDialog.dismiss();
        // The media scan is skipped when the file is absent.
        if (FileUtils2.exists(this.outputPath)) {
            AbstractSimpleActivity audioSpliceActivity = this.activity;
            int i = AudioSpliceActivity.DEFAULT_TYPE;
            FileUtils2.scanFile(audioSpliceActivity.activity, this.outputPath);
        }
        AudioSpliceActivity audioSpliceActivity2 = this.activity;
        // Types 0 and 1 share the file with a last argument of 0 or 2, passing false where the MP3
        // path in AudioSpliceFormatCallback passes true; other types show the Download path built
        // from fileName.
        if (audioSpliceActivity2.exportType == 0) {
            ExportHelper.shareFile(audioSpliceActivity2.activity, this.outputPath, false, 0);
        } else if (audioSpliceActivity2.exportType == 1) {
            ExportHelper.shareFile(audioSpliceActivity2.activity, this.outputPath, false, 2);
        } else {
            ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(audioSpliceActivity2.activity);
            exportSuccessDialog.title = "下载MP4文件成功";
            exportSuccessDialog.message = "手机存储/Download/0_audio_pydq/video_mp4/" + audioSpliceActivity2.fileName + ".mp4";
            exportSuccessDialog.show();
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Any value outside 0 to 100 is shown as 70, so a report of -1 from the job sets the bar
        // to 70.
        if (progress >= 0 && progress <= 100) {
            this.progressDialog.setProgress(progress);
        } else {
            this.progressDialog.setProgress(70);
        }
    }
}
