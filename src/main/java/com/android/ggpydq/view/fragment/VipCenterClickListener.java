/*
 * Attached to the VIP center layout by MineFragment_ViewBinding; hands each click to
 * MineFragment.onViewClicked, with the debouncing base class dropping rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class VipCenterClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public VipCenterClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
