package com.android.ggpydq.view.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class StepClick extends DebouncingClickListener {
  private final UploadTextActivity target;

  public StepClick(UploadTextActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
