/*
 * On confirm, stops playback and sends an update for the current workId with isLoading cleared, so
 * the update result does not post a refresh event; cancel does nothing.
 */
package app.ui.callback;

import com.android.ggpydq.view.fragment.TtsWorksFragment;
import app.dialog.ConfirmDialog2;

// ConfirmDialog2.ConfirmCallback: stops playback and updates the current work on confirm
public final class TtsWorksRefreshCallback implements ConfirmDialog2.ConfirmCallback {
    public final TtsWorksFragment fragment;

    public TtsWorksRefreshCallback(TtsWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onConfirm() {
        fragment.stopPlayback();
        fragment.isLoading = false;
        fragment.updateWork(fragment.workId, "", "0", "");
    }
}
