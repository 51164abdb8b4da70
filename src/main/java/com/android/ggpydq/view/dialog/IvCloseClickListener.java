/*
 * Routes clicks on the close image to OpenSuperVipFragment.onViewClicked, with ButterKnife's
 * debouncing base class suppressing rapid repeat clicks before doClick runs.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IvCloseClickListener extends DebouncingOnClickListener {
  public final OpenSuperVipFragment fragment;

  public IvCloseClickListener(OpenSuperVipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
