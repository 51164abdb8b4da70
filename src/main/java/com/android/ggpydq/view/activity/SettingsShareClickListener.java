/*
 * Debounced click adapter for SettingsActivity's share row, using the same onClick as the SDK row.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards share row clicks to SettingsActivity.onClick.
 */
public final class SettingsShareClickListener extends DebouncingOnClickListener {

    public final SettingsActivity activity;

    public SettingsShareClickListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // onClick decides by the view passed here.
        activity.onClick(view);
    }
}
