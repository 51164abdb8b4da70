/*
 * Debounced listener that BindPhoneActivity_ViewBinding attaches to ll_mobile_login; doClick
 * forwards to onViewClicked, which requests a one-tap token or re-runs initAuth when the
 * environment was unavailable.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MobileLoginClickListener extends DebouncingOnClickListener {

    public final BindPhoneActivity activity;

    public MobileLoginClickListener(BindPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
