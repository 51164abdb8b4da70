/*
 * Click listener that the binding attaches to iv_add_audio; each click the debouncing base class
 * lets through is forwarded, with its view, to AudioVolumeActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioVolumeAddClickListener extends DebouncingOnClickListener {
  public final AudioVolumeActivity target;

  public AudioVolumeAddClickListener(AudioVolumeActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
