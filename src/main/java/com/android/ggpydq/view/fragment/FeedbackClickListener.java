/*
 * Attached to the feedback row by MineFragment_ViewBinding; hands each click to
 * MineFragment.onViewClicked, and the debouncing base class drops rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public FeedbackClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
