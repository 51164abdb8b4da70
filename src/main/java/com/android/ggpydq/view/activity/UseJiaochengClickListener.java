/*
 * Debounced click listener for the layout_use_jiaocheng tab; it forwards the click to
 * RecordingDetailActivity.onClick, which switches the pager to page 1.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class UseJiaochengClickListener extends DebouncingOnClickListener {
  public final RecordingDetailActivity activity;

  public UseJiaochengClickListener(RecordingDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
