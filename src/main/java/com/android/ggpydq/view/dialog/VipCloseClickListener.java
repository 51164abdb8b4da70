/*
 * Forwards each debounced click on the VIP dialog's close view, where the binding attaches it, to
 * VipDialogFragment.onViewClicked.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VipCloseClickListener extends DebouncingOnClickListener {
  public final VipDialogFragment fragment;

  public VipCloseClickListener(VipDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
