/*
 * Binds LocalMusicActivity's list and loading view from a root view and clears them in unbind; no
 * click listeners are attached here, since the activity wires its adapter and player listeners
 * itself.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class LocalMusicActivity_ViewBinding implements Unbinder {
  public LocalMusicActivity target;

  public LocalMusicActivity_ViewBinding(LocalMusicActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llLoading = Utils.castView(Utils.findRequiredView(source, R.id.ll_loading, "field 'llLoading'"), R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    LocalMusicActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llLoading = null;
  }
}
