/*
 * Forwards clicks on the WeChat row (cl_we_chat) to HumanVoicePayActivity.onViewClicked, with the
 * ButterKnife base class ignoring rapid repeat clicks.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WeChatClickListener extends DebouncingOnClickListener {
  public final HumanVoicePayActivity activity;

  public WeChatClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
