/*
 * Forwards clicks on the Alipay check icon (iv_ali_pay_selected) to
 * HumanVoicePayActivity.onViewClicked, with the ButterKnife base class ignoring rapid repeat
 * clicks.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AliPaySelectClickListener extends DebouncingOnClickListener {
  public final HumanVoicePayActivity activity;

  public AliPaySelectClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
