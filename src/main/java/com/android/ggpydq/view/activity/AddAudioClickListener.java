/*
 * Forwards clicks on the add-audio view to the activity's onViewClicked, with the debouncing base
 * class filtering rapid repeated taps.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddAudioClickListener extends DebouncingOnClickListener {
  public final AudioEditActivity activity;

  public AddAudioClickListener(AudioEditActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
