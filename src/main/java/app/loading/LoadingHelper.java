/*
 * Keeps the current progress dialog in one static field that show and dismiss share; every show
 * begins by dismissing, so a dialog left over an old activity is closed before the next one opens.
 */
package app.loading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading indicator: a modal progress dialog with a message over the given activity.
 * A new show replaces the one on screen.
 */
public final class LoadingHelper {

    private static ProgressDialog dialog;

    private LoadingHelper() {
    }

    public static void show(Context context, String message) {
        dismiss();
        // A context that is not an activity, or one that is finishing, gets no dialog, but the
        // earlier dialog has still been closed.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Neither back nor an outside tap closes it; only dismiss does, so every show needs a
        // matching dismiss.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        dialog = progressDialog;
    }

    public static void dismiss() {
        ProgressDialog current = dialog;
        // The field is cleared before dismissing, so even if dismiss throws, no reference to the
        // old dialog is kept and it is never dismissed twice.
        dialog = null;
        if (current != null && current.isShowing()) {
            try {
                current.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The activity's window is already gone.
            }
        }
    }
}
