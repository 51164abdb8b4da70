package app.ui.callback;

import app.dialog.ConfirmDialog2;

// ConfirmCallback: do nothing for both confirm and cancel
public final class NoOpCallback implements ConfirmDialog2.ConfirmCallback {
    /**
     * Confirm and cancel are treated alike; neither touches any state.
     */
    @Override public final void onConfirm() { /* no-op */ }
    @Override public final void onCancel() { /* no-op */ }
}
