package com.android.ggpydq.view.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class BackClick extends DebouncingClickListener {
  private final UploadTextActivity target;

  public BackClick(UploadTextActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
