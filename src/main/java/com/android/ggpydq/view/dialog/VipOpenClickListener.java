package com.android.ggpydq.view.dialog;

import android.view.View;

import exportDir.DebouncingClickListener;

public final class VipOpenClickListener extends DebouncingClickListener {
  public final VipDialogFragment fragment;

  public VipOpenClickListener(VipDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
