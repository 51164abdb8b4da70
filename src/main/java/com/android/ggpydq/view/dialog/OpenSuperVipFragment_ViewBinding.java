/*
 * Wires OpenSuperVipFragment to its layout. Each of the two views is looked up once, stored both
 * in the fragment field and in a local reference, and given a debounced listener that calls
 * onViewClicked. unbind clears all of these so that neither side keeps the other alive.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class OpenSuperVipFragment_ViewBinding implements Unbinder {
  public OpenSuperVipFragment target;

  public View picView;

  public View closeView;

  public OpenSuperVipFragment_ViewBinding(final OpenSuperVipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, if the id is missing from the layout,
    // so a mismatched layout fails here rather than later.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new IvPicClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new IvCloseClickListener(target));
  }

  @Override
  public final void unbind() {
    OpenSuperVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivClose = null;

    picView.setOnClickListener(null);
    picView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
