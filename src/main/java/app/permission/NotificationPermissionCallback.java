/*
 * Permission callback whose onGranted is empty, so holding the permission starts no extra work
 * from here.
 */
package app.permission;

import app.common.PermissionRequest;

/**
 * The notification permission for the playback notification: nothing more is needed once it is
 * held, and without it playback goes on with no notification shown.
 */
public final class NotificationPermissionCallback implements PermissionRequest.Callback {
    @Override
    public void onGranted() {
    }
}
