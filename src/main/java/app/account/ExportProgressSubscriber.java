/*
 * Forwards RxFFmpeg export callbacks into the progress, cancelled, finished and error LiveData of
 * an AudioViewModel, with each callback writing exactly one of them.
 */
package app.account;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class ExportProgressSubscriber extends RxFFmpegSubscriber {
    public final AudioViewModel owner;

    public ExportProgressSubscriber(AudioViewModel i) {
        this.owner = i;
    }

    @Override
    public void onProgress(int i, final long l) {
        // Negative percentages are reported as 0, so the progress value never goes below zero.
        if (i < 0) {
            i = 0;
        } else if (i > 100) {
            i = 99;
        }
        owner.progress.setValue(i);
    }

    @Override
    public void onCancel() {
        owner.cancelled.setValue(true);
    }

    @Override
    public void onFinish() {
        owner.finished.setValue(true);
    }

    @Override
    public void onError(final String s) {
        owner.error.setValue(s);
    }
}
