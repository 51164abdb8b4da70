/*
 * Binds the fourteen views of a speaker row to the holder fields by resource id. These include the
 * avatar, the name and intro texts, the play icon and progress bar, the collect, more and play
 * areas, the bottom panel and a nested RecyclerView. Unbind sets all of them to null.
 * ButterKnife.bind in the holder's constructor runs this binding, and the constructor then
 * attaches click listeners to llPlay, ll_collected and ll_more. Those fields must therefore be
 * bound first, or the listener calls would hit null.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class DubbingPlayerNewRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DubbingPlayerNewRecycleViewAdapter.ViewHolder target;

  public DubbingPlayerNewRecycleViewAdapter$ViewHolder_ViewBinding(
      DubbingPlayerNewRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each field is found by id and then cast to its declared view class. A missing id or a wrong
    // view type in the row layout fails here, when the row is created, not later during bind.
    target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tv_emotions = Utils.castView(Utils.findRequiredView(source, R.id.tv_emotions, "field 'tv_emotions'"), R.id.tv_emotions, "field 'tv_emotions'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_gold = Utils.castView(Utils.findRequiredView(source, R.id.tv_gold, "field 'tv_gold'"), R.id.tv_gold, "field 'tv_gold'", TextView.class);
    target.tvIntroduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
    // The progress bar and imgPlay share the play slot; onBindViewHolder shows exactly one of them
    // according to the speaker's play status.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.ll_collected = Utils.castView(Utils.findRequiredView(source, R.id.ll_collected, "field 'll_collected'"), R.id.ll_collected, "field 'll_collected'", LinearLayout.class);
    target.img_collected = Utils.castView(Utils.findRequiredView(source, R.id.img_collected, "field 'img_collected'"), R.id.img_collected, "field 'img_collected'", ImageView.class);
    target.iv_more = Utils.castView(Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more'"), R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.ll_more = Utils.castView(Utils.findRequiredView(source, R.id.ll_more, "field 'll_more'"), R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.rl_bottom = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'"), R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // This nested list holds the emotion entries; the outer adapter gives it a layout manager and
    // adapter on each bind of an emotion speaker.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before being cleared, so the field nulling below still works
    // after this.target is gone.
    DubbingPlayerNewRecycleViewAdapter.ViewHolder target = this.target;
    // Release is single use: after the first unbind, target is null and any further call throws
    // instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views, so they no longer
    // point at the inflated layout after release.
    target.imgHead = null;
    target.tv_emotions = null;
    target.tvName = null;
    target.tv_gold = null;
    target.tvIntroduce = null;
    target.imgPlay = null;
    target.progressBar = null;
    target.llPlay = null;
    target.ll_collected = null;
    target.img_collected = null;
    target.iv_more = null;
    target.ll_more = null;
    target.rl_bottom = null;
    target.recyclerView = null;
  }
}
