/*
 * Forwards clicks on the WeChat check icon (iv_we_chat_selected) to
 * HumanVoicePayActivity.onViewClicked, with the ButterKnife base class ignoring rapid repeat
 * clicks.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WeChatSelectClickListener extends DebouncingOnClickListener {
  public final HumanVoicePayActivity activity;

  public WeChatSelectClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
