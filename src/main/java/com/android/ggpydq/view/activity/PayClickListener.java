/*
 * Forwards clicks on the pay button (btn_pay) to HumanVoicePayActivity.onViewClicked, with the
 * ButterKnife base class ignoring rapid repeat clicks.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayClickListener extends DebouncingOnClickListener {
  public final HumanVoicePayActivity activity;

  public PayClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
