/*
 * Passes debounced clicks on the confirm view to PreservationZeroCountDialog.onClick, which
 * switches on the view id to navigate and then dismiss.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SureClickListener extends DebouncingOnClickListener {
  public final PreservationZeroCountDialog fragment;

  public SureClickListener(PreservationZeroCountDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
