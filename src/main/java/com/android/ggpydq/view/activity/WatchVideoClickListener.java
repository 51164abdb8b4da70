package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards tv_watch_video clicks to onViewClicked, which submits the task.
 */
public final class WatchVideoClickListener extends z0.b_2 {

    public final MakeMoneyActivity activity;

    public WatchVideoClickListener(MakeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onViewClicked(view);
    }
}
