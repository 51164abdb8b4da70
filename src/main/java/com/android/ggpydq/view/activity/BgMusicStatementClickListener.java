/*
 * Click listener that the binding attaches to iv_statement; each click the debouncing base class
 * accepts is forwarded, with its view, to BgMusicActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BgMusicStatementClickListener extends DebouncingOnClickListener {
  public final BgMusicActivity target;

  public BgMusicStatementClickListener(BgMusicActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
