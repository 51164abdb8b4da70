/*
 * Each callback gets the affected permissions and one flag: all for onGranted, never for onDenied.
 */
package permission;

import java.util.List;

/**
 * Hears the outcome of a permission request.
 */
public interface PermissionRequest2 {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
