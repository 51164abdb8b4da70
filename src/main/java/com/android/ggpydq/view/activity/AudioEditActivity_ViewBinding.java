/*
 * Binds the views of an AudioEditActivity layout into the activity's fields and attaches click
 * listeners, then undoes both on unbind. The constructor looks up each required view in the source
 * hierarchy, casts it to its expected widget type and stores it in the target. Six clickable views
 * also get a listener that calls the target's onViewClicked, and are remembered in fields here.
 * unbind must run at most once: it nulls the target's fields, detaches the six listeners and drops
 * the held views, so the activity no longer reaches the layout afterwards.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class AudioEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released and makes a second
   * unbind throw.
   */
  public AudioEditActivity target;

  /**
   * Kept only so unbind can detach the listener set on it; the other five view fields below serve
   * the same purpose.
   */
  public View viewAddAudio;

  public View viewSpeaker;

  public View viewPlay;

  public View viewChange;

  public View viewLeft;

  public View viewRight;

  public AudioEditActivity_ViewBinding(final AudioEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field and method in that failure message; castView likewise reports a view of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.iv_add_audio, "field 'ivAddAudio' and method 'onViewClicked'");
    target.ivAddAudio = Utils.castView(view, R.id.iv_add_audio, "field 'ivAddAudio'", ImageView.class);
    viewAddAudio = view;
    // Each clickable view gets its own listener instance, but all of them forward to the same
    // target method.
    view.setOnClickListener(new AddAudioClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = Utils.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    viewSpeaker = view;
    view.setOnClickListener(new SpeakerClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new PlayClickListener(target));
    // Views without click handling are assigned straight to the target and not tracked here, since
    // unbind only needs to null them on the target.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvAudioName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tvAudioName'"), R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewChange = view;
    view.setOnClickListener(new ChangeClickListener(target));
    target.clAudio = Utils.castView(Utils.findRequiredView(source, R.id.cl_audio, "field 'clAudio'"), R.id.cl_audio, "field 'clAudio'", ConstraintLayout.class);
    target.seekBar1 = Utils.castView(Utils.findRequiredView(source, R.id.seekBar1, "field 'seekBar1'"), R.id.seekBar1, "field 'seekBar1'", SeekBar.class);
    target.tvSampleRateValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_sample_rate_value, "field 'tvSampleRateValue'"), R.id.tv_sample_rate_value, "field 'tvSampleRateValue'", TextView.class);
    target.seekBar2 = Utils.castView(Utils.findRequiredView(source, R.id.seekBar2, "field 'seekBar2'"), R.id.seekBar2, "field 'seekBar2'", SeekBar.class);
    target.tvCodeRateValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_code_rate_value, "field 'tvCodeRateValue'"), R.id.tv_code_rate_value, "field 'tvCodeRateValue'", TextView.class);
    target.tvChannel = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel, "field 'tvChannel'"), R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewLeft = view;
    view.setOnClickListener(new LeftClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new RightClickListener(target));
  }

  @Override
  public void unbind() {
    AudioEditActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself stops referencing the activity before the field resets
    // begin.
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
    target.seekBar2 = null;
    target.tvCodeRateValue = null;
    target.tvChannel = null;
    target.radioGroup = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Detaching listeners breaks the link from each view back to the activity held in its
    // listener's final field.
    viewAddAudio.setOnClickListener(null);
    viewAddAudio = null;
    viewSpeaker.setOnClickListener(null);
    viewSpeaker = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
