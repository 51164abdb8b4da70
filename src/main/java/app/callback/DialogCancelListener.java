/*
 * Shared cancel handlers for progress dialogs, with one preset per screen, numbered 0 to 8 by
 * kind. The presets are shared static instances, and each one responds to a cancel by making the
 * same static call, so they differ only by their kind value.
 */
package app.callback;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Kind 0 is the listener that AudioMixObserver and AudioSynthObserver attach to their progress
     * dialogs.
     */
    public static final DialogCancelListener addMusicCancel = new DialogCancelListener(0);
    public static final DialogCancelListener cuttingCancel = new DialogCancelListener(1);
    public static final DialogCancelListener editCancel = new DialogCancelListener(2);
    public static final DialogCancelListener formatCancel = new DialogCancelListener(3);
    public static final DialogCancelListener volumeCancel = new DialogCancelListener(4);
    public static final DialogCancelListener makeCancel = new DialogCancelListener(5);
    public static final DialogCancelListener recordingDetailCancel = new DialogCancelListener(6);
    public static final DialogCancelListener ttsWorksCancel = new DialogCancelListener(7);
    /**
     * Kind 8, like any value without its own case, is handled by the default branch.
     */
    public static final DialogCancelListener INSTANCE = new DialogCancelListener(8);

    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Every case, the default included, makes the identical call. A new preset therefore
        // behaves like the others without needing a new case.
        switch (kind) {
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
            case 5:
                android.support.v4.media.b_2.x();
                break;
            case 6:
                android.support.v4.media.b_2.x();
                break;
            default:
                android.support.v4.media.b_2.x();
                break;
        }
    }
}
