// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served): only the members this app calls.
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

/** Receives a run's progress and its end: finished, cancelled, or failed with ffmpeg's message. */
public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress p) {
        if (p.state == RxFFmpegProgress.STATE_FINISH) {
            onFinish();
        } else if (p.state == RxFFmpegProgress.STATE_CANCEL) {
            onCancel();
        } else {
            onProgress(p.progress, p.progressTime);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
