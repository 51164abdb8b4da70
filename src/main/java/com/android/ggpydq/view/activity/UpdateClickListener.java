/*
 * Debounced click handler for the update entry in SettingsActivity_ViewBinding. ButterKnife's base
 * class drops rapid repeat taps, and each accepted click goes to SettingsActivity.onClick.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class UpdateClickListener extends DebouncingOnClickListener {

    public final SettingsActivity activity;

    public UpdateClickListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
