/*
 * Binds the recycler and refresh views of BillGoldFragment from its inflated layout, and clears
 * them again on unbind.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class BillGoldFragment_ViewBinding implements Unbinder {
  public BillGoldFragment target;

  /**
   * Each lookup fails if the id is missing or the view is of the wrong type, and the field name in
   * the message identifies which one failed.
   */
  public BillGoldFragment_ViewBinding(BillGoldFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'mSmartRefresh'"), R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    BillGoldFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}
