/*
 * Ready-made dialog cancel listeners, one static instance per audio tool dialog, so callers attach
 * a shared instance instead of building a new listener for each dialog.
 */
package app.callback;

import android.content.DialogInterface;

/**
 * Shared cancel listeners with types 0 to 7. Every branch makes the same call, so the type only
 * tells the instances apart.
 */
public final class AudioCancelListener implements DialogInterface.OnCancelListener {

    public static final AudioCancelListener addMusicCancel = new AudioCancelListener(0);
    public static final AudioCancelListener crackCancel = new AudioCancelListener(1);
    public static final AudioCancelListener formatCancel = new AudioCancelListener(2);
    public static final AudioCancelListener spliceCancel = new AudioCancelListener(3);
    public static final AudioCancelListener makeCancel = new AudioCancelListener(4);
    public static final AudioCancelListener makeCancelAlt = new AudioCancelListener(5);
    public static final AudioCancelListener exportCancel = new AudioCancelListener(6);
    public static final AudioCancelListener INSTANCE = new AudioCancelListener(7);

    /**
     * Set at construction and never changed. The constructor accepts any int, and values outside 0
     * to 4 take the default branch, including the 5, 6 and 7 of the last three instances.
     */
    public final int type;

    public AudioCancelListener(int type) {
        this.type = type;
    }


    /**
     * The dialog argument is ignored; the static call in the chosen branch is the only effect.
     */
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
            case 4:
                android.support.v4.media.b_2.x();
                break;
            default:
                android.support.v4.media.b_2.x();
                break;
        }
    }
}
