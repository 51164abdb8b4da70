/*
 * Attached to the invoice row by MineFragment_ViewBinding; forwards each click to
 * MineFragment.onViewClicked, while the debouncing base class ignores rapid repeat taps.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class InvoiceClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public InvoiceClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
