/*
 * Passes taps on the ll_browser row to the held ExportDialogFragment, whose onViewClicked picks
 * the action by the clicked view's id.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-through OnClickListener that delegates clicks to
 * {@link ExportDialogFragment#onViewClicked(View)}.
 */
public final class BrowserClickListener extends DebouncingOnClickListener {
  public final ExportDialogFragment fragment;

  public BrowserClickListener(ExportDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs only when the debouncing base class lets a click through, so rapid repeat taps reach the
   * fragment once.
   */
  @Override
  public final void doClick(View arg) {
    fragment.onViewClicked(arg);
  }
}
