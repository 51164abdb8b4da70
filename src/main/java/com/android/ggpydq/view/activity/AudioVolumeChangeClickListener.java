/*
 * Click listener that the binding attaches to tv_change; each click accepted by the debouncing
 * base class goes, with its view, to AudioVolumeActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioVolumeChangeClickListener extends DebouncingOnClickListener {
  public final AudioVolumeActivity target;

  public AudioVolumeChangeClickListener(AudioVolumeActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
