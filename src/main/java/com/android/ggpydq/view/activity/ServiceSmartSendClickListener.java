/*
 * Debounced click adapter for ServiceSmartActivity's send control; accepted clicks call the
 * activity's handler.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards send-button clicks to ServiceSmartActivity.onViewClicked.
 */
public final class ServiceSmartSendClickListener extends DebouncingOnClickListener {

    public final ServiceSmartActivity activity;

    public ServiceSmartSendClickListener(ServiceSmartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The no-argument overload is called, so the view is not passed on and the handler cannot
        // tell which view fired.
        activity.onViewClicked();
    }
}
