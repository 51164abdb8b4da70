/*
 * Forwards taps on ll_qq to ExportDialogFragment.onViewClicked, which dismisses the dialog and
 * then calls onQqClick when a listener is set.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-through OnClickListener that delegates clicks to
 * {@link ExportDialogFragment#onViewClicked(View)}.
 */
public final class QqClickListener extends DebouncingOnClickListener {
  public final ExportDialogFragment fragment;

  public QqClickListener(ExportDialogFragment fragment) {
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
