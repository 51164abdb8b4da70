/*
 * Debounced click listener for the back area of RecordingDetailActivity; it forwards the click to
 * onClick, which calls popActivity.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class RecordingBackClickListener extends DebouncingOnClickListener {
  public final RecordingDetailActivity activity;

  public RecordingBackClickListener(RecordingDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
