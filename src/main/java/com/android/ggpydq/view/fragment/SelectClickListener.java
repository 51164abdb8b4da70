/*
 * Passes debounced clicks on the select-all button to HumanWorksFragment.onViewClicked;
 * ButterKnife ignores repeats until the main thread handles the first.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectClickListener extends DebouncingOnClickListener {
  public final HumanWorksFragment target;

  public SelectClickListener(HumanWorksFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
