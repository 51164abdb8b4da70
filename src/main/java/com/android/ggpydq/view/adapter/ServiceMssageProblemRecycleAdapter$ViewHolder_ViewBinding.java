/*
 * Butter Knife binding for the problem list's ViewHolder. The constructor finds tv_pro in the
 * inflated view, checks that it is a TextView, and stores it in the holder. unbind clears that
 * field and the target.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServiceMssageProblemRecycleAdapter.ViewHolder target;

  public ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding(
      ServiceMssageProblemRecycleAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no tv_pro, and the error message names the field.
    target.tv_pro = Utils.castView(Utils.findRequiredView(source, R.id.tv_pro, "field 'tv_pro'"), R.id.tv_pro, "field 'tv_pro'", TextView.class);
  }

  @Override
  public final void unbind() {
    ServiceMssageProblemRecycleAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pro = null;
  }
}
