/*
 * Click listener that the binding attaches to tv_clear; each click the debouncing base class
 * accepts is forwarded, with its view, to AudioWatermarkActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioWatermarkClearClickListener extends DebouncingOnClickListener {
  public final AudioWatermarkActivity target;

  public AudioWatermarkClearClickListener(AudioWatermarkActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
