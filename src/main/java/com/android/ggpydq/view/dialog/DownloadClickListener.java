/*
 * Forwards taps on ll_download to ExportDialogFragment.onViewClicked, which dismisses the dialog
 * and then calls onDownloadClick when a listener is set.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-through OnClickListener that delegates clicks to
 * {@link ExportDialogFragment#onViewClicked(View)}.
 */
public final class DownloadClickListener extends DebouncingOnClickListener {
  public final ExportDialogFragment fragment;

  public DownloadClickListener(ExportDialogFragment fragment) {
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
