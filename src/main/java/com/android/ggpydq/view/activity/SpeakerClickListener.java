/*
 * Forwards clicks on the iv_speaker view to AudioEditActivity.onViewClicked, with the debouncing
 * base class filtering rapid repeated taps.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SpeakerClickListener extends DebouncingOnClickListener {
  public final AudioEditActivity activity;

  public SpeakerClickListener(AudioEditActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
