/*
 * Debounced click adapter for RechargeActivity's Alipay row; the base class filters repeated taps.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards an Alipay row click to onViewClicked, which dispatches by id.
 */
public final class RechargeAliPayClickListener extends DebouncingOnClickListener {
  public final RechargeActivity activity;

  public RechargeAliPayClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    // One shared handler serves all four Recharge listeners.
    activity.onViewClicked(view);
  }
}
