// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served): only the members this app calls.
package io.microshow.rxffmpeg;

/** One event of a run: progress, or how it ended. */
public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    /** Percent of the output's duration written, 0..100. */
    public final int progress;
    /** Media time written so far, in milliseconds. */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
