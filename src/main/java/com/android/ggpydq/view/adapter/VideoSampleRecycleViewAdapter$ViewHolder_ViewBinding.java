/*
 * Binds the four views of a VideoSampleRecycleViewAdapter row to its holder by resource id, and
 * clears them again on unbind.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class VideoSampleRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoSampleRecycleViewAdapter.ViewHolder target;

  public VideoSampleRecycleViewAdapter$ViewHolder_ViewBinding(
      VideoSampleRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the row layout lacks that id,
    // and the cast throws if the view is not of the stated class.
    target.img_video_bg = Utils.castView(Utils.findRequiredView(source, R.id.img_video_bg, "field 'img_video_bg'"), R.id.img_video_bg, "field 'img_video_bg'", ImageView.class);
    target.img_zb_head = Utils.castView(Utils.findRequiredView(source, R.id.img_zb_head, "field 'img_zb_head'"), R.id.img_zb_head, "field 'img_zb_head'", ImageView.class);
    target.tv_zb_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_zb_name, "field 'tv_zb_name'"), R.id.tv_zb_name, "field 'tv_zb_name'", TextView.class);
    target.tv_video_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_name, "field 'tv_video_name'"), R.id.tv_video_name, "field 'tv_video_name'", TextView.class);
  }

  @Override
  public final void unbind() {
    VideoSampleRecycleViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_video_bg = null;
    target.img_zb_head = null;
    target.tv_zb_name = null;
    target.tv_video_name = null;
  }
}
