/*
 * Connects PhoneDialogFragment to its layout. tv_phone becomes the tvPhone field, and both
 * tv_phone and tv_close get a debounced listener that calls onClick. unbind undoes this and throws
 * if it is called twice.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class PhoneDialogFragment_ViewBinding implements Unbinder {
  public PhoneDialogFragment target;

  public View phoneView;

  public View closeView;

  public PhoneDialogFragment_ViewBinding(final PhoneDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new TvPhoneClickListener(target));
    // tv_close has no field on the fragment, so this binding holds the only reference to it, which
    // unbind needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new TvCloseClickListener(target));
  }

  @Override
  public final void unbind() {
    PhoneDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    // The listeners are detached before the references are dropped, so the views stop pointing
    // back at the fragment.
    phoneView.setOnClickListener(null);
    phoneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
