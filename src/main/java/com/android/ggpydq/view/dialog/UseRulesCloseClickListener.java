package com.android.ggpydq.view.dialog;

import android.view.View;

import exportDir.DebouncingClickListener;

public final class UseRulesCloseClickListener extends DebouncingClickListener {
  public final UseRulesFragment fragment;

  public UseRulesCloseClickListener(UseRulesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked();
  }
}
