/*
 * Handles LiveData results from the audio processing activity, with the branch picked by the mode
 * given at construction. Mode 0 expects an ErrorBean, mode 1 a loading flag, and any other mode a
 * success flag. Each branch first dismisses the shared loading indicator. On success, the output
 * video is media-scanned if present and then either shared or announced in a dialog, depending on
 * the activity's exportMode.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.activity.AudioCrackActivity;

import app.dialog.ExportSuccessDialog;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import app.loading.LoadingHelper;
import app.toast.ToastUtils;

import java.util.Objects;

/*
 * 音频处理页面的回调
 * 模式0：隐藏加载框并回显错误信息
 * 模式1：隐藏加载框
 * 模式2：隐藏加载框，处理成功后导出视频文件
 * */
public final class AudioCrackObserver implements Observer<Object> {
    public final int mode;
    public final AudioCrackActivity activity;

    public AudioCrackObserver(AudioCrackActivity view, int mode) {
        this.mode = mode;
        this.activity = view;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast in each branch must match what the observed LiveData emits for that mode. A
        // wrong pairing fails with a ClassCastException.
        switch (this.mode) {
            case 0:
                AudioCrackActivity activity = this.activity;
                ErrorBean errorBean = (ErrorBean) value;
                Objects.requireNonNull(activity);
                LoadingHelper.dismiss();
                // Mode 0 always shows the error message, whatever its error code.
                ToastUtils.showToast(activity, errorBean.getErrorMsg());
                return;
            case 1:
                AudioCrackActivity activity2 = this.activity;
                Boolean loading = (Boolean) value;
                Objects.requireNonNull(activity2);
                LoadingHelper.dismiss();
                return;
            default:
                AudioCrackActivity activity3 = this.activity;
                Boolean success = (Boolean) value;
                Objects.requireNonNull(activity3);
                LoadingHelper.dismiss();
                // A false result only closes the loader and shows no message.
                if (success.booleanValue()) {
                    if (FileUtils2.exists(activity3.outputVideoPath)) {
                        FileUtils2.scanFile(activity3.activity, activity3.outputVideoPath);
                    }
                    // exportMode 0 and 1 both share the file, passing 0 or 2 as the last share
                    // argument. Every other value shows a success dialog instead.
                    if (activity3.exportMode == 0) {
                        ExportHelper.shareFile(activity3.activity, activity3.outputVideoPath, false, 0);
                    } else if (activity3.exportMode == 1) {
                        ExportHelper.shareFile(activity3.activity, activity3.outputVideoPath, false, 2);
                    } else {
                        ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(activity3.activity);
                        exportSuccessDialog.title = "下载MP4文件成功";
                        // The dialog message is a display path built from fileBaseName. For
                        // example, the name demo gives a path ending in video_mp4/demo.mp4.
                        String str5 = "手机存储/Download/0_audio_pydq/video_mp4/" + activity3.fileBaseName + ".mp4";
                        exportSuccessDialog.message = str5;
                        exportSuccessDialog.show();
                    }
                }
                return;
        }
    }
}
