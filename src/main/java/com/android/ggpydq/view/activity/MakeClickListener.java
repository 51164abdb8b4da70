package com.android.ggpydq.view.activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards btn_make clicks to FlowPathActivity.onViewClicked and ignores the view argument.
 */
public final class MakeClickListener extends DebouncingClickListener {
    public final FlowPathActivity target;

    public MakeClickListener(FlowPathActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked();
    }
}
