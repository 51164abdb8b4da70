/*
 * Handles the FFmpeg job that writes a TTS work's MP4 file to path, showing its progress in a
 * dialog. On finish it closes the dialog, scans the file if it is present, then shows loading and
 * asks the works view model to upload path. Cancel and error only close the dialog and show a
 * toast.
 */
package app.ui.callback;

import app.dialog.UploadProgressDialog;
import app.util2.FileUtils2;

import com.android.ggpydq.view.fragment.TtsWorksFragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * TTS 视频下载 Subscriber
 */
public final class TtsDownloadSubscriber extends RxFFmpegSubscriber {
    public final TtsWorksFragment fragment;
    public final UploadProgressDialog progressDialog;
    public final String path;

    public TtsDownloadSubscriber(TtsWorksFragment fragment, UploadProgressDialog progressDialog, String path) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.path = path;
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
        if (FileUtils2.exists(path)) {
            FileUtils2.scanFile(fragment.getContext(), path);
        }
        fragment.showLoading(true);
        fragment.worksViewModel.uploadWorkFile(fragment, path);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // In-range values pass through unchanged; anything outside 0..100, e.g. -1, shows a fixed
        // 70.
        if (progress >= 0 && progress <= 100) {
            progressDialog.setProgress(progress);
        } else {
            progressDialog.setProgress(70);
        }
    }

    @Override
    public void onCancel() {
        progressDialog.dismiss();
        fragment.showToast("已取消下载MP4文件");
    }

    @Override
    public void onError(String message) {
        progressDialog.dismiss();
        fragment.showToast("下载MP4文件出错：" + message);
    }
}
