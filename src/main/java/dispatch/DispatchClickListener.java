/*
 * Closes a dialog on any tap of the button it is set on and, for kind 1 only, then asks for read
 * and write external storage with REQUEST_STORAGE; the other kinds just close.
 */
package dispatch;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog button, by kind: 1 the storage dialog's confirm (closes it and asks for storage
 * access), 2 and 3 close buttons (the sensitive-words notice, the question dialog).
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Returned with the result in the activity's onRequestPermissionsResult.
     */
    public static final int REQUEST_STORAGE = 1001;

    public final DialogFragment dialog;
    public final int kind;

    public DispatchClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Read before dismiss; a null activity (dialog not attached) skips the request.
        Activity activity = dialog.getActivity();
        dialog.dismiss();
        if (kind == 1 && activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }
}
