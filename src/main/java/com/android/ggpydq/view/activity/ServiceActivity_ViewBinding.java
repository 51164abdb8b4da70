/*
 * Binds ServiceActivity's QR code image view from an inflated layout and clears it in unbind,
 * throwing if unbind is called a second time.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class ServiceActivity_ViewBinding implements Unbinder {
  public ServiceActivity target;

  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
  }
}
