/*
 * Binds AnchorDetailActivity's annotated view fields to views found by id under a given root, and
 * clears them again. The constructor looks up each required view and casts it to the field's type.
 * unbind nulls every field and the stored target, so it can be called only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class AnchorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; afterwards null marks the binding as cleared.
   */
  public AnchorDetailActivity target;

  public AnchorDetailActivity_ViewBinding(AnchorDetailActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, and castView fails when the view has another type, so the layout and the field types
    // must match.
    target.ivAnchorHead = Utils.castView(Utils.findRequiredView(source, R.id.iv_anchor_head, "field 'ivAnchorHead'"), R.id.iv_anchor_head, "field 'ivAnchorHead'", ImageView.class);
    target.tvAnchorName = Utils.castView(Utils.findRequiredView(source, R.id.tv_anchor_name, "field 'tvAnchorName'"), R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.ivAnchorLabel = Utils.castView(Utils.findRequiredView(source, R.id.iv_anchor_label, "field 'ivAnchorLabel'"), R.id.iv_anchor_label, "field 'ivAnchorLabel'", TextView.class);
    target.tvAnchorIntro = Utils.castView(Utils.findRequiredView(source, R.id.tv_anchor_intro, "field 'tvAnchorIntro'"), R.id.tv_anchor_intro, "field 'tvAnchorIntro'", TextView.class);
    target.tv100Price = Utils.castView(Utils.findRequiredView(source, R.id.tv_100_price, "field 'tv100Price'"), R.id.tv_100_price, "field 'tv100Price'", TextView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivOnlineStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_online_status, "field 'ivOnlineStatus'"), R.id.iv_online_status, "field 'ivOnlineStatus'", ImageView.class);
    target.layout_back = Utils.castView(Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back'"), R.id.layout_back, "field 'layout_back'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AnchorDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even if the activity instance is
    // still referenced.
    target.ivAnchorHead = null;
    target.tvAnchorName = null;
    target.ivAnchorLabel = null;
    target.tvAnchorIntro = null;
    target.tv100Price = null;
    target.mRecyclerView = null;
    target.ivOnlineStatus = null;
    target.layout_back = null;
  }
}
