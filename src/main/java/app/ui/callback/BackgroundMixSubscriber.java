/*
 * Handles the FFmpeg job that prepares the faded background track and, once its output file
 * exists, starts a second FFmpeg run that mixes that track with the recorded voice into
 * fragment.mixFilePath. onFinish closes the first dialog and opens a new one for the merge, whose
 * events go to AudioMergeSubscriber; cancel and error only close the dialog and show a toast.
 */
package app.ui.callback;

import app.dialog.UploadProgressDialog;
import app.callback.MakeDialogCancelListener;
import app.util2.FileUtils2;

import com.android.ggpydq.view.fragment.MakeFragment;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * 背景音乐混合 Subscriber
 */
public final class BackgroundMixSubscriber extends RxFFmpegSubscriber {
    public final MakeFragment fragment;
    public final UploadProgressDialog progressDialog;

    public BackgroundMixSubscriber(MakeFragment fragment, UploadProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFinish() {
        // Success is judged by the output file on disk: if fadeBgPath is missing after the job,
        // only the failure toast is shown and no merge starts.
        progressDialog.dismiss();
        if (FileUtils2.exists(fragment.fadeBgPath)) {
            FileUtils2.scanFile(fragment.activity, fragment.fadeBgPath);
            UploadProgressDialog mixDialog = new UploadProgressDialog(fragment.activity);
            mixDialog.title = "音频合成中...";
            mixDialog.show();
            // The delay is given in seconds. For example, textDelayTime 2 becomes
            // adelay=2000|2000|2000, one value per channel.
            int delayMillis = fragment.textDelayTime * 1000;
            // 两路音频各自调节音量，第二路按延迟对齐后合并为立体声
            String filter = android.support.v4.media.a_2.t("[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=")
                    .append(fragment.bgVolume).append("[a0]; [1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=")
                    .append(fragment.textVolume).append(",adelay=").append(delayMillis).append("|").append(delayMillis)
                    .append("|").append(delayMillis)
                    .append(",apad[a1]; [a0][a1]amerge=inputs=2[aout]").toString();
            // Input order sets the filter labels: the background added first is [0:a] and gets
            // bgVolume, while the path after the second -i is [1:a] and gets textVolume and the
            // delay.
            RxFFmpegCommandList commandList = new RxFFmpegCommandList();
            commandList.append("-i");
            commandList.append(fragment.fadeBgPath);
            commandList.append("-i");
            android.support.v4.media.a_2.A(commandList, fragment.voiceFilePath, "-filter_complex", filter, "-shortest");
            // amerge of two stereo streams gives four channels, which -ac 2 folds back to stereo;
            // apad pads the end of the voice with silence so the merge runs for the whole
            // background.
            android.support.v4.media.a_2.A(commandList, "-map", "[aout]", "-ac", "2");
            commandList.append(fragment.mixFilePath);
            String[] commands = commandList.build();
            RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new AudioMergeSubscriber(fragment, mixDialog));
            mixDialog.setOnCancelListener(MakeDialogCancelListener.INSTANCE);
        } else {
            fragment.showToast("背景音乐制作失败");
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        int current = progress;
        // Clamps to 0..95 so the bar never reads full while FFmpeg runs: -1 shows 0, 120 shows 95,
        // 40 stays 40.
        if (progress < 0) {
            current = 0;
        } else if (progress > 95) {
            current = 95;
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
        fragment.showToast("服务开小差了6:" + message);
    }
}
