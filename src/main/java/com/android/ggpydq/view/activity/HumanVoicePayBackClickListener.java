/*
 * Debounced click adapter for HumanVoicePayActivity's back control; repeat taps are dropped before
 * onViewClicked runs.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-button clicks, which close this screen.
 */
public final class HumanVoicePayBackClickListener extends DebouncingOnClickListener {
  public final HumanVoicePayActivity activity;

  public HumanVoicePayBackClickListener(HumanVoicePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    // The view is forwarded so the handler can branch on its id.
    activity.onViewClicked(view);
  }
}
