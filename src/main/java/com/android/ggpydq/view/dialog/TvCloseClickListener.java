/*
 * Hands debounced clicks on the close text to PhoneDialogFragment.onClick, whose tv_close branch
 * only dismisses the dialog.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvCloseClickListener extends DebouncingOnClickListener {
  public final PhoneDialogFragment fragment;

  public TvCloseClickListener(PhoneDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
