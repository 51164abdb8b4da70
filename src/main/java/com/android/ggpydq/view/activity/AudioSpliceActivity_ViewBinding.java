/*
 * Binds the views of the inflated layout onto AudioSpliceActivity's fields and routes clicks on
 * four of them to the activity's single onViewClicked handler. The constructor finds, casts and
 * stores each view, and unbind reverses that work. The binding keeps its own references to the
 * clickable views so that unbind can detach their listeners. unbind may run only once per binding.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AudioSpliceActivity_ViewBinding implements Unbinder {
  public AudioSpliceActivity target;

  public View viewLlAddAudio;

  public View viewLlAddPause;

  public View viewTvLeft;

  public View viewTvRight;

  /**
   * findRequiredView fails with the quoted field description if an id is missing from source, and
   * castView fails the same way if the view is not of the expected class, so a layout change
   * surfaces here rather than as a later NullPointerException.
   */
  public AudioSpliceActivity_ViewBinding(final AudioSpliceActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_audio, "field 'llAddAudio' and method 'onViewClicked'");
    target.llAddAudio = Utils.castView(view, R.id.ll_add_audio, "field 'llAddAudio'", LinearLayout.class);
    viewLlAddAudio = view;
    view.setOnClickListener(new AddAudioClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_add_pause, "field 'llAddPause' and method 'onViewClicked'");
    target.llAddPause = Utils.castView(view, R.id.ll_add_pause, "field 'llAddPause'", LinearLayout.class);
    viewLlAddPause = view;
    view.setOnClickListener(new AddPauseClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new LeftClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new RightClickListener(target));
  }

  /**
   * A second call finds target already null and throws, so callers must pair each binding with
   * exactly one unbind.
   */
  @Override
  public final void unbind() {
    AudioSpliceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llAddAudio = null;
    target.llAddPause = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Listeners are removed through the binding's own view references because the target's fields
    // were nulled just above.
    viewLlAddAudio.setOnClickListener(null);
    viewLlAddAudio = null;
    viewLlAddPause.setOnClickListener(null);
    viewLlAddPause = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }

  /**
   * DebouncingOnClickListener filters out repeated clicks in quick succession before doClick runs.
   * This class and the three below differ only in which view they are attached to; every one of
   * them forwards the clicked view to the same handler, which must tell the views apart by id.
   */
  public static final class AddAudioClickListener extends DebouncingOnClickListener {
    public final AudioSpliceActivity target;

    public AddAudioClickListener(AudioSpliceActivity target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onViewClicked(view);
    }
  }

  public static final class AddPauseClickListener extends DebouncingOnClickListener {
    public final AudioSpliceActivity target;

    public AddPauseClickListener(AudioSpliceActivity target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onViewClicked(view);
    }
  }

  public static final class LeftClickListener extends DebouncingOnClickListener {
    public final AudioSpliceActivity target;

    public LeftClickListener(AudioSpliceActivity target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onViewClicked(view);
    }
  }

  public static final class RightClickListener extends DebouncingOnClickListener {
    public final AudioSpliceActivity target;

    public RightClickListener(AudioSpliceActivity target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onViewClicked(view);
    }
  }
}
