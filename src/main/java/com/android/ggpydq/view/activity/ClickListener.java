package com.android.ggpydq.view.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ClickListener extends DebouncingClickListener {
  private final UpdateActivity target;

  public ClickListener(UpdateActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
