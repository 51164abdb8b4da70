/*
 * Binds SensitivesDialog's content and confirm text views with Butter Knife. The constructor finds
 * and casts both required views, and unbind clears them and can run only once.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class SensitivesDialog_ViewBinding implements Unbinder {
  public SensitivesDialog target;

  public SensitivesDialog_ViewBinding(SensitivesDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSure = Utils.castView(Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure'"), R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SensitivesDialog target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvSure = null;
  }
}
