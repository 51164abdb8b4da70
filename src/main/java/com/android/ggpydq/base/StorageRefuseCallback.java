/*
 * A denial stores "refuse_Storage" as true, so showStoragePermissionDialog later shows the
 * authorization dialog; results are ignored.
 */
package com.android.ggpydq.base;

import app.util2.AppPrefs;

import ui.PermissionRequest2;

public final class StorageRefuseCallback implements PermissionRequest2 {
    @Override
    public final void onDenied() {
        AppPrefs.putBoolean(BaseApplication.getInstance(), "refuse_Storage", true);
    }

    @Override
    public final void onResult(boolean granted) {
    }
}
