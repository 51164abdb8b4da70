/*
 * Binds the VIP dialog's open and close views, each with its own debouncing listener, to
 * VipDialogFragment.onViewClicked. It keeps both views so unbind can detach their listeners and
 * release them together with the fragment.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class VipDialogFragment_ViewBinding implements Unbinder {
  public VipDialogFragment target;

  public View openSvipView;

  public View closeView;

  public VipDialogFragment_ViewBinding(final VipDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if tv_open_svip is missing from the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_open_svip, "method 'onViewClicked'");
	this.openSvipView = view;
	view.setOnClickListener(new VipOpenClickListener(target));
	
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
	this.closeView = view;
	view.setOnClickListener(new VipCloseClickListener(target));
	
  }

  @Override
  public final void unbind() {
    // A repeated unbind finds target already null and throws, so unbind must run exactly once.
    VipDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    openSvipView.setOnClickListener(null);
    openSvipView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
