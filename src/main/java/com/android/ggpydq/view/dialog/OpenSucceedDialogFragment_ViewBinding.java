/*
 * Binds OpenSucceedDialogFragment to its inflated layout. The constructor looks up the picture and
 * OK views, failing if either is absent, and attaches the OK click listener. unbind reverses this
 * a single time by clearing the fragment's field and the listener.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class OpenSucceedDialogFragment_ViewBinding implements Unbinder {
  public OpenSucceedDialogFragment target;

  public View okView;

  public OpenSucceedDialogFragment_ViewBinding(final OpenSucceedDialogFragment target,
                                               View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.castView(Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new OkClickListener(target));
  }

  @Override
  public final void unbind() {
    OpenSucceedDialogFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
