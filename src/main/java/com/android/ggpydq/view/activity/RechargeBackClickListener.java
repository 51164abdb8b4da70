/*
 * Debounced click adapter for RechargeActivity's back control.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a back click to onViewClicked, which dispatches by id.
 */
public final class RechargeBackClickListener extends DebouncingOnClickListener {
  public final RechargeActivity activity;

  public RechargeBackClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    // The handler gets the view, not an action, and decides by its id.
    activity.onViewClicked(view);
  }
}
