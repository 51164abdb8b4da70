/*
 * Binds the four views of a purchase-count list row to the matching fields of its holder by
 * resource id, and sets them back to null when the binding is released.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class CiShuNumListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CiShuNumListRecycleAdapter.ViewHolder target;

  public CiShuNumListRecycleAdapter$ViewHolder_ViewBinding(CiShuNumListRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks that id, and
    // the cast checks the view's class, so a layout change shows up when the row is created.
    target.tvTextNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.tv_ci = Utils.castView(Utils.findRequiredView(source, R.id.tv_ci, "field 'tv_ci'"), R.id.tv_ci, "field 'tv_ci'", TextView.class);
    target.relativeTop = Utils.castView(Utils.findRequiredView(source, R.id.relative_top, "field 'relativeTop'"), R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
    target.tvRmb = Utils.castView(Utils.findRequiredView(source, R.id.tv_rmb, "field 'tvRmb'"), R.id.tv_rmb, "field 'tvRmb'", TextView.class);
  }

  @Override
  public void unbind() {
    CiShuNumListRecycleAdapter.ViewHolder target = this.target;
    // Release works once: target is nulled first, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextNum = null;
    target.tv_ci = null;
    target.relativeTop = null;
    target.tvRmb = null;
  }
}
