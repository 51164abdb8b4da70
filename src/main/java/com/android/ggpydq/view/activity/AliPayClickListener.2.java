package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards an Alipay row click to onViewClicked, which dispatches by id.
 */
public final class AliPayClickListener extends DebouncingOnClickListener {
  public final RechargeActivity activity;

  public AliPayClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
