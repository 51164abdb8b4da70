/*
 * When the loading dialog on the making screen is cancelled, hides it and stops any speech
 * synthesis work still running.
 */
package app.ui.callback;

import android.content.DialogInterface;

import com.android.ggpydq.view.fragment.MakeFragment;

public final class MakeDialogCancelListener implements DialogInterface.OnCancelListener {
    public final MakeFragment fragment;

    public MakeDialogCancelListener(final MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        final MakeFragment fragment = this.fragment;
        final int NO_ERROR_CODE = MakeFragment.NO_ERROR_CODE;
        fragment.dismissLoading();
        // Clearing the field after shutdownNow keeps later null checks from finding an executor
        // that can no longer accept tasks.
        if (fragment.ttsExecutor != null) {
            fragment.ttsExecutor.shutdownNow();
            fragment.ttsExecutor = null;
        }
        if (fragment.ttsDisposable != null && !fragment.ttsDisposable.isDisposed()) {
            fragment.ttsDisposable.dispose();
        }
    }
}
