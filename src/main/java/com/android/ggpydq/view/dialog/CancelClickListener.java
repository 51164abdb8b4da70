/*
 * Forwards taps on tv_cancel to ExportDialogFragment.onViewClicked, whose cancel case closes the
 * dialog without calling the listener.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-through OnClickListener that delegates clicks to
 * {@link ExportDialogFragment#onViewClicked(View)}.
 */
public final class CancelClickListener extends DebouncingOnClickListener {
  public final ExportDialogFragment fragment;

  public CancelClickListener(ExportDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The debouncing base class filters rapid repeat taps before this runs.
   */
  @Override
  public final void doClick(View arg) {
    fragment.onViewClicked(arg);
  }
}
