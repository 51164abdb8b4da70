package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Forwards debounced clicks on iv_play to the activity's shared onViewClicked.
 */
public final class PlayClickListener extends DebouncingClickListener {
  public final AudioFormatActivity activity;

  public PlayClickListener(AudioFormatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
