/*
 * Bridges two events back into the audio add-music activity: a label chosen in the more-options
 * dialog, and the finished background-music concatenation delivered as a LiveData value. Both
 * paths only read and write fields on the held activity and call its methods.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.view.activity.AudioAddMusicActivity;
import com.android.ggpydq.view.dialog.MoreDialogFragment;

import app.util2.FileUtils2;
import app.toast.ToastUtils;

import java.util.Objects;

/*
 * 回调1：从更多弹窗点击回调
 * 回调2：替换的背景音乐拼接完成后，回调
 * */
public final class AudioAddMusicCallback implements MoreDialogFragment.OnMoreClickListener, Observer<Object> {
    public final AudioAddMusicActivity activity;

    public AudioAddMusicCallback(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMoreClick(String str) {
        AudioAddMusicActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Only the two export labels act. Any other label returns without touching exportFormat or
        // opening a dialog.
        if (!str.equals("导出MP3")) {
            if (str.equals("导出MP4")) {
                activity.exportFormat = "MP4";
                activity.showExportDialog();
                return;
            }
            return;
        }
        // The format is stored on the activity before the export dialog is shown, the same order
        // as in the MP4 branch.
        activity.exportFormat = "MP3";
        activity.showExportDialog();
    }

    @Override
    public final void onChanged(Object value) {
        AudioAddMusicActivity activity = this.activity;
        Boolean isSuccess = (Boolean) value;
        // 关闭Dialog
        activity.progressDialog.dismiss();
        // 判断拼接结果
        if (FileUtils2.exists(activity.concatBgMusicPath)) {
            FileUtils2.scanFile(activity.activity, activity.concatBgMusicPath);
            // 背景音乐剪辑
            activity.cutBgMusic(activity.concatBgMusicPath);
        } else {
            ToastUtils.showToast(activity, "背景音乐拼接失败");
        }

    }
}
