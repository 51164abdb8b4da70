/*
 * Forwards a click on the pay button (tv_pay) to PayActivity.onViewClicked, and
 * DebouncingOnClickListener drops rapid repeat clicks, such as a double tap.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayButtonClickListener extends DebouncingOnClickListener {
  public final PayActivity target;

  public PayButtonClickListener(PayActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
