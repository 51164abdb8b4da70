package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Debounced, so a double tap cannot start two orders at once.
 */
public final class PayButtonClickListener extends DebouncingClickListener {
  public final PayActivity target;

  public PayButtonClickListener(PayActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
