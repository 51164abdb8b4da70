/*
 * Binds the rules dialog's close view to UseRulesFragment.onViewClicked through a debouncing
 * listener, and keeps that view so unbind can remove the listener and release both references.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class UseRulesFragment_ViewBinding implements Unbinder {
  public UseRulesFragment target;

  public View closeView;

  public UseRulesFragment_ViewBinding(final UseRulesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
	this.closeView = view;
	view.setOnClickListener(new UseRulesCloseClickListener(target));
	
  }

  @Override
  public final void unbind() {
    // Calling unbind again finds target null and throws, so unbind must happen exactly once per
    // binding.
    UseRulesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
