/*
 * Receives RxFFmpeg callbacks for producing an MP4 at path for RecordingDetailFragment. It shows
 * progress in an upload dialog and dismisses that dialog on cancel, error and finish, each with
 * its own message. On finish it switches on the fragment's loading state and uploads the file
 * through fragment.viewModel.
 */
package app.ui.callback;

import app.dialog.UploadProgressDialog;
import app.util2.FileUtils2;

import com.android.ggpydq.view.fragment.RecordingDetailFragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class Mp4DownloadSubscriber extends RxFFmpegSubscriber {
    public final RecordingDetailFragment fragment;
    public final UploadProgressDialog dialog;
    /**
     * The output file path; it is used both for the media scan and for the upload.
     */
    public final String path;

    public Mp4DownloadSubscriber(RecordingDetailFragment fragment, UploadProgressDialog dialog, String path) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();

        fragment.showMessage("已取消下载MP4文件");
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();

        fragment.showMessage("下载MP4文件出错：" + message);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // The media scan needs the output file to exist. The upload below runs either way, with
        // the same path.
        if (FileUtils2.exists(path)) {
            FileUtils2.scanFile(fragment.getActivity(), path);
        }

        fragment.showLoading(true);
        fragment.viewModel.uploadWorkFile(fragment, path);
    }

    @Override
    public void onProgress(int progress, long remainingTimeMillis) {
        // Values within 0..100 are shown as they are; any out-of-range value, such as -1 or 150,
        // shows a fixed 70.
        if (progress >= 0 && progress <= 100) {
            dialog.setProgress(progress);
        } else {
            dialog.setProgress(70);
        }
    }
}
