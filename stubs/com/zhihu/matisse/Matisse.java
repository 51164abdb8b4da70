// Stand-in for Matisse (com.zhihu.matisse, not served): only the members this app calls.
package com.zhihu.matisse;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Set;

/** Entry point: Matisse.from(activity).choose(types)... .forResult(requestCode). */
public final class Matisse {
    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }
}
