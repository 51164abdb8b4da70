/*
 * Debounced click listener for the tips view; UploadTextActivity.onViewClicked reopens the flow
 * guide dialog on this click.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TipsClick extends DebouncingOnClickListener {
  private final UploadTextActivity target;

  public TipsClick(UploadTextActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
