/*
 * Connects MakeTipsFragment's close icon to onViewClicked and removes that listener in unbind. It
 * sets no fields on the fragment.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MakeTipsFragment_ViewBinding implements Unbinder {
  public MakeTipsFragment target;

  public View viewClose;

  public MakeTipsFragment_ViewBinding(final MakeTipsFragment target, View source) {
    this.target = target;

    View view;
    // A layout without iv_close makes binding throw here.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    MakeTipsFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
