package com.android.ggpydq.view.activity;

import android.view.View;

import z0.b_2;

/**
 * Forwards clicks on the Alipay tick icon to onViewClicked.
 */
public final class AliPaySelectClickListener extends b_2 {
  public final HumanVoicePayActivity activity;

  public AliPaySelectClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
