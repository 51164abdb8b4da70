/*
 * Forwards clicks on the tv_test view to MakeFragment.onViewClicked, through butterknife's
 * debouncing base class, which drops rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TestClickListener extends DebouncingOnClickListener {

  public final MakeFragment target;

  public TestClickListener(MakeFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
