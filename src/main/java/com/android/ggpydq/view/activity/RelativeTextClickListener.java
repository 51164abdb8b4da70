package com.android.ggpydq.view.activity;

import android.view.View;

import z0.b_2;

/**
 * Forwards taps that show or hide the script text.
 */
public final class RelativeTextClickListener extends b_2 {
  public final HumanVoicePayActivity activity;

  public RelativeTextClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
