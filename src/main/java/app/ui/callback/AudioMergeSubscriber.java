/*
 * Receives the progress and outcome of an RxFFmpeg merge job for MakeFragment, drives an
 * UploadProgressDialog while the job runs, and decides what happens to the merged file at
 * fragment.mixFilePath afterwards. Each terminal callback (finish, cancel, error) first dismisses
 * the dialog. A finished job only counts as a success if the output file actually exists, and
 * makeType then chooses between playing that file and uploading it.
 */
package app.ui.callback;

import app.loading.LoadingHelper;
import com.android.ggpydq.view.fragment.MakeFragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import app.util2.FileUtils2;
import app.dialog.UploadProgressDialog;

public final class AudioMergeSubscriber extends RxFFmpegSubscriber {
    public final MakeFragment fragment;
    public final UploadProgressDialog dialog;

    public AudioMergeSubscriber(MakeFragment fragment, UploadProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        if (FileUtils2.exists(fragment.mixFilePath)) {
            FileUtils2.scanFile(fragment.activity, fragment.mixFilePath);
            // makeType 0 plays the merged file and 1 uploads it behind a loading dialog. Any other
            // value only registers the file through scanFile.
            if (fragment.makeType == 0) {
                fragment.playAudio(fragment.mixFilePath);
            } else if (fragment.makeType == 1) {
                LoadingHelper.show(fragment.activity, "正在上传音频...");
                fragment.checkViewModel.uploadFile(fragment, fragment.mixFilePath);
            }
        } else {
            fragment.showToast("音频合成失败");
        }
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        // Progress is clamped to 0..95, so the dialog never reaches full while merging; for
        // example, 120 shows as 95 and -1 as 0.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 95) {
            progress = 95;
        }
        dialog.setProgress(progress);
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        fragment.showToast("已取消");
        // A cancelled job's output is removed, so no partial file stays at mixFilePath.
        if (FileUtils2.exists(fragment.mixFilePath)) {
            FileUtils2.delete(fragment.mixFilePath);
        }
    }

    @Override
    public final void onError(String message) {
        dialog.dismiss();
        fragment.showToast("服务开小差了7:" + message);
    }
}
