/*
 * Click listener that the binding attaches to tv_left; each click accepted by the debouncing base
 * class is passed, with its view, to AudioVolumeActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioVolumeLeftClickListener extends DebouncingOnClickListener {
  public final AudioVolumeActivity target;

  public AudioVolumeLeftClickListener(AudioVolumeActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
