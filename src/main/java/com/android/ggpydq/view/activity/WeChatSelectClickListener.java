package com.android.ggpydq.view.activity;

import android.view.View;

import z0.b_2;

/**
 * Forwards clicks on the WeChat tick icon to onViewClicked.
 */
public final class WeChatSelectClickListener extends b_2 {
  public final HumanVoicePayActivity activity;

  public WeChatSelectClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
