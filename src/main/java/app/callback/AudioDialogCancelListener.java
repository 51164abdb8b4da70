/*
 * Shared cancel listeners for the add-music, edit, splice and volume dialogs, each a static
 * instance with its own type. On cancel, every branch makes the same static call, and the dialog
 * passed in is never used.
 */
package app.callback;

import android.content.DialogInterface;

public final class AudioDialogCancelListener implements DialogInterface.OnCancelListener {

    public static final AudioDialogCancelListener addMusicCancel = new AudioDialogCancelListener(0);
    public static final AudioDialogCancelListener editCancel = new AudioDialogCancelListener(1);
    public static final AudioDialogCancelListener spliceCancel = new AudioDialogCancelListener(2);
    public static final AudioDialogCancelListener volumeCancel = new AudioDialogCancelListener(3);

    /**
     * Types 0 to 2 have their own case; 3, like any other value, takes the default branch.
     */
    public final int type;

    public AudioDialogCancelListener(int type) {
        this.type = type;
    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                android.support.v4.media.b_2.x();
                break;
            case 1:
                android.support.v4.media.b_2.x();
                break;
            case 2:
                android.support.v4.media.b_2.x();
                break;
            default:
                android.support.v4.media.b_2.x();
                break;
        }
    }
}
