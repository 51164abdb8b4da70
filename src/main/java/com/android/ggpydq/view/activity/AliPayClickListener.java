/*
 * Forwards clicks on the Alipay row (cl_ali_pay) to HumanVoicePayActivity.onViewClicked, with the
 * ButterKnife base class ignoring rapid repeat clicks.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AliPayClickListener extends DebouncingOnClickListener {
  public final HumanVoicePayActivity activity;

  public AliPayClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
