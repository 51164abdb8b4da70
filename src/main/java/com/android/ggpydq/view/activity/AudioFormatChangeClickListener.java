/*
 * Debounced click adapter for the change control; clicks that pass the debounce go to
 * AudioFormatActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on tv_change to the activity's shared onViewClicked.
 */
public final class AudioFormatChangeClickListener extends DebouncingOnClickListener {
  public final AudioFormatActivity activity;

  public AudioFormatChangeClickListener(AudioFormatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passing the view lets one handler serve all of the AudioFormat listeners.
    activity.onViewClicked(view);
  }
}
