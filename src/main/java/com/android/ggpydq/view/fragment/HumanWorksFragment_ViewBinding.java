/*
 * Binds HumanWorksFragment's list, refresh layout, manage bar and select and delete buttons to
 * views found by id under the given root, and gives both buttons debounced listeners that call
 * onViewClicked. unbind reverses this: it nulls the fragment's fields, removes the listeners and
 * drops the stored views.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class HumanWorksFragment_ViewBinding implements Unbinder {
  public HumanWorksFragment target;

  /**
   * Kept so unbind can remove the listener set on it; deleteView serves the same purpose.
   */
  public View selectView;

  public View deleteView;

  public HumanWorksFragment_ViewBinding(final HumanWorksFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'mSmartRefresh'"), R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.llManage = Utils.castView(Utils.findRequiredView(source, R.id.ll_manage, "field 'llManage'"), R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    View selectView;
    // findRequiredView throws if tv_select is absent and castView throws if it is not a TextView,
    // so layout mistakes surface at bind time.
    selectView = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(selectView, R.id.tv_select, "field 'tvSelect'", TextView.class);
    this.selectView = selectView;
    selectView.setOnClickListener(new SelectClickListener(target));
    View deleteView;
    deleteView = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(deleteView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    this.deleteView = deleteView;
    deleteView.setOnClickListener(new DeleteClickListener(target));
  }

  @Override
  public final void unbind() {
    HumanWorksFragment target = this.target;
    // target doubles as the bound flag: it is nulled on first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.llManage = null;
    target.tvSelect = null;
    target.tvDelete = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    selectView.setOnClickListener(null);
    selectView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
