/*
 * Forwards clicks on the tv_change view to AudioEditActivity.onViewClicked, with the debouncing
 * base class filtering rapid repeated taps.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangeClickListener extends DebouncingOnClickListener {
  public final AudioEditActivity activity;

  public ChangeClickListener(AudioEditActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
