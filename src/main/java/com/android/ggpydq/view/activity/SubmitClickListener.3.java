package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards a submit click to onViewClicked, which dispatches by id.
 */
public final class SubmitClickListener extends DebouncingOnClickListener {
  public final RechargeActivity activity;

  public SubmitClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
