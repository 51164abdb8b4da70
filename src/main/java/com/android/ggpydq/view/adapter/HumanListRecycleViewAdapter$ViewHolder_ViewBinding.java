/*
 * Connects the nine views of one speaker row to the fields of
 * HumanListRecycleViewAdapter.ViewHolder and later clears them. For each field, the constructor
 * finds the view by id in the row's root view, requires it to exist and casts it to the field's
 * type. The quoted name is used only in error messages. unbind sets every field to null and
 * forgets the holder, so the row's views are no longer reachable through it.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class HumanListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HumanListRecycleViewAdapter.ViewHolder target;

  public HumanListRecycleViewAdapter$ViewHolder_ViewBinding(HumanListRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Each pairing must match the @BindView id on the holder field; llPlay, for example, is bound
    // from ll_play, and renaming an id in the layout breaks the lookup here.
    target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.tv_work_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_work_name, "field 'tv_work_name'"), R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.tv_work_introduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_work_introduce, "field 'tv_work_introduce'"), R.id.tv_work_introduce, "field 'tv_work_introduce'", TextView.class);
    target.tv_yangyin_size = Utils.castView(Utils.findRequiredView(source, R.id.tv_yangyin_size, "field 'tv_yangyin_size'"), R.id.tv_yangyin_size, "field 'tv_yangyin_size'", TextView.class);
  }

  @Override
  public final void unbind() {
    HumanListRecycleViewAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.imgPlay = null;
    target.progressBar = null;
    target.llPlay = null;
    target.tv_work_name = null;
    target.tv_work_introduce = null;
    target.tv_yangyin_size = null;
  }
}
