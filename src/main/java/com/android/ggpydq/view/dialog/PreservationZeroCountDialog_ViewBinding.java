/*
 * Attaches debounced listeners to the dialog's img_cancel and tv_sure views, keeping each view
 * only so that unbind can remove its listener. The dialog has no bound fields, so apart from the
 * target reference unbind clears nothing on it.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class PreservationZeroCountDialog_ViewBinding implements Unbinder {
  public PreservationZeroCountDialog target;

  public View cancelView;

  public View sureView;

  public PreservationZeroCountDialog_ViewBinding(PreservationZeroCountDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new ZeroCountCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new SureClickListener(target));
  }

  @Override
  public final void unbind() {
    PreservationZeroCountDialog target = this.target;
    // A repeated unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
