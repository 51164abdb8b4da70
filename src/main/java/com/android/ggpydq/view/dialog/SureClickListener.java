package com.android.ggpydq.view.dialog;

import android.view.View;

import exportDir.DebouncingClickListener;

/**
 * Forwards taps on the confirm view to onClick, which opens BuyFrequencyActivity.
 */
public final class SureClickListener extends DebouncingClickListener {
  public final PreservationZeroCountDialog fragment;

  public SureClickListener(PreservationZeroCountDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
