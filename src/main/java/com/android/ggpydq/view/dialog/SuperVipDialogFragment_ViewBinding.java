/*
 * Binds the super VIP dialog's three clickable views, each with its own debouncing listener, to
 * SuperVipDialogFragment.onViewClicked. It keeps the views so unbind can detach them. The
 * constructor looks each view up by id in the inflated layout. unbind releases the fragment and
 * the views, and it may run only once.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class SuperVipDialogFragment_ViewBinding implements Unbinder {
  public SuperVipDialogFragment target;

  public View openSvipView;

  public View changeSpeakerView;

  public View closeView;

  public SuperVipDialogFragment_ViewBinding(final SuperVipDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and names the onViewClicked
    // method in its message.
    view = Utils.findRequiredView(source, R.id.tv_open_svip, "method 'onViewClicked'");
	this.openSvipView = view;
	view.setOnClickListener(new SuperVipOpenClickListener(target));
	
    view = Utils.findRequiredView(source, R.id.tv_change_speaker, "method 'onViewClicked'");
	this.changeSpeakerView = view;
	view.setOnClickListener(new SuperVipSpeakerClickListener(target));
	
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
	this.closeView = view;
	view.setOnClickListener(new SuperVipCloseClickListener(target));
	
  }

  @Override
  public final void unbind() {
    // A second call finds target already null and throws, so callers must unbind exactly once.
    SuperVipDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    openSvipView.setOnClickListener(null);
    openSvipView = null;
    changeSpeakerView.setOnClickListener(null);
    changeSpeakerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
