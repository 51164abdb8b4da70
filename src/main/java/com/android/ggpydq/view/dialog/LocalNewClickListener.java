package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-through OnClickListener that delegates clicks to
 * {@link ExportDialogNewFragment#onViewClicked(View)}.
 */
public final class LocalNewClickListener extends DebouncingOnClickListener {
  public final ExportDialogNewFragment fragment;

  public LocalNewClickListener(ExportDialogNewFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Forwards layout_local taps to ExportDialogNewFragment.onViewClicked, which checks only storage
   * permission before saving; the debouncing base class drops quick repeats.
   */
  @Override
  public final void doClick(View arg) {
    fragment.onViewClicked(arg);
  }
}
