/*
 * Forwards clicks on the script row (relative_text) to HumanVoicePayActivity.onViewClicked, with
 * the ButterKnife base class ignoring rapid repeat clicks.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RelativeTextClickListener extends DebouncingOnClickListener {
  public final HumanVoicePayActivity activity;

  public RelativeTextClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
