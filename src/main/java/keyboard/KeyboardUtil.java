/*
 * Hides the soft keyboard shown for a view's window; a null context or view, or no input method
 * service, makes the call a no-op.
 */
package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard opened for a field.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Only the window token matters, so any view in the same window works.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
