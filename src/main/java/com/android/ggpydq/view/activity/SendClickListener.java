/*
 * Forwards clicks on the send button to OrderDoubtActivity.onBottomClick, with debouncing from the
 * ButterKnife base class.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SendClickListener extends DebouncingOnClickListener {
    public final OrderDoubtActivity target;

    public
    SendClickListener(OrderDoubtActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onBottomClick(view);
    }
}
