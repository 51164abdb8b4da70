package com.android.ggpydq.view.activity;

import android.view.View;

import z0.b_2;

/**
 * Forwards pay-button clicks, which create the cash order.
 */
public final class PayClickListener extends b_2 {
  public final HumanVoicePayActivity activity;

  public PayClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
