/*
 * Pairs a MakeFragment with a PreservationCountDialog as that dialog's count-save listener,
 * holding both as references fixed in the constructor.
 */
package app.ui.callback;

import com.android.ggpydq.view.dialog.PreservationCountDialog;
import com.android.ggpydq.view.fragment.MakeFragment;

public final class CountDialogCallback implements PreservationCountDialog.OnCountSaveListener {
    public final MakeFragment fragment;
    public final PreservationCountDialog dialog;

    public CountDialogCallback(MakeFragment fragment, PreservationCountDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
