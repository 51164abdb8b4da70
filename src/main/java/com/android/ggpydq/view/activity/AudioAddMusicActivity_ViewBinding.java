/*
 * Binds an activity's layout views to its fields and sends clicks from ten of them to one handler.
 * The constructor finds each view by id inside the source view, casts it to the field's declared
 * type and assigns it on the target. For each clickable view it also keeps the view in a field of
 * this binding and attaches a debouncing listener that calls target.onViewClicked with the clicked
 * view. unbind reverses this: it nulls the target's view fields, detaches the ten listeners and
 * drops the held views, and it may run only once per binding.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class AudioAddMusicActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, which marks the binding as
   * already cleared.
   */
  public AudioAddMusicActivity target;

  /**
   * The ten View fields hold only the clickable views, so unbind can detach their listeners
   * without finding them by id again.
   */
  public View viewIvAddAudio;

  public View viewIvSpeaker;

  public View viewIvPlay;

  public View viewTvChange;

  public View viewIvAddBg;

  public View viewIvBg;

  public View viewIvPlayBg;

  public View viewTvChangeBg;

  public View viewTvLeft;

  public View viewTvRight;

  /**
   * All lookups happen here and run in one fixed order; if one fails, the views and listeners set
   * before it stay in place.
   */
  public AudioAddMusicActivity_ViewBinding(AudioAddMusicActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, and Butter Knife puts it
    // in the error it throws when the id is missing from source; castView uses the shorter text
    // when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_add_audio, "field 'ivAddAudio' and method 'onViewClicked'");
    target.ivAddAudio = Utils.castView(view, R.id.iv_add_audio, "field 'ivAddAudio'", ImageView.class);
    viewIvAddAudio = view;
    // The anonymous listener holds the target passed to the constructor, not this.target, so
    // clearing this.target alone would not stop clicks; unbind therefore removes the listener
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method, so onViewClicked must tell them apart, for
        // example by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = Utils.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    viewIvSpeaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found, cast and assigned in a single expression, and no
    // reference is kept here because unbind has no listener to remove from them.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvAudioName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tvAudioName'"), R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two ConstraintLayout fields are assigned only; nothing in this binding listens to them.
    target.clAudio = Utils.castView(Utils.findRequiredView(source, R.id.cl_audio, "field 'clAudio'"), R.id.cl_audio, "field 'clAudio'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_bg, "field 'ivAddBg' and method 'onViewClicked'");
    target.ivAddBg = Utils.castView(view, R.id.iv_add_bg, "field 'ivAddBg'", ImageView.class);
    viewIvAddBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    viewIvBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_bg, "field 'ivPlayBg' and method 'onViewClicked'");
    target.ivPlayBg = Utils.castView(view, R.id.iv_play_bg, "field 'ivPlayBg'", ImageView.class);
    viewIvPlayBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBarBg = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar_bg, "field 'progressBarBg'"), R.id.progress_bar_bg, "field 'progressBarBg'", ProgressBar.class);
    target.tvBgName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_name, "field 'tvBgName'"), R.id.tv_bg_name, "field 'tvBgName'", TextView.class);
    target.tvBgSource = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_source, "field 'tvBgSource'"), R.id.tv_bg_source, "field 'tvBgSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_bg, "field 'tvChangeBg' and method 'onViewClicked'");
    target.tvChangeBg = Utils.castView(view, R.id.tv_change_bg, "field 'tvChangeBg'", TextView.class);
    viewTvChangeBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clBg = Utils.castView(Utils.findRequiredView(source, R.id.cl_bg, "field 'clBg'"), R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    // The four SeekBar fields and their paired value TextViews are assigned only; this binding
    // attaches no listener to them.
    target.seekBar1 = Utils.castView(Utils.findRequiredView(source, R.id.seekBar1, "field 'seekBar1'"), R.id.seekBar1, "field 'seekBar1'", SeekBar.class);
    target.tvAudioVolumeValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_volume_value, "field 'tvAudioVolumeValue'"), R.id.tv_audio_volume_value, "field 'tvAudioVolumeValue'", TextView.class);
    target.seekBar2 = Utils.castView(Utils.findRequiredView(source, R.id.seekBar2, "field 'seekBar2'"), R.id.seekBar2, "field 'seekBar2'", SeekBar.class);
    target.tvBgVolumeValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_volume_value, "field 'tvBgVolumeValue'"), R.id.tv_bg_volume_value, "field 'tvBgVolumeValue'", TextView.class);
    target.seekBar3 = Utils.castView(Utils.findRequiredView(source, R.id.seekBar3, "field 'seekBar3'"), R.id.seekBar3, "field 'seekBar3'", SeekBar.class);
    target.tvAudioDelayValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_delay_value, "field 'tvAudioDelayValue'"), R.id.tv_audio_delay_value, "field 'tvAudioDelayValue'", TextView.class);
    target.seekBar4 = Utils.castView(Utils.findRequiredView(source, R.id.seekBar4, "field 'seekBar4'"), R.id.seekBar4, "field 'seekBar4'", SeekBar.class);
    target.tvBgDelayValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_delay_value, "field 'tvBgDelayValue'"), R.id.tv_bg_delay_value, "field 'tvBgDelayValue'", TextView.class);
    // tvLeft and tvRight are the last two clickable views, and they use the same pattern as the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must follow the constructor and may run only once; a second call finds target null and throws.
   */
  @Override
  public final void unbind() {
    // Takes the target into a local before this.target is cleared, so the field nulling below
    // still reaches the activity.
    AudioAddMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means a call that fails partway through still
    // counts as unbound.
    this.target = null;

    // Nulls all twenty-seven view fields that the constructor assigned, so the activity stops
    // holding views from a layout it has released.
    target.ivAddAudio = null;
    target.ivSpeaker = null;
    target.ivPlay = null;
    target.progressBar = null;
    target.tvAudioName = null;
    target.tvSpeaker = null;
    target.tvBgMusic = null;
    target.tvChange = null;
    target.clAudio = null;
    target.ivAddBg = null;
    target.ivBg = null;
    target.ivPlayBg = null;
    target.progressBarBg = null;
    target.tvBgName = null;
    target.tvBgSource = null;
    target.tvChangeBg = null;
    target.clBg = null;
    target.seekBar1 = null;
    target.tvAudioVolumeValue = null;
    target.seekBar2 = null;
    target.tvBgVolumeValue = null;
    target.seekBar3 = null;
    target.tvAudioDelayValue = null;
    target.seekBar4 = null;
    target.tvBgDelayValue = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Removing each listener drops the anonymous object that holds the activity, so a stray click
    // can no longer reach onViewClicked. Nulling the held view then lets the binding release it as
    // well.
    viewIvAddAudio.setOnClickListener(null);
    viewIvAddAudio = null;
    viewIvSpeaker.setOnClickListener(null);
    viewIvSpeaker = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewIvAddBg.setOnClickListener(null);
    viewIvAddBg = null;
    viewIvBg.setOnClickListener(null);
    viewIvBg = null;
    viewIvPlayBg.setOnClickListener(null);
    viewIvPlayBg = null;
    viewTvChangeBg.setOnClickListener(null);
    viewTvChangeBg = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    // tvRight is handled last, and after this the binding holds no views and no target.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
