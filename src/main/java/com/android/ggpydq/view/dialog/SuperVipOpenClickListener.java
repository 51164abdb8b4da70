/*
 * Forwards each debounced click on the super VIP dialog's open button, where the binding attaches
 * it, to SuperVipDialogFragment.onViewClicked.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SuperVipOpenClickListener extends DebouncingOnClickListener {
  public final SuperVipDialogFragment fragment;

  public SuperVipOpenClickListener(SuperVipDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
