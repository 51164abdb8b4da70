/*
 * ButterKnife binding for LogOffActivity. The constructor finds the required tv_log_off view and
 * routes its clicks through a debouncing listener to onViewClicked. unbind detaches that listener
 * and clears both references.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LogOffActivity_ViewBinding implements Unbinder {
  public LogOffActivity target;

  public View logOffView;

  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_log_off, "method 'onViewClicked'");
    logOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    // unbind may run only once, and a second call throws here before touching the already-cleared
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    logOffView.setOnClickListener(null);
    logOffView = null;
  }
}
