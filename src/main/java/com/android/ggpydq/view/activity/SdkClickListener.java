/*
 * Forwards debounced clicks from the SDK row to AboutActivity.onClick, which opens the SDK list
 * page by view id.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SdkClickListener extends DebouncingOnClickListener {
    public final AboutActivity activity;

    public SdkClickListener(AboutActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
