/*
 * Holds the submitted dialog fragment and turns every tap the debouncing base class lets through
 * into onSure, whatever view was tapped.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced so rapid repeated taps yield a single onSure.
 */
public final class SubmittedSureClickListener extends DebouncingOnClickListener {
  public final SubmittedDialogFragment fragment;

  public SubmittedSureClickListener(SubmittedDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSure();
  }
}
