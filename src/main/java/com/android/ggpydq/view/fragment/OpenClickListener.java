/*
 * Attached to the open text by MineFragment_ViewBinding; forwards each click to
 * MineFragment.onViewClicked, with the debouncing base class dropping rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class OpenClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public OpenClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
