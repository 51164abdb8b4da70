/*
 * Click adapter for PayActivity's back control, built on the debouncing base class.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid repeat taps are dropped; forwards to PayActivity.onViewClicked.
 */
public final class PayBackClickListener extends DebouncingOnClickListener {
  public final PayActivity target;

  public PayBackClickListener(PayActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    // Passes the clicked view through unchanged.
    target.onViewClicked(view);
  }
}
