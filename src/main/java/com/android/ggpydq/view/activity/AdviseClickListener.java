/*
 * Forwards a debounced click on the advise tab to FeedbackActivity.onViewClicked with the clicked
 * view, which selects that tab and sets feedbackType to "1".
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdviseClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity target;

    public AdviseClickListener(FeedbackActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
