/*
 * Debounced click adapter for the right-hand title control, forwarding to the activity's shared
 * handler.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on tv_right to the activity's shared onViewClicked.
 */
public final class AudioFormatRightClickListener extends DebouncingOnClickListener {
  public final AudioFormatActivity activity;

  public AudioFormatRightClickListener(AudioFormatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that the debounce lets through reach this call.
    activity.onViewClicked(view);
  }
}
