/*
 * Binds HumanSampleFragment's list and refresh-layout fields to views found by id under the given
 * root, and nulls them on unbind.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class HumanSampleFragment_ViewBinding implements Unbinder {
  public HumanSampleFragment target;

  public HumanSampleFragment_ViewBinding(HumanSampleFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent and castView throws on a wrong view type, so
    // layout mismatches fail at bind time.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'mSmartRefresh'"), R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    HumanSampleFragment target = this.target;
    // target is nulled on first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}
