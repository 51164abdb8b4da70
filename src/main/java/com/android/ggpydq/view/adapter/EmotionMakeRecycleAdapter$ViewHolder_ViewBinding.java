/*
 * Attaches the three views of an emotion grid item to EmotionMakeRecycleAdapter.ViewHolder and
 * detaches them again. The constructor finds each required view by id in the item's root view and
 * casts it to the field's type. unbind clears all three fields and the holder reference.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class EmotionMakeRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EmotionMakeRecycleAdapter.ViewHolder target;

  public EmotionMakeRecycleAdapter$ViewHolder_ViewBinding(EmotionMakeRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout_icon_over = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_over, "field 'layout_icon_over'"), R.id.layout_icon_over, "field 'layout_icon_over'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    EmotionMakeRecycleAdapter.ViewHolder target = this.target;
    // unbind can succeed only once, because a repeat finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.layout_icon_over = null;
  }
}
