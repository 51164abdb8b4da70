/*
 * onGranted and onDenied each receive the activity, every permission asked for, the granted or
 * denied subset, a flag, and the PermissionRequest2 to report the outcome to.
 */
package permission;

import android.app.Activity;

import java.util.List;

/**
 * Steps around a permission request: cancelled, granted, denied.
 */
public interface PermissionCallbacks {
    void onCancel();

    void onGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean allGranted, PermissionRequest2 callback);

    void onDenied(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean neverAskAgain, PermissionRequest2 callback);
}
