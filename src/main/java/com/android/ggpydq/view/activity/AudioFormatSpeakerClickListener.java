/*
 * Debounced click adapter for the speaker control; doClick hands the view to
 * AudioFormatActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on iv_speaker to the activity's shared onViewClicked.
 */
public final class AudioFormatSpeakerClickListener extends DebouncingOnClickListener {
  public final AudioFormatActivity activity;

  public AudioFormatSpeakerClickListener(AudioFormatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The listener keeps a strong reference to the activity for as long as the view holds it.
    activity.onViewClicked(view);
  }
}
