package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards a back click to onViewClicked, which dispatches by id.
 */
public final class BackClickListener extends DebouncingOnClickListener {
  public final RechargeActivity activity;

  public BackClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
