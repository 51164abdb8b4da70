/*
 * Receives callbacks from an RxFFmpeg run that joins background music for MakeFragment. It mirrors
 * the run's progress in an upload dialog and closes that dialog on cancel, error and finish. On
 * success it hands the joined file at fragment.concatBgPath to the fragment's trim step.
 */
package app.ui.callback;

import app.dialog.UploadProgressDialog;
import app.util2.FileUtils2;

import com.android.ggpydq.view.fragment.MakeFragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class BgMusicMergeSubscriber extends RxFFmpegSubscriber {
    public final MakeFragment fragment;
    public final UploadProgressDialog dialog;

    public BgMusicMergeSubscriber(MakeFragment fragment, UploadProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        fragment.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        fragment.showToast("服务开小差了4:" + message);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // The output is checked before use, so a run that finishes without writing the file shows
        // the failure toast instead of trimming.
        if (FileUtils2.exists(fragment.concatBgPath)) {
            FileUtils2.scanFile(fragment.activity, fragment.concatBgPath);
            fragment.trimBgMusic(fragment.concatBgPath);
        } else {
            fragment.showToast("背景音乐拼接失败");
        }
    }

    @Override
    public void onProgress(int progress, long remainingTimeMillis) {
        // Progress is clamped to 0..95, so the dialog never reaches 100 from this callback; for
        // example 120 becomes 95 and -3 becomes 0.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 95) {
            progress = 95;
        }
        dialog.setProgress(progress);
    }
}
