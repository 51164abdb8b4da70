/*
 * Binds the recycler list and the refresh layout of a WorksAudioFragment's layout to its fields.
 * unbind, allowed once, sets both fields back to null.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

public class WorksAudioFragment_ViewBinding implements Unbinder {
  public WorksAudioFragment target;

  /**
   * Both ids are required: findRequiredView throws when source lacks one, and castView throws on a
   * view of the wrong class.
   */
  public WorksAudioFragment_ViewBinding(WorksAudioFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'mSmartRefresh'"), R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    WorksAudioFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}
