/*
 * Handles the FFmpeg job that produces the voice audio at path. On finish it closes the dialog
 * and, if the file exists, scans it and hands it to the fragment's background-music mixing step; a
 * missing file, cancel or error only leads to a toast.
 */
package app.ui.callback;

import app.dialog.UploadProgressDialog;
import app.util2.FileUtils2;

import com.android.ggpydq.view.fragment.MakeFragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * 音频制作 Subscriber
 */
public final class ConvertSubscriber extends RxFFmpegSubscriber {
    public final MakeFragment fragment;
    public final UploadProgressDialog progressDialog;
    public final String path;

    public ConvertSubscriber(MakeFragment fragment, UploadProgressDialog progressDialog, String path) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.path = path;
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
        if (FileUtils2.exists(path)) {
            FileUtils2.scanFile(fragment.activity, path);
            // 添加背景音乐
            fragment.mixBgMusicWithVoice(path);
        } else {
            fragment.showToast("音频制作失败");
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        int current = progress;
        // Values outside 0..100 are replaced by 90 rather than clamped, e.g. -1 and 150 both show
        // 90.
        if (progress > 100 || progress < 0) {
            current = 90;
        }
        progressDialog.setProgress(current);
    }

    @Override
    public void onCancel() {
        progressDialog.dismiss();
        fragment.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        progressDialog.dismiss();
        fragment.showToast("服务开小差了2:" + message);
    }
}
