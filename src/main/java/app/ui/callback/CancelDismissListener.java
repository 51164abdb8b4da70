/*
 * On dialog cancel, ignores the dialog and only makes one static call.
 */
package app.ui.callback;

import android.content.DialogInterface;

public final class CancelDismissListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        android.support.v4.media.b_2.x();
    }
}
