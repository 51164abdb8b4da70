package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards ll_back clicks to onViewClicked, which pops the activity.
 */
public final class BackClickListener extends z0.b_2 {

    public final MakeMoneyActivity activity;

    public BackClickListener(MakeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onViewClicked(view);
    }
}
