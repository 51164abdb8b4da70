// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served): only the members this app calls.
// It runs the ffmpeg executable that JAVE ships for this machine (ws.schild:jave-nativebin-*).
package io.microshow.rxffmpeg;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

/** Runs ffmpeg command lines, reporting progress from ffmpeg's own output. */
public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");

    private static volatile RxFFmpegInvoke instance;

    private final List<Process> running = new CopyOnWriteArrayList<>();
    private final List<Process> stopped = new CopyOnWriteArrayList<>();
    private boolean debug;
    private String executable;

    /** The events of a run that doesn't go through RxJava. */
    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    public RxFFmpegInvoke setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Runs the command in the background. The subscriber, on the main thread, gets progress, then
     * finish or cancel as an item, or a failure as onError with ffmpeg's last words.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.create((FlowableEmitter<RxFFmpegProgress> emitter) -> {
                    int result = run(command, new IFFmpegListener() {
                        @Override
                        public void onFinish() {
                            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
                            emitter.onComplete();
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, progress, progressTime));
                        }

                        @Override
                        public void onCancel() {
                            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(String message) {
                            emitter.tryOnError(new RuntimeException(message));
                        }
                    });
                    if (debug) {
                        System.err.println("RxFFmpeg: exit " + result + " for " + Arrays.toString(command));
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the command on the calling thread; returns ffmpeg's exit code (0 on success). */
    public int runCommand(String[] command, IFFmpegListener listener) {
        return run(command, listener);
    }

    /** Stops the runs in progress; their subscribers get onCancel. */
    public void exit() {
        for (Process p : running) {
            stopped.add(p);
            p.destroy();
        }
    }

    private synchronized String executable() {
        if (executable == null) {
            executable = new DefaultFFMPEGLocator().getExecutablePath();
        }
        return executable;
    }

    private int run(String[] command, IFFmpegListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) {
            args.remove(0);
        }
        double total = outputSeconds(args);
        List<String> line = new ArrayList<>();
        line.add(executable());
        // There is no one to answer a prompt: never wait on standard input, overwrite outputs.
        line.add("-nostdin");
        if (!args.contains("-y")) {
            line.add("-y");
        }
        line.addAll(args);
        Process process;
        try {
            process = new ProcessBuilder(line).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
            return -1;
        }
        running.add(process);
        List<Double> inputs = new ArrayList<>();
        StringBuilder tail = new StringBuilder();
        try (InputStream err = new BufferedInputStream(process.getErrorStream())) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            int c;
            while ((c = err.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    buf.write(c);
                    continue;
                }
                String text = buf.toString(StandardCharsets.UTF_8.name());
                buf.reset();
                if (text.isEmpty()) {
                    continue;
                }
                if (debug) {
                    System.err.println(text);
                }
                tail.setLength(0);
                tail.append(text);
                Matcher d = DURATION.matcher(text);
                if (d.find()) {
                    inputs.add(seconds(d));
                    continue;
                }
                Matcher t = TIME.matcher(text);
                if (t.find() && listener != null) {
                    double done = Math.max(0, seconds(t));
                    double whole = total > 0 ? total : combined(inputs, args);
                    int percent = whole > 0 ? (int) Math.min(100, done * 100 / whole) : 0;
                    listener.onProgress(percent, (long) (done * 1000));
                }
            }
        } catch (IOException ignored) {
            // the stream closes when the process is stopped
        }
        int code;
        try {
            code = process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            code = -1;
        } finally {
            running.remove(process);
        }
        boolean cancelled = stopped.remove(process);
        if (listener != null) {
            if (cancelled) {
                listener.onCancel();
            } else if (code == 0) {
                listener.onFinish();
            } else {
                listener.onError(tail.length() > 0 ? tail.toString() : "ffmpeg exited with " + code);
            }
        }
        return code;
    }

    /** The output's length in seconds where "-t" gives it, else 0. */
    private static double outputSeconds(List<String> args) {
        int i = args.lastIndexOf("-t");
        if (i >= 0 && i + 1 < args.size()) {
            String v = args.get(i + 1);
            Matcher m = Pattern.compile("(\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)").matcher(v);
            try {
                return m.matches() ? seconds(m) : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /** The output's length from its inputs: their sum when joined, the shortest with -shortest, else the longest. */
    private static double combined(List<Double> inputs, List<String> args) {
        if (inputs.isEmpty()) {
            return 0;
        }
        boolean concat = false;
        for (String a : args) {
            if (a.contains("concat")) {
                concat = true;
                break;
            }
        }
        double sum = 0, min = Double.MAX_VALUE, max = 0;
        for (double d : inputs) {
            sum += d;
            min = Math.min(min, d);
            max = Math.max(max, d);
        }
        return concat ? sum : args.contains("-shortest") ? min : max;
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
