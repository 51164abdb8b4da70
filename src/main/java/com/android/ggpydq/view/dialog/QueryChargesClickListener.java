/*
 * Forwards taps on tv_query_charges to ExportDialogFragment.onViewClicked, which dismisses the
 * dialog and calls onQueryChargesClick when a listener is set.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-through OnClickListener that delegates clicks to
 * {@link ExportDialogFragment#onViewClicked(View)}.
 */
public final class QueryChargesClickListener extends DebouncingOnClickListener {
  public final ExportDialogFragment fragment;

  public QueryChargesClickListener(ExportDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * initArguments disables the charge text when no price is set, so taps arrive here only while a
   * price is shown.
   */
  @Override
  public final void doClick(View arg) {
    fragment.onViewClicked(arg);
  }
}
