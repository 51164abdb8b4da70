/*
 * One Runnable whose target is a Context for kinds 3 and 4 and the OAID string for any other kind.
 * A target of the wrong type throws ClassCastException.
 */
package androidx.appcompat.app;

import com.android.ggpydq.base.BaseApplication;
import com.bumptech.glide.Glide;

import android.content.Context;

import app.util2.AppPrefs;

/**
 * Kinds 3 and 4 clear Glide's disk cache (it must run off the main thread): on leaving the main
 * screen and on clearing the cache in the settings. Kind 5 stores the device's OAID.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
            case 4:
                Glide.get((Context) target).clearDiskCache();
                return;
            case 5:
            default:
                // The value is stored under "oaid" through the application context, not through
                // the target.
                AppPrefs.putString(BaseApplication.appContext, "oaid", (String) target);
        }
    }
}
