package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards clear-cache row clicks to SettingsActivity.onClick, which asks for confirmation.
 */
public final class ClearCacheClickListener extends z0.b_2 {

    public final SettingsActivity activity;

    public ClearCacheClickListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
