/*
 * A ButterKnife listener whose debouncing base class drops rapid repeat clicks and calls doClick
 * only for the ones it lets through.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards clicks on the left button to the activity.
public final class AudioCuttingActivity_ViewBinding$LeftClick extends DebouncingOnClickListener {
  public final AudioCuttingActivity target;

  public AudioCuttingActivity_ViewBinding$LeftClick(AudioCuttingActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    // The view is passed on so the shared onViewClicked handler can tell which button fired.
    target.onViewClicked(view);
  }
}
