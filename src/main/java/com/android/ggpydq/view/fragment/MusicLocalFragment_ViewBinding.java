/*
 * Wires the fragment's list, loading view and keyword field to the layout by id, and routes
 * search-button clicks to the fragment's onClick. unbind nulls the fields and removes the click
 * listener. Missing or wrongly typed views make construction throw.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MusicLocalFragment_ViewBinding implements Unbinder {
  public MusicLocalFragment target;

  public View searchView;

  public MusicLocalFragment_ViewBinding(final MusicLocalFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llLoading = Utils.castView(Utils.findRequiredView(source, R.id.linear_loading, "field 'llLoading'"), R.id.linear_loading, "field 'llLoading'", LinearLayout.class);
    target.etKeyword = Utils.castView(Utils.findRequiredView(source, R.id.et_keyword, "field 'etKeyword'"), R.id.et_keyword, "field 'etKeyword'", EditText.class);
    searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    // Butterknife's debouncing listener drops rapid repeat clicks across bound views, so a double
    // tap filters once.
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    MusicLocalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llLoading = null;
    target.etKeyword = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
