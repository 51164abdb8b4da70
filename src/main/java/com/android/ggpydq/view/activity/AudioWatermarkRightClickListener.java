/*
 * Click listener that the binding attaches to tv_right; each click the debouncing base class
 * accepts is forwarded, with its view, to AudioWatermarkActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioWatermarkRightClickListener extends DebouncingOnClickListener {
  public final AudioWatermarkActivity target;

  public AudioWatermarkRightClickListener(AudioWatermarkActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
