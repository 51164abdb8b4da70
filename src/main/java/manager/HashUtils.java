/*
 * A lazily created singleton over a static activity stack that this class never creates:
 * finishActivity removes and finishes one activity, refresh drops finished or null entries, and
 * both skip a null stack. readString is a separate static helper.
 */
package manager;

import android.app.Activity;

import java.io.IOException;
import java.util.Iterator;
import java.util.Stack;

import okhttp3.ResponseBody;

/**
 * The stack of open activities, which every AbstractSimpleActivity pushes itself onto.
 */
public final class HashUtils {
    public static Stack<Activity> activityStack;
    private static HashUtils instance;

    public static HashUtils getInstance() {
        if (instance == null) {
            instance = new HashUtils();
        }
        return instance;
    }

    /**
     * ResponseBody.string reads the whole body and closes it, so each body can be read only once.
     */
    public static String readString(ResponseBody body) throws IOException {
        return body.string();
    }

    /** Finishes the activity and takes it off the stack. */
    public final void finishActivity(Activity activity) {
        if (activity != null) {
            if (activityStack != null) {
                activityStack.remove(activity);
            }
            activity.finish();
        }
    }

    /** Drops the activities that have finished from the stack. */
    public final void refresh() {
        if (activityStack != null) {
            // An explicit iterator allows removal during the loop; removing from the Stack inside
            // a for-each would throw ConcurrentModificationException.
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity == null || activity.isFinishing()) {
                    iterator.remove();
                }
            }
        }
    }
}
