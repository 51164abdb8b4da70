package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards SDK row clicks to SettingsActivity.onClick.
 */
public final class SdkClickListener extends z0.b_2 {

    public final SettingsActivity activity;

    public SdkClickListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
