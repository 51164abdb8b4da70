/*
 * Attached by MineFragment_ViewBinding to the banner layout; passes each click to
 * MineFragment.onViewClicked, while the debouncing base class drops rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class BannerClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public BannerClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
