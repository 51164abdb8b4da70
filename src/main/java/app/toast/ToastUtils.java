/*
 * Shows short toasts through the application context and, beside that, formats byte counts as
 * megabytes and deletes folders recursively; the helpers share no state.
 */
package app.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The app's toast helper, with the two small file helpers its callers reach through it.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        // A null context or an empty message shows nothing, so callers may pass either without
        // checking.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context keeps the toast from holding an activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    /**
     * A size in bytes as megabytes with at most two decimals: 1572864 gives "1.5MB", and anything
     * under 5 KB gives "0MB".
     */
    public static String formatFileSize(long size) {
        // Locale.US keeps the decimal mark a dot on every device; the value is size divided by
        // 1048576, rounded half-even to two places, so 2621440 gives "2.5MB" and 1048576 gives
        // "1MB".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(size / 1048576.0) + "MB";
    }

    /**
     * Deletes a file or a folder with everything in it; true when nothing is left.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            // A null or missing path counts as already deleted.
            return true;
        }
        if (dir.isDirectory()) {
            // listFiles gives null when the folder cannot be read; the children are then skipped,
            // and the final delete of a non-empty folder fails and returns false.
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Child results are not checked here; any child left behind makes the folder's
                    // own delete fail, which the return reports.
                    deleteDir(child);
                }
            }
        }
        return dir.delete();
    }
}
