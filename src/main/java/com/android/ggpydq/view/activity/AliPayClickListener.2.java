package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards an Alipay row click to onViewClicked, which dispatches by id.
 */
public final class AliPayClickListener extends z0.b_2 {
  public final RechargeActivity activity;

  public AliPayClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
