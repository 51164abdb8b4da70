/*
 * Binds the fragment's recyclerView field to the view with id recyclerView inside the given root,
 * and unbind clears that field again. findRequiredView fails when the view is absent, so the
 * layout must contain that id.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class SpeakerNewFragment_ViewBinding implements Unbinder {
  public SpeakerNewFragment target;

  public SpeakerNewFragment_ViewBinding(SpeakerNewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    SpeakerNewFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
