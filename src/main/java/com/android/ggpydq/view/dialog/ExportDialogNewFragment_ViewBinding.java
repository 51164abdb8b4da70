/*
 * Attaches debouncing click listeners to the three rows of ExportDialogNewFragment and keeps the
 * rows so unbind can detach them; no fragment fields are set because the fragment binds only a
 * click method.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class ExportDialogNewFragment_ViewBinding implements Unbinder {
  public ExportDialogNewFragment target;

  public View weixinView;
  public View qqView;
  public View localView;

  public ExportDialogNewFragment_ViewBinding(final ExportDialogNewFragment fragment, View view) {
    this.target = fragment;

    View view_1;
    // findRequiredView throws when a row id is missing from the layout.
    view_1 = Utils.findRequiredView(view, R.id.layout_weixin, "method 'onViewClicked'");
    weixinView = view_1;
    view_1.setOnClickListener(new WeChatNewClickListener(fragment));
    view_1 = Utils.findRequiredView(view, R.id.layout_qq, "method 'onViewClicked'");
    qqView = view_1;
    view_1.setOnClickListener(new QqNewClickListener(fragment));
    view_1 = Utils.findRequiredView(view, R.id.layout_local, "method 'onViewClicked'");
    localView = view_1;
    view_1.setOnClickListener(new LocalNewClickListener(fragment));
  }

  @Override
  public final void unbind() {
    // A second unbind throws, since target is nulled on the first call.
    if (target==null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target = null;

    weixinView.setOnClickListener(null);
    weixinView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    localView.setOnClickListener(null);
    localView = null;
  }
}
