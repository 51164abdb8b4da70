/*
 * Forwards clicks on the tips text view (tv_tips) to MakeFragment.onViewClicked, through
 * butterknife's debouncing base class, which drops rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TipsTextClickListener extends DebouncingOnClickListener {

  public final MakeFragment target;

  public TipsTextClickListener(MakeFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
