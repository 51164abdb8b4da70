package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards ll_back clicks to onViewClicked, which pops the activity.
 */
public final class BackClickListener extends DebouncingOnClickListener {

    public final MakeMoneyActivity activity;

    public BackClickListener(MakeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
