package com.android.ggpydq.view.activity;

import android.view.View;

import z0.b_2;

/**
 * Forwards back-button clicks, which close this screen.
 */
public final class BackClickListener extends b_2 {
  public final HumanVoicePayActivity activity;

  public BackClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
