/*
 * Passes debounced clicks on the cancel image to PreservationZeroCountDialog.onClick, whose
 * img_cancel branch only dismisses the dialog.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ZeroCountCancelClickListener extends DebouncingOnClickListener {
  public final PreservationZeroCountDialog dialog;

  public ZeroCountCancelClickListener(PreservationZeroCountDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
