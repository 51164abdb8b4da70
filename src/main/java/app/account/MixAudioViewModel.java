/*
 * Mixes two audio files into one stereo output with RxFFmpeg and reports the run through LiveData.
 * mixAudio builds an ffmpeg filter graph and argument list, starts the command, and hands the
 * callbacks to an inline subscriber that writes progress, finished, cancelled or error.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ErrorViewModel;
import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class MixAudioViewModel extends ErrorViewModel {
    public MutableLiveData<Boolean> mixed = new MutableLiveData<>();
    public MutableLiveData<Boolean> prepared = new MutableLiveData<>();
    public MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public MutableLiveData<Boolean> completed = new MutableLiveData<>();
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelled = new MutableLiveData<>();
    public MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Volumes are multipliers inserted as written. For example, firstVolume 1.0, secondVolume 0.5
     * and delayMs 500 give volume=1.0 on the first input and volume=0.5,adelay=500|500|500 on the
     * second; the millisecond delay is repeated three times in the adelay list.
     */
    public final void mixAudio(String firstInput, String secondInput, String outputPath, double secondVolume, double firstVolume, int delayMs) {
        // Both inputs are mixed into one stereo track; the second input is delayed by delayMs.
        String filter = "[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + firstVolume + "[a0]; [1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + secondVolume + ",adelay=" + delayMs + "|" + delayMs + "|" + delayMs + ",apad[a1]; [a0][a1]amerge=inputs=2[aout]";
        RxFFmpegCommandList rxFFmpegCommandList = new RxFFmpegCommandList();
        rxFFmpegCommandList.append("-i");
        rxFFmpegCommandList.append(firstInput);
        rxFFmpegCommandList.append("-i");
        rxFFmpegCommandList.append(secondInput);
        rxFFmpegCommandList.append("-filter_complex");
        rxFFmpegCommandList.append(filter);
        // apad pads the second input without end, so -shortest stops the output when the first
        // input ends.
        rxFFmpegCommandList.append("-shortest");
        rxFFmpegCommandList.append("-map");
        rxFFmpegCommandList.append("[aout]");
        // amerge of two stereo streams yields four channels; -ac 2 folds them back to stereo,
        // which is then encoded at 128k and 44100 Hz.
        rxFFmpegCommandList.append("-ac");
        rxFFmpegCommandList.append("2");
        rxFFmpegCommandList.append("-ab");
        rxFFmpegCommandList.append("128k");
        rxFFmpegCommandList.append("-ar");
        rxFFmpegCommandList.append("44100");
        rxFFmpegCommandList.append(outputPath);
        RxFFmpegInvoke.getInstance().runCommandRxJava(rxFFmpegCommandList.build()).subscribe(new RxFFmpegSubscriber() { // from class: app.account.MixAudioViewModel.1
            @Override // io.microshow.rxffmpeg.RxFFmpegSubscriber
            public final void onFinish() {
                MixAudioViewModel.this.finished.setValue(true);
            }

            @Override // io.microshow.rxffmpeg.RxFFmpegSubscriber
            public final void onProgress(int percent, long time) {
                MutableLiveData<Integer> mutableLiveData;
                int min;
                if (percent < 0) {
                    mutableLiveData = MixAudioViewModel.this.progress;
                    min = 0;
                } else {
                    mutableLiveData = MixAudioViewModel.this.progress;
                    // While the command runs, progress is capped at 95 (for example, 100 is
                    // reported as 95) and negative values become 0; onFinish sets finished rather
                    // than a progress of 100.
                    min = Math.min(percent, 95);
                }
                mutableLiveData.setValue(min);
            }

            @Override // io.microshow.rxffmpeg.RxFFmpegSubscriber
            public final void onCancel() {
                MixAudioViewModel.this.cancelled.setValue(true);
            }

            @Override // io.microshow.rxffmpeg.RxFFmpegSubscriber
            public final void onError(String message) {
                MixAudioViewModel.this.error.setValue(message);
            }
        });
    }
}
