package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards send-button clicks to ServiceSmartActivity.onViewClicked.
 */
public final class SendClickListener extends DebouncingOnClickListener {

    public final ServiceSmartActivity activity;

    public SendClickListener(ServiceSmartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}
