/*
 * Sets each given view's layout-params height to the shared static height, which is 0 until
 * assigned.
 */
package app.util2;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    public static int height = 0;

    public static void setHeight(View... views) {
        for (int i = 0; i < views.length; i++) {
            ViewGroup.LayoutParams layoutParams = views[i].getLayoutParams();
            layoutParams.height = height;
        }
    }
}
