/*
 * Debounced click adapter for MakeMoneyActivity's back control; each accepted click calls the
 * activity's shared onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards ll_back clicks to onViewClicked, which pops the activity.
 */
public final class MakeMoneyBackClickListener extends DebouncingOnClickListener {

    public final MakeMoneyActivity activity;

    public MakeMoneyBackClickListener(MakeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The view reaches the handler unchanged.
        activity.onViewClicked(view);
    }
}
