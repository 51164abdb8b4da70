/*
 * Passes debounced clicks on the save view to PreservationCountDialog.onClick, which switches on
 * the view id and runs the save branch.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveClickListener extends DebouncingOnClickListener {
  public final PreservationCountDialog fragment;

  public SaveClickListener(PreservationCountDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
