/*
 * Debounced click listener that forwards the download button's click to UpdateActivity.onClick,
 * which acts only for btn_download's id.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickListener extends DebouncingOnClickListener {
  private final UpdateActivity target;

  public ClickListener(UpdateActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
