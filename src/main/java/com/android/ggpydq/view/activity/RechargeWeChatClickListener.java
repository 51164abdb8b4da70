/*
 * Debounced click adapter for RechargeActivity's WeChat row, forwarding to the shared handler.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a WeChat row click to onViewClicked, which dispatches by id.
 */
public final class RechargeWeChatClickListener extends DebouncingOnClickListener {
  public final RechargeActivity activity;

  public RechargeWeChatClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    // The view is passed so the handler can tell this row from the others.
    activity.onViewClicked(view);
  }
}
