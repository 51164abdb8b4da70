/*
 * Second stage of the add-music pipeline. Once the background track has been cut to
 * cuttingBgMusicPath, this runs an FFmpeg volume filter through RxFFmpeg and writes
 * fadeBgMusic.mp3 into the activity's cacheDir. Kind 0 handles the Boolean cut result, and any
 * other kind feeds Integer progress to the dialog. The activity's progressDialog is replaced by a
 * new one here, so later observers dismiss this new instance.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.view.activity.AudioAddMusicActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import app.account.ExportSubscriber;
import app.account.MixAudioViewModel;
import app.dialog.UploadProgressDialog;
import app.toast.ToastUtils;
import app.util2.FileUtils2;

public final class AudioMixObserver implements Observer<Object> {
    public final int kind;
    public final AudioAddMusicActivity activity;

    public AudioMixObserver(AudioAddMusicActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        if (kind == 0) {
            Boolean success = (Boolean) data;
            activity.progressDialog.dismiss();
            if (success) {
                if (FileUtils2.exists(activity.cuttingBgMusicPath)) {
                    FileUtils2.scanFile(activity.activity, activity.cuttingBgMusicPath);
                    activity.progressDialog = new UploadProgressDialog(activity.activity);
                    activity.progressDialog.title = "背景音乐制作中...";
                    activity.progressDialog.show();
                    // Kept on the activity because AudioSynthObserver reads mixedOutputPath once
                    // this FFmpeg job has finished.
                    activity.mixedOutputPath = activity.cacheDir + "/fadeBgMusic.mp3";
                    MixAudioViewModel model = activity.viewModel;
                    String str = activity.cuttingBgMusicPath;
                    // Window bounds are in seconds. With audioDelay 3 and audioDurationSec 10, the
                    // window runs from t=3 to t=13.
                    String valueOf = String.valueOf(activity.audioDelay);
                    String valueOf2 = String.valueOf(activity.audioDelay + activity.audioDurationSec);
                    String str2 = activity.mixedOutputPath;
                    double d = activity.bgVolume;
                    // lower the background volume by half while the voice plays
                    String filter = "volume='if(between(t, " + valueOf + "," + valueOf2 + "), " + (d / 2.0d) + ", " + d + ")':eval=frame";
                    RxFFmpegCommandList c = new RxFFmpegCommandList();
                    c.append("-i");
                    c.append(str);
                    c.append("-af");
                    c.append(filter);
                    c.append(str2);
                    // The command runs asynchronously, and its events go to an ExportSubscriber
                    // built around the activity's view model.
                    RxFFmpegInvoke.getInstance().runCommandRxJava(c.build()).subscribe(new ExportSubscriber(model));
                    // The cancel listener is attached after show(). Cancelling hands control to
                    // the shared kind-0 DialogCancelListener.
                    activity.progressDialog.setOnCancelListener(DialogCancelListener.addMusicCancel);
                } else {
                    ToastUtils.show(activity, "背景音乐裁剪失败");
                }
            }
        } else {
            Integer progress = (Integer) data;
            // Progress can arrive while no dialog is showing, and in that case the update is
            // skipped.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.setProgress(progress);
            }
        }
    }
}
