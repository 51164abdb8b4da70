package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards share row clicks to SettingsActivity.onClick.
 */
public final class ShareClickListener extends DebouncingOnClickListener {

    public final SettingsActivity activity;

    public ShareClickListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
