/*
 * Debounced click adapter for FeedbackActivity's submit control. Only the doClick hook is
 * overridden, so the base class decides when a click gets through.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands submit clicks to FeedbackActivity.onViewClicked, which switches on the view id.
 */
public final class FeedbackSubmitClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity target;

    public FeedbackSubmitClickListener(FeedbackActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        // The view is forwarded unchanged.
        target.onViewClicked(view);
    }
}
