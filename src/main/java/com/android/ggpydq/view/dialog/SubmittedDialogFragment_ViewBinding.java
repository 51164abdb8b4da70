/*
 * Attaches a SubmittedSureClickListener to the dialog's confirm view so taps call onSure. It keeps
 * that view so unbind can detach the listener, and unbind throws if called a second time.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class SubmittedDialogFragment_ViewBinding implements Unbinder {
  public SubmittedDialogFragment target;

  public View sureView;

  public SubmittedDialogFragment_ViewBinding(final SubmittedDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onSure'");
    sureView = view;
    view.setOnClickListener(new SubmittedSureClickListener(target));
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, no fragment fields are bound here, so only target and the click
    // listener need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
