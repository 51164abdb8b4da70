/*
 * Binds the views of an inflated layout into an AudioCuttingActivity's fields and wires click
 * listeners, then undoes both in unbind. The constructor looks up each id under a source view,
 * casts it to the field's type and assigns it. Six clickable views also get a debouncing listener
 * that calls the activity's onViewClicked, and this binding keeps those six. unbind must come
 * after construction and may run only once: it clears the activity's view fields and detaches the
 * six listeners through the kept references.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.android.ggpydq.widget.AudioEditView;
import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class AudioCuttingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second unbind finds null and throws.
   */
  public AudioCuttingActivity target;

  /**
   * These six fields keep the clickable views only so unbind can remove their listeners, because
   * the activity's own fields are nulled before that step and can't be used for it.
   */
  public View addAudioView;

  public View speakerView;

  public View playView;

  public View changeView;

  public View leftView;

  public View rightView;

  /**
   * A missing id or a view of the wrong class makes the lookup or the cast throw
   * IllegalStateException naming the field, and any bindings made before that point stay in place.
   */
  public AudioCuttingActivity_ViewBinding(AudioCuttingActivity target, View source) {
    this.target = target;

    View view;
    // One local is reused for each clickable view: it is found, cast into the activity field, kept
    // in this binding, then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_add_audio, "field 'ivAddAudio' and method 'onViewClicked'");
    target.ivAddAudio = Utils.castView(view, R.id.iv_add_audio, "field 'ivAddAudio'", ImageView.class);
    addAudioView = view;
    // The listener holds the activity, so removing it in unbind stops this view from referring to
    // the activity through it.
    view.setOnClickListener(new AudioCuttingActivity_ViewBinding$AddAudioClick(target));
    view = Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = Utils.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    speakerView = view;
    view.setOnClickListener(new AudioCuttingActivity_ViewBinding$SpeakerClick(target));
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new AudioCuttingActivity_ViewBinding$PlayClick(target));
    // Views with no click handling are found and cast in one expression and not kept here, since
    // unbind only has to null the activity's field for them.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvAudioName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tvAudioName'"), R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    changeView = view;
    view.setOnClickListener(new AudioCuttingActivity_ViewBinding$ChangeClick(target));
    target.clAudio = Utils.castView(Utils.findRequiredView(source, R.id.cl_audio, "field 'clAudio'"), R.id.cl_audio, "field 'clAudio'", ConstraintLayout.class);
    target.tvPlayTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_play_time, "field 'tvPlayTime'"), R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.audioEditView = Utils.castView(Utils.findRequiredView(source, R.id.audio_edit_view, "field 'audioEditView'"), R.id.audio_edit_view, "field 'audioEditView'", AudioEditView.class);
    target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    leftView = view;
    view.setOnClickListener(new AudioCuttingActivity_ViewBinding$LeftClick(target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new AudioCuttingActivity_ViewBinding$RightClick(target));
  }

  @Override
  public final void unbind() {
    AudioCuttingActivity target = this.target;
    // Rejects a repeat unbind; the field is cleared right after, so any later call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.ivAddAudio = null;
    target.ivSpeaker = null;
    target.ivPlay = null;
    target.progressBar = null;
    target.tvAudioName = null;
    target.tvSpeaker = null;
    target.tvBgMusic = null;
    target.tvChange = null;
    target.clAudio = null;
    target.tvPlayTime = null;
    target.audioEditView = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Each listener is detached before its kept view is dropped, because nulling the field first
    // would lose the only reference this binding has to that view.
    addAudioView.setOnClickListener(null);
    addAudioView = null;
    speakerView.setOnClickListener(null);
    speakerView = null;
    playView.setOnClickListener(null);
    playView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
