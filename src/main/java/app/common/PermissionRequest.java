/*
 * Collects permission names, then checks each one against the activity and asks the system only
 * for those not yet granted. All addPermission calls must come before request. The answer to a
 * system prompt never reaches Callback; it reaches only the activity's result method, under
 * REQUEST_CODE.
 */
package app.common;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for the runtime permissions added to it. When all of them are held already the
 * callback hears so at once; otherwise the system dialog is shown and the answer goes to the
 * activity's onRequestPermissionsResult.
 */
public final class PermissionRequest {
    /**
     * Activities compare this value in onRequestPermissionsResult to recognise the answer to this
     * request.
     */
    public static final int REQUEST_CODE = 0x5e;

    public interface Callback {
        void onGranted();
    }

    public final Activity activity;
    /**
     * Duplicates are kept, so a permission added twice is checked twice and can be requested
     * twice.
     */
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void request(Callback callback) {
        // Example: with CAMERA already held and RECORD_AUDIO not, missing ends up holding only
        // RECORD_AUDIO.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permission list also lands here, so the callback fires at once without asking
        // anything.
        if (missing.isEmpty()) {
            // callback may be null; then a fully granted request does nothing at all.
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }
}
