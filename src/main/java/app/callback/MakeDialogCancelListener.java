/*
 * Shared cancel listeners for the add-music, cutting and make dialogs, each a static instance
 * tagged with a type. onCancel switches on that type, and every branch, default included, makes
 * the same static call, so the dialog passed in is never read.
 */
package app.callback;

import android.content.DialogInterface;

public final class MakeDialogCancelListener implements DialogInterface.OnCancelListener {

    public static final MakeDialogCancelListener addMusicCancel = new MakeDialogCancelListener(0);
    public static final MakeDialogCancelListener addMusicCancelAlt = new MakeDialogCancelListener(1);
    public static final MakeDialogCancelListener cuttingCancel = new MakeDialogCancelListener(2);
    public static final MakeDialogCancelListener makeCancel = new MakeDialogCancelListener(3);
    public static final MakeDialogCancelListener makeCancelAlt = new MakeDialogCancelListener(4);
    public static final MakeDialogCancelListener INSTANCE = new MakeDialogCancelListener(5);

    /**
     * Fixed at construction. Types 0 to 3 have their own case, while 4, 5 and any other value go
     * to default.
     */
    public final int type;

    public MakeDialogCancelListener(int type) {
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
            case 3:
                android.support.v4.media.b_2.x();
                break;
            default:
                android.support.v4.media.b_2.x();
                break;
        }
    }
}
