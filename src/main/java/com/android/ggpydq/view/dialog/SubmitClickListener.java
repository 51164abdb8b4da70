/*
 * Butter Knife's debouncing base drops clicks that arrive while an earlier click is still pending,
 * and doClick forwards the rest to the fragment's onSubmit.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {
  public final QuestionDialogFragment fragment;

  public SubmitClickListener(QuestionDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSubmit();
  }
}
