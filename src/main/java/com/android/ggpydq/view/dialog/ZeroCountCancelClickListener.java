package com.android.ggpydq.view.dialog;

import android.view.View;

import exportDir.DebouncingClickListener;

/**
 * Forwards taps on the cancel image to onClick, which dismisses this dialog.
 */
public final class ZeroCountCancelClickListener extends DebouncingClickListener {
  public final PreservationZeroCountDialog dialog;

  public ZeroCountCancelClickListener(PreservationZeroCountDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
