/*
 * Fills AgreementAgainFragment's three text-view fields from the inflated root and attaches
 * debouncing listeners to the two buttons, both of which call onViewClicked.
 * Utils.findRequiredView throws when an id is missing from the layout. The button views are kept
 * so unbind can detach their listeners; unbind then nulls the fields and throws if it is called a
 * second time.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class AgreementAgainFragment_ViewBinding implements Unbinder {
  public AgreementAgainFragment target;

  public View viewCancel;

  public View viewSure;

  public AgreementAgainFragment_ViewBinding(final AgreementAgainFragment target, View source) {
    this.target = target;

    // tv_content only displays text, so it gets a field and no listener.
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content,"field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new AgreementAgainFragment_ViewBinding$CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new AgreementAgainFragment_ViewBinding$SureClickListener(target));
  }

  @Override
  public final void unbind() {
    AgreementAgainFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvContent = null;
    target.tvCancel = null;
    target.tvSure = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
