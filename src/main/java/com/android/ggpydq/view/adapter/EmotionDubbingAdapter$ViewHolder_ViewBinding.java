/*
 * Wires the views of one emotion row into the fields of EmotionDubbingAdapter.ViewHolder and later
 * clears them. The constructor looks up each view by id in the row's root view, casts it to the
 * field's type and assigns it, and the quoted field names only label error messages. unbind nulls
 * every field and drops the holder reference, so it can succeed only once per binding.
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

public class EmotionDubbingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EmotionDubbingAdapter.ViewHolder target;

  public EmotionDubbingAdapter$ViewHolder_ViewBinding(EmotionDubbingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks one of these ids, or holds a view of
    // another type there, binding fails with an exception instead of leaving a null field.
    target.iv_emotion = Utils.castView(Utils.findRequiredView(source, R.id.iv_emotion, "field 'iv_emotion'"), R.id.iv_emotion, "field 'iv_emotion'", ImageView.class);
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_play = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'll_play'"), R.id.ll_play, "field 'll_play'", LinearLayout.class);
    target.iv_play = Utils.castView(Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play'"), R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.pb = Utils.castView(Utils.findRequiredView(source, R.id.pb, "field 'pb'"), R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public final void unbind() {
    EmotionDubbingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_emotion = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.ll_play = null;
    target.iv_play = null;
    target.pb = null;
  }
}
