/*
 * Finishes the wrapped activity whenever this runnable is run.
 */
package app.ui;

import android.app.Activity;

public final class FinishRunnable implements Runnable {
    public final Activity activity;

    public FinishRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
