package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards app-info row clicks to SettingsActivity.onClick.
 */
public final class AppClickListener extends z0.b_2 {

    public final SettingsActivity activity;

    public AppClickListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
