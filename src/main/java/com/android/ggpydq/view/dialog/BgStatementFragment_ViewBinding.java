package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

/**
 * Binds only the close button to the no-argument onViewClicked. unbind clears that listener and
 * throws if called twice.
 */
public class BgStatementFragment_ViewBinding implements Unbinder {
  public BgStatementFragment target;

  public View viewTvClose;

  public BgStatementFragment_ViewBinding(final BgStatementFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingClickListener() {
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
