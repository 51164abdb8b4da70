/*
 * Forwards each debounced click on the VIP dialog's open button, where the binding attaches it, to
 * VipDialogFragment.onViewClicked.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VipOpenClickListener extends DebouncingOnClickListener {
  public final VipDialogFragment fragment;

  public VipOpenClickListener(VipDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
