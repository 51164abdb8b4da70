/*
 * Third stage of the add-music pipeline. When the faded background track exists at
 * mixedOutputPath, a new progress dialog opens and the view model mixes that track with the voice
 * audio. Any other kind treats its Boolean as a cancellation flag and only dismisses the dialog.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.view.activity.AudioAddMusicActivity;

import app.dialog.UploadProgressDialog;
import app.toast.ToastUtils;
import app.util2.FileUtils2;

public final class AudioSynthObserver implements Observer<Object> {
    public final int kind;
    public final AudioAddMusicActivity activity;

    public AudioSynthObserver(AudioAddMusicActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // The cast runs for both kinds, although kind 0 never reads the value.
        Boolean success = (Boolean) data;
        if (kind == 0) {
            activity.progressDialog.dismiss();
            if (FileUtils2.exists(activity.mixedOutputPath)) {
                FileUtils2.scanFile(activity.activity, activity.mixedOutputPath);
                activity.progressDialog = new UploadProgressDialog(activity.activity);
                activity.progressDialog.title = "音频合成中...";
                activity.progressDialog.show();
                // pendingMore picks the output file: audioPath for export or mixedAudioPath for
                // preview, matching what AudioAddMusicObserver checks next. The delay is scaled by
                // 1000, so 3 becomes 3000.
                if (activity.pendingMore) {
                    activity.viewModel.mixAudio(activity.mixedOutputPath, activity.audioUrl, activity.audioPath, activity.audioVolume, activity.bgVolume, activity.audioDelay * 1000);
                } else {
                    activity.viewModel.mixAudio(activity.mixedOutputPath, activity.audioUrl, activity.mixedAudioPath, activity.audioVolume, activity.bgVolume, activity.audioDelay * 1000);
                }
                activity.progressDialog.setOnCancelListener(DialogCancelListener.addMusicCancel);
            } else {
                ToastUtils.show(activity, "背景音乐制作失败");
            }
        } else {
            activity.progressDialog.dismiss();
            if (success) {
                ToastUtils.show(activity, "已取消");
            }
        }
    }
}
