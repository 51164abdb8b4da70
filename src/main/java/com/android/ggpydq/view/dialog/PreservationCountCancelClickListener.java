/*
 * A debounced click listener that holds its dialog and passes each tap it accepts, with the tapped
 * view, to PreservationCountDialog.onClick.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the cancel image to onClick, which dismisses this dialog.
 */
public final class PreservationCountCancelClickListener extends DebouncingOnClickListener {
  public final PreservationCountDialog dialog;

  public PreservationCountCancelClickListener(PreservationCountDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
