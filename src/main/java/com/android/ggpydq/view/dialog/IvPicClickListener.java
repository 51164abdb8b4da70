/*
 * Forwards debounced clicks on the picture view to OpenSuperVipFragment.onViewClicked, which
 * branches on the view id to dismiss and start OpenVipActivity.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IvPicClickListener extends DebouncingOnClickListener {
  public final OpenSuperVipFragment fragment;

  public IvPicClickListener(OpenSuperVipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
