/*
 * Reacts to an RxFFmpeg job that writes an MP4 for AudioCrackActivity. Progress moves the upload
 * dialog and cancel or error show a toast. A finished file is passed straight to the activity's
 * view model for upload, after a loading indicator has been turned on.
 */
package app.callback;

import com.android.ggpydq.view.activity.AudioCrackActivity;

import app.dialog.UploadProgressDialog;
import app.toast.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Every terminal callback dismisses the progress dialog first, so it never stays open after
 * cancel, error or finish.
 */
public final class CrackMp4DownloadSubscriber extends RxFFmpegSubscriber {

    private final AudioCrackActivity activity;
    private final UploadProgressDialog progressDialog;
    private final String outputPath;

    /**
     * The dialog argument becomes progressDialog; it is used by every callback.
     */
    public CrackMp4DownloadSubscriber(AudioCrackActivity activity, UploadProgressDialog dialog, String outputPath) {
        this.activity = activity;
        this.progressDialog = dialog;
        this.outputPath = outputPath;
    }

    @Override
    public final void onCancel() {
        progressDialog.dismiss();
        AudioCrackActivity activity = this.activity;
        ToastUtils.showToast(activity, "已取消下载MP4文件");
    }

    @Override
    public final void onError(String error) {
        progressDialog.dismiss();
        // The error text follows the fixed prefix, so an error "x" becomes "下载MP4文件出错：x".
        String text = "下载MP4文件出错：" + error;
        AudioCrackActivity activity = this.activity;
        ToastUtils.showToast(activity, text);
    }

    @Override
    public final void onFinish() {
        progressDialog.dismiss();
        AudioCrackActivity activity = this.activity;
        // No existence check is made here; outputPath goes to uploadWorkFile as given.
        String path = outputPath;
        // Loading is switched on before the upload call, so the indicator is already visible when
        // the upload starts.
        activity.showLoading(true);
        activity.voiceViewModel.uploadWorkFile(activity, path);
    }

    @Override
    public final void onProgress(int progress, long duration) {
        // Values outside 0 to 100, such as a negative unknown progress, show a fixed 70 rather
        // than being passed through.
        if (progress >= 0 && progress <= 100) {
            progressDialog.setProgress(progress);
        } else {
            progressDialog.setProgress(70);
        }
    }
}
