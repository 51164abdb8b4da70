/*
 * Attached to the service row by MineFragment_ViewBinding; passes each click to
 * MineFragment.onViewClicked, with the debouncing base class ignoring rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class ServiceClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public ServiceClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
