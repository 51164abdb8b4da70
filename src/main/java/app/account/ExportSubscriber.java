/*
 * Forwards RxFFmpeg export callbacks to a MixAudioViewModel; unlike CompressSubscriber, a finished
 * run sets prepared rather than mixed, while cancel, error and progress go to the same fields.
 */
package app.account;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class ExportSubscriber extends RxFFmpegSubscriber {
    public final MixAudioViewModel viewModel;

    public ExportSubscriber(MixAudioViewModel mixAudioViewModel) {
        this.viewModel = mixAudioViewModel;
    }

    @Override // io.microshow.rxffmpeg.RxFFmpegSubscriber
    public final void onFinish() {
        this.viewModel.prepared.setValue(true);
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
        // Clamps progress into 0..95, e.g. 130 becomes 95, so the end state is reported only
        // through onFinish.
        if (i2 < 0) {
            i2 = 0;
        } else if (i2 > 95) {
            i2 = 95;
        }
        this.viewModel.progress.setValue(Integer.valueOf(i2));
    }
}
