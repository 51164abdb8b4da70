/*
 * Copies the list and the refresh layout from the inflated view into the activity's fields, and
 * unbind clears them again. findRequiredView throws if either id is missing, and a second unbind
 * call throws because the target has already been cleared.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class OrderRefundActivity_ViewBinding implements Unbinder {
  public OrderRefundActivity target;

  public OrderRefundActivity_ViewBinding(OrderRefundActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    OrderRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
