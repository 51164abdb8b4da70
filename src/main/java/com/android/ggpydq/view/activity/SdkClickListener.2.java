package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards SDK row clicks to SettingsActivity.onClick.
 */
public final class SdkClickListener extends DebouncingOnClickListener {

    public final SettingsActivity activity;

    public SdkClickListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
