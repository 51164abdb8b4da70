/*
 * Standalone RxFFmpeg subscriber for MixAudioViewModel that maps the callbacks to its LiveData;
 * finishing writes completed, not finished as the inline subscriber in mixAudio does.
 */
package app.account;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class MixProgressSubscriber extends RxFFmpegSubscriber {
    public final MixAudioViewModel owner;

    public MixProgressSubscriber(MixAudioViewModel i) {
        this.owner = i;
    }

    @Override
    public void onProgress(int i, final long l) {
        // Progress is clamped to 0..95, so 120 becomes 95 and -3 becomes 0.
        if (i < 0) {
            i = 0;
        } else if (i > 95) {
            i = 95;
        }
        owner.progress.setValue(i);
    }

    @Override
    public void onCancel() {
        owner.cancelled.setValue(true);
    }

    @Override
    public void onFinish() {
        owner.completed.setValue(true);
    }

    @Override
    public void onError(final String s) {
        owner.error.setValue(s);
    }
}
