/*
 * Forwards each debounced click on the rules dialog's close view to
 * UseRulesFragment.onViewClicked, and drops the clicked view because that method takes none.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UseRulesCloseClickListener extends DebouncingOnClickListener {
  public final UseRulesFragment fragment;

  public UseRulesCloseClickListener(UseRulesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked();
  }
}
