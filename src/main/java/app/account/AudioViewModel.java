/*
 * Runs ffmpeg jobs on audio files through RxFFmpeg: format conversion, cutting a span, joining
 * several files and changing volume. Each method assembles arguments in an RxFFmpegCommandList,
 * builds them into a String array, runs that with runCommandRxJava and subscribes an anonymous
 * RxFFmpegSubscriber. All four methods report into the same four LiveData fields: finished, a
 * clamped progress percentage, cancelled and the error message. Those fields carry no job
 * identity, so when jobs overlap an observer cannot tell which job a value came from.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ErrorViewModel;
import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.util.List;

public final class AudioViewModel extends ErrorViewModel {

    /**
     * Set to true when any job finishes; nothing here resets it to false.
     */
    public MutableLiveData<Boolean> finished = new MutableLiveData<>();
    /**
     * Holds the latest clamped value from whichever job reported last.
     */
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelled = new MutableLiveData<>();
    public MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Re-encodes source into target with sample rate, bit rate and channel count passed verbatim
     * as strings. For example, ar "16000", ab "128k" and ac "1" build "-i in.mp3 -ar 16000 -ab
     * 128k -ac 1 -y out.wav".
     */
    public final void convertAudio(String source, String target, String ar, String ab, String ac) {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(source);          // 输入源文件
        cmdList.append("-ar");
        cmdList.append(ar);              // 输出音频采样率
        cmdList.append("-ab");
        cmdList.append(ab);              // 输出音频Bit Rate
        cmdList.append("-ac");
        cmdList.append(ac);              // 输出音频Channel
        // -y lets ffmpeg overwrite target without asking, so a rerun to the same path replaces the
        // earlier output.
        cmdList.append("-y");
        cmdList.append(target);          // 输出文件
        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {

                    @Override
                    public void onFinish() {
                        finished.setValue(true);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Negative values become 0 and values above 100 become 99. For example, -3
                        // gives 0, 42 stays 42, 100 stays 100 and 130 gives 99.
                        int percent = progress;
                        if (progress < 0) {
                            percent = 0;
                        } else if (progress > 100) {
                            percent = 99;
                        }
                        // The qualified this is needed because the parameter named progress
                        // shadows the field.
                        AudioViewModel.this.progress.setValue(percent);
                    }

                    @Override
                    public void onCancel() {
                        cancelled.setValue(true);
                    }

                    @Override
                    public void onError(String message) {
                        error.setValue(message);
                    }
                });
    }

    /**
     * Takes a span of source into target: -ss seeks to start and -t limits output to the length in
     * end. So start "00:00:10" with end "5" keeps five seconds from the ten-second mark.
     */
    public final void cutAudio(String source, String start, String end, String target) {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(source);          // 输入源文件
        cmdList.append("-acodec");
        // Stream copy keeps the source codec without re-encoding, which is why no rate or channel
        // options appear here.
        cmdList.append("copy");
        cmdList.append("-ss");
        cmdList.append(start);           // 输入开始时
        cmdList.append("-t");
        cmdList.append(end);             // 时长
        // No -y precedes target here, unlike convertAudio and mergeAudio.
        cmdList.append(target);          // 输出文件
        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {

                    @Override
                    public void onFinish() {
                        finished.setValue(true);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Same clamp as convertAudio: below 0 becomes 0 and above 100 becomes 99.
                        int percent = progress;
                        if (progress < 0) {
                            percent = 0;
                        } else if (progress > 100) {
                            percent = 99;
                        }
                        AudioViewModel.this.progress.setValue(percent);
                    }

                    @Override
                    public void onCancel() {
                        cancelled.setValue(true);
                    }

                    @Override
                    public void onError(String message) {
                        error.setValue(message);
                    }
                });
    }

    /**
     * Joins audios end to end into target with ffmpeg's concat filter. n is the list size, so three
     * inputs give "[0:0] [1:0] [2:0] concat=n=3:v=0:a=1 [a]".
     */
    public final void mergeAudio(List<String> audios, String target) {
        // The filter text is built first so it can go in as a single argument after
        // -filter_complex. An empty list gives "concat=n=0:v=0:a=1 [a]" with no inputs appended.
        StringBuilder sb = new StringBuilder();
        // One label per input names its first stream, in the order the -i arguments are appended
        // below.
        for (int i = 0; i < audios.size(); i++) {
            sb.append("[").append(i).append(":0] ");
        }
        sb.append("concat=n=");
        sb.append(audios.size());
        // v=0 表示不输出视频，a=1 表示输出一路音频
        sb.append(":v=0:a=1 [a]");
        String filter = sb.toString();
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        // As a leading global option, -y makes ffmpeg overwrite target without asking.
        cmdList.append("-y");        // 覆盖输出文件
        for (int i = 0; i < audios.size(); i++) {
            cmdList.append("-i");
            cmdList.append(audios.get(i));
        }
        cmdList.append("-filter_complex");
        cmdList.append(filter);
        // Mapping "[a]" makes the concatenated stream labelled by the filter the only output
        // stream.
        cmdList.append("-map");
        cmdList.append("[a]");
        cmdList.append(target);
        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {

                    @Override
                    public void onFinish() {
                        finished.setValue(true);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Same clamp: below 0 becomes 0 and above 100 becomes 99.
                        int percent = progress;
                        if (progress < 0) {
                            percent = 0;
                        } else if (progress > 100) {
                            percent = 99;
                        }
                        AudioViewModel.this.progress.setValue(percent);
                    }

                    @Override
                    public void onCancel() {
                        cancelled.setValue(true);
                    }

                    @Override
                    public void onError(String message) {
                        error.setValue(message);
                    }
                });
    }

    /**
     * Scales loudness by volume through ffmpeg's volume filter. Concatenating the double gives,
     * for example, "volume=0.5" for half amplitude and "volume=2.0" for double.
     */
    public final void adjustVolume(String source, String target, double volume) {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(source);          // 输入源文件
        cmdList.append("-af");
        cmdList.append("volume=" + volume);
        cmdList.append(target);          // 输出文件
        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {

                    @Override
                    public void onFinish() {
                        finished.setValue(true);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        int percent = progress;
                        if (progress < 0) {
                            percent = 0;
                        } else if (progress > 100) {
                            percent = 99;
                        }
                        AudioViewModel.this.progress.setValue(percent);
                    }

                    @Override
                    public void onCancel() {
                        cancelled.setValue(true);
                    }

                    @Override
                    public void onError(String message) {
                        error.setValue(message);
                    }
                });
    }
}
