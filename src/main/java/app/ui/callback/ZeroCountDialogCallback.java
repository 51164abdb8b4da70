/*
 * Pairs a MakeFragment with a PreservationZeroCountDialog as that dialog's confirm listener,
 * holding both as references fixed in the constructor.
 */
package app.ui.callback;

import com.android.ggpydq.view.dialog.PreservationZeroCountDialog;
import com.android.ggpydq.view.fragment.MakeFragment;

public final class ZeroCountDialogCallback implements PreservationZeroCountDialog.OnZeroCountSureListener {
    public final MakeFragment fragment;
    public final PreservationZeroCountDialog dialog;

    public ZeroCountDialogCallback(MakeFragment fragment, PreservationZeroCountDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
