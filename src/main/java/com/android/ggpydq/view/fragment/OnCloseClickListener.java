/*
 * Passes a click on HumanFragment's close icon to its onViewClicked, with Butter Knife's
 * DebouncingOnClickListener dropping rapid repeat clicks.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class OnCloseClickListener extends DebouncingOnClickListener {
    public final HumanFragment fragment;

    public OnCloseClickListener(HumanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View value) {
        fragment.onViewClicked(value);
    }
}
