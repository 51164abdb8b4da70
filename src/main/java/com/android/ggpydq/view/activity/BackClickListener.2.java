package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-button clicks, which close this screen.
 */
public final class BackClickListener extends DebouncingOnClickListener {
  public final HumanVoicePayActivity activity;

  public BackClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
