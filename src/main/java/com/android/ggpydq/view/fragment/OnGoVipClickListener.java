/*
 * Passes a click on HomeFragment's VIP image to its onViewClicked, with Butter Knife's
 * DebouncingOnClickListener dropping rapid repeat clicks.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class OnGoVipClickListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;

    public OnGoVipClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View value) {
        fragment.onViewClicked(value);
    }
}
