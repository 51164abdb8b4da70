package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards a WeChat row click to onViewClicked, which dispatches by id.
 */
public final class WeChatClickListener extends DebouncingOnClickListener {
  public final RechargeActivity activity;

  public WeChatClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
