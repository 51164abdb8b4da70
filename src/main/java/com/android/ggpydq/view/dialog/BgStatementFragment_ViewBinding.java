/*
 * Sends debounced clicks on tv_close to BgStatementFragment.onViewClicked and removes that
 * listener in unbind, which throws IllegalStateException if called a second time.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BgStatementFragment_ViewBinding implements Unbinder {
  public BgStatementFragment target;

  public View viewTvClose;

  public BgStatementFragment_ViewBinding(final BgStatementFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when tv_close is absent, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
  }
}
