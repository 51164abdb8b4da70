/*
 * Debounced click adapter for SettingsActivity's SDK row; accepted clicks go to onClick.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards SDK row clicks to SettingsActivity.onClick.
 */
public final class SettingsSdkClickListener extends DebouncingOnClickListener {

    public final SettingsActivity activity;

    public SettingsSdkClickListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The view is forwarded so onClick can branch on its id.
        activity.onClick(view);
    }
}
