/*
 * Forwards debounced taps on tv_re_add to AddDubbingFragment.onViewClicked, which switches on the
 * view id; AddDubbingFragment_ViewBinding attaches it and unbind removes it.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddDubbingFragment_ViewBinding$ReAddClickListener extends DebouncingOnClickListener {
  public final AddDubbingFragment fragment;

  public AddDubbingFragment_ViewBinding$ReAddClickListener(AddDubbingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    this.fragment.onViewClicked(v);
  }
}
