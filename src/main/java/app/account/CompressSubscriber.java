/*
 * Forwards RxFFmpeg compression callbacks to the LiveData fields of the MixAudioViewModel passed
 * in; this subscriber only writes to those fields.
 */
package app.account;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class CompressSubscriber extends RxFFmpegSubscriber {
    public final MixAudioViewModel viewModel;

    public CompressSubscriber(MixAudioViewModel mixAudioViewModel) {
        this.viewModel = mixAudioViewModel;
    }

    @Override // io.microshow.rxffmpeg.RxFFmpegSubscriber
    public final void onFinish() {
        this.viewModel.mixed.setValue(true);
    }

    @Override // io.microshow.rxffmpeg.RxFFmpegSubscriber
    public final void onCancel() {
        this.viewModel.cancelled.setValue(true);
    }

    @Override // io.microshow.rxffmpeg.RxFFmpegSubscriber
    public final void onError(String str) {
        this.viewModel.error.setValue(str);
    }

    @Override // io.microshow.rxffmpeg.RxFFmpegSubscriber
    public final void onProgress(int i2, long j2) {
        // Clamps progress into 0..95, e.g. -1 becomes 0 and 100 becomes 95, so this callback never
        // reports the end; that is signalled by onFinish setting mixed.
        if (i2 < 0) {
            i2 = 0;
        } else if (i2 > 95) {
            i2 = 95;
        }
        this.viewModel.progress.setValue(Integer.valueOf(i2));
    }
}
