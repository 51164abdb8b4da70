package com.android.ggpydq.view.fragment;

import android.view.View;

import viewbinding.DebouncingClickListener;

/**
 * Passes clicks on the play area to the fragment's shared onViewClicked handler.
 */
public final class PlayClickListener extends DebouncingClickListener {

  public final MakeFragment target;

  public PlayClickListener(MakeFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
