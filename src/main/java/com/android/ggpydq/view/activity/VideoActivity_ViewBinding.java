/*
 * Binds VideoActivity's player view, speaker image and three text views into its fields. It also
 * attaches debounced listeners to the back and go-make views, and both forward to onClick, which
 * tells them apart by id. unbind clears those fields and listeners and throws on a second call.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class VideoActivity_ViewBinding implements Unbinder {
  public VideoActivity target;

  public View viewBack;

  /**
   * The back and go-make views are held here only for unbind; the activity has no fields for them.
   */
  public View viewGoMake;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.video_view, "field 'playerView'"), R.id.video_view, "field 'playerView'", PlayerView.class);
    target.img_zb_head = Utils.castView(Utils.findRequiredView(source, R.id.img_zb_head, "field 'img_zb_head'"), R.id.img_zb_head, "field 'img_zb_head'", ImageView.class);
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_zb_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_zb_name, "field 'tv_zb_name'"), R.id.tv_zb_name, "field 'tv_zb_name'", TextView.class);
    target.tv_zb_jianjie = Utils.castView(Utils.findRequiredView(source, R.id.tv_zb_jianjie, "field 'tv_zb_jianjie'"), R.id.tv_zb_jianjie, "field 'tv_zb_jianjie'", TextView.class);
    // The description mentions only the method because this view is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new VideoActivity_ViewBinding.BackClick(target));
    view = Utils.findRequiredView(source, R.id.tv_go_make, "method 'onClick'");
    viewGoMake = view;
    view.setOnClickListener(new VideoActivity_ViewBinding.GoMakeClick(target));
  }

  @Override
  public final void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind fail at the check above.
    this.target = null;

    target.playerView = null;
    target.img_zb_head = null;
    target.tv_title = null;
    target.tv_zb_name = null;
    target.tv_zb_jianjie = null;

    // Detaching the listeners drops their references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGoMake.setOnClickListener(null);
    viewGoMake = null;
  }

 /**
  * BackClick and GoMakeClick differ only in which view they are set on; both call onClick with
  * that view.
  */
 public static final class BackClick extends DebouncingOnClickListener {
    public final VideoActivity activity;

    public BackClick(VideoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }

 public static final class GoMakeClick extends DebouncingOnClickListener {
    public final VideoActivity activity;

    public GoMakeClick(VideoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }
}
