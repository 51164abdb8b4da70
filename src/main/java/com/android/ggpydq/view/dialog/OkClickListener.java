/*
 * Forwards debounced clicks on the OK view to OpenSucceedDialogFragment.onViewClicked, dropping
 * the clicked view because that handler takes no argument.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OkClickListener extends DebouncingOnClickListener {
  public final OpenSucceedDialogFragment fragment;

  public OkClickListener(OpenSucceedDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked();
  }
}
