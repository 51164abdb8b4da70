/*
 * Forwards taps on ll_circle to ExportDialogFragment.onViewClicked, which dismisses the dialog and
 * then calls onCircleClick when a listener is set.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-through OnClickListener that delegates clicks to
 * {@link ExportDialogFragment#onViewClicked(View)}.
 */
public final class CircleClickListener extends DebouncingOnClickListener {
  public final ExportDialogFragment fragment;

  public CircleClickListener(ExportDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Reached through the debouncing base class, which drops quick repeat taps.
   */
  @Override
  public final void doClick(View arg) {
    fragment.onViewClicked(arg);
  }
}
