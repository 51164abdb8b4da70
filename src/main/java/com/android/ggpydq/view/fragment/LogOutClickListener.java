/*
 * Attached to the log-out text by MineFragment_ViewBinding; forwards each click to
 * MineFragment.onViewClicked, with the debouncing base class ignoring rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class LogOutClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public LogOutClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
