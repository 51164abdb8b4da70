/*
 * Click listener that the binding attaches to ll_back; each click the debouncing base class
 * accepts is forwarded, with its view, to BgMusicActivity.onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BgMusicBackClickListener extends DebouncingOnClickListener {
  public final BgMusicActivity target;

  public BgMusicBackClickListener(BgMusicActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
