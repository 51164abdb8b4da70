package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on iv_play to the activity's shared onViewClicked.
 */
public final class PlayClickListener extends DebouncingOnClickListener {
  public final AudioFormatActivity activity;

  public PlayClickListener(AudioFormatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
