/*
 * Connects AudioVolumeActivity's view fields to the views in its inflated layout, and routes
 * clicks on six of those views to the activity's single onViewClicked method. The constructor
 * looks up each required view by id, casts it to the type of the field, and stores it on the
 * activity. For each clickable view it also keeps the view in a field of its own and attaches a
 * separate debouncing listener. unbind reverses this: it clears the activity fields, detaches each
 * listener and drops the kept views, so it must run after the constructor and only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class AudioVolumeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  public AudioVolumeActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; the matching activity
   * fields are cleared separately.
   */
  public View ivAddAudioView;

  public View ivSpeakerView;

  public View ivPlayView;

  public View tvChangeView;

  public View tvLeftView;

  public View tvRightView;

  public AudioVolumeActivity_ViewBinding(final AudioVolumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description when the id is absent from the
    // layout, and castView throws when the view is not an ImageView. A layout change therefore
    // fails at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.iv_add_audio, "field 'ivAddAudio' and method 'onViewClicked'");
    target.ivAddAudio = Utils.castView(view, R.id.iv_add_audio, "field 'ivAddAudio'", ImageView.class);
    ivAddAudioView = view;
    // Each clickable view gets its own listener instance, but every one of them calls the same
    // onViewClicked, which has to tell the views apart by id.
    view.setOnClickListener(new AudioVolumeAddClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = Utils.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    ivSpeakerView = view;
    view.setOnClickListener(new AudioVolumeSpeakerClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new AudioVolumePlayClickListener(target));
    // Display-only views get no listener and no kept reference, so unbind only nulls their
    // activity fields.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvAudioName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tvAudioName'"), R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new AudioVolumeChangeClickListener(target));
    target.clAudio = Utils.castView(Utils.findRequiredView(source, R.id.cl_audio, "field 'clAudio'"), R.id.cl_audio, "field 'clAudio'", ConstraintLayout.class);
    target.seekBar1 = Utils.castView(Utils.findRequiredView(source, R.id.seekBar1, "field 'seekBar1'"), R.id.seekBar1, "field 'seekBar1'", SeekBar.class);
    target.tvSampleRateValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_sample_rate_value, "field 'tvSampleRateValue'"), R.id.tv_sample_rate_value, "field 'tvSampleRateValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new AudioVolumeLeftClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new AudioVolumeRightClickListener(target));
  }

  @Override
  public final void unbind() {
    AudioVolumeActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddAudio = null;
    target.ivSpeaker = null;
    target.ivPlay = null;
    target.progressBar = null;
    target.tvAudioName = null;
    target.tvSpeaker = null;
    target.tvBgMusic = null;
    target.tvChange = null;
    target.clAudio = null;
    target.seekBar1 = null;
    target.tvSampleRateValue = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Removing each listener drops the view's path to the listener, which still holds the
    // activity.
    ivAddAudioView.setOnClickListener(null);
    ivAddAudioView = null;
    ivSpeakerView.setOnClickListener(null);
    ivSpeakerView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
