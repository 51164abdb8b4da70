/*
 * Binds StorageDialogFragment's cancel and confirm text views with Butter Knife. The constructor
 * looks up and casts both required ids, and unbind nulls them and throws if called again.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class StorageDialogFragment_ViewBinding implements Unbinder {
  public StorageDialogFragment target;

  public StorageDialogFragment_ViewBinding(StorageDialogFragment target, View source) {
    this.target = target;

    target.tvCancel = Utils.castView(Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'"), R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.castView(Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure'"), R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    StorageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind fail.
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
