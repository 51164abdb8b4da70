package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards send-button clicks to ServiceSmartActivity.onViewClicked.
 */
public final class SendClickListener extends z0.b_2 {

    public final ServiceSmartActivity activity;

    public SendClickListener(ServiceSmartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onViewClicked();
    }
}
