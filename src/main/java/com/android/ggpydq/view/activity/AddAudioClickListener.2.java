package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on iv_add_audio to the activity's shared onViewClicked.
 */
public final class AddAudioClickListener extends DebouncingOnClickListener {
  public final AudioFormatActivity activity;

  public AddAudioClickListener(AudioFormatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
