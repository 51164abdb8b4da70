/*
 * Passes debounced clicks from the phone entry to AboutActivity.onClick, which opens the call
 * dialog for that id.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhoneClickListener extends DebouncingOnClickListener {
    public final AboutActivity activity;

    public PhoneClickListener(AboutActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
