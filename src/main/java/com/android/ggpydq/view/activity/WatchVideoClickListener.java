/*
 * Forwards a click on the watch-video view to MakeMoneyActivity.onViewClicked. The debouncing base
 * class drops a click that arrives right after another before it re-enables, so a fast double tap
 * submits the task only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class WatchVideoClickListener extends DebouncingOnClickListener {

    public final MakeMoneyActivity activity;

    public WatchVideoClickListener(MakeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
