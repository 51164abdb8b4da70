package com.android.ggpydq.view.dialog;

import android.view.View;

import exportDir.DebouncingClickListener;

/**
 * Forwards taps on save to onClick, which saves audio through the callback.
 */
public final class SaveClickListener extends DebouncingClickListener {
  public final PreservationCountDialog fragment;

  public SaveClickListener(PreservationCountDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
