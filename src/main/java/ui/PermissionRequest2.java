/*
 * Two callbacks: onDenied carries no details, onResult a single granted flag.
 */
package ui;

/**
 * Hears the outcome of a storage permission request.
 */
public interface PermissionRequest2 {
    void onDenied();

    void onResult(boolean granted);
}
