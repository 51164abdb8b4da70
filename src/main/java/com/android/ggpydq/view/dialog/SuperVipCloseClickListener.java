/*
 * Forwards each debounced click on the super VIP dialog's close view, where the binding attaches
 * it, to SuperVipDialogFragment.onViewClicked.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SuperVipCloseClickListener extends DebouncingOnClickListener {
  public final SuperVipDialogFragment fragment;

  public SuperVipCloseClickListener(SuperVipDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
