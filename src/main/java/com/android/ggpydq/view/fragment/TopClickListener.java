/*
 * Attached to the top layout by MineFragment_ViewBinding; forwards each click to
 * MineFragment.onViewClicked, while the debouncing base class suppresses rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class TopClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public TopClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
