/*
 * Debounced click handler that BindPhoneActivity_ViewBinding attaches to the ll_back view; each
 * accepted click is forwarded to BindPhoneActivity.onViewClicked, which dispatches on the view id.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {

    public final BindPhoneActivity activity;

    public BackClickListener(BindPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
