/*
 * Debounced click adapter for the add-audio view. DebouncingOnClickListener drops rapid repeat
 * taps, and doClick passes each remaining click to AudioFormatActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on iv_add_audio to the activity's shared onViewClicked.
 */
public final class AudioFormatAddAudioClickListener extends DebouncingOnClickListener {
  public final AudioFormatActivity activity;

  public AudioFormatAddAudioClickListener(AudioFormatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on so the shared handler can tell which control fired.
    activity.onViewClicked(view);
  }
}
