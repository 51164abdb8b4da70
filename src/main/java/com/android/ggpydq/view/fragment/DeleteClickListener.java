/*
 * Forwards debounced clicks to HumanWorksFragment.onViewClicked; ButterKnife's base class drops
 * repeat clicks until the main thread handles the first.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteClickListener extends DebouncingOnClickListener {
  public final HumanWorksFragment target;

  public DeleteClickListener(HumanWorksFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
