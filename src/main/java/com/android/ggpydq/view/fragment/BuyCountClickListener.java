/*
 * Attached to the buy-count layout by MineFragment_ViewBinding; forwards clicks to
 * MineFragment.onViewClicked, and the debouncing base class ignores rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class BuyCountClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public BuyCountClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
