/*
 * Binds the audio screen's widgets from an inflated view tree into fields of AudioCrackActivity.
 * It also routes six clickable views to the activity's single onViewClicked through the debouncing
 * listener classes. The constructor finds each id in source, casts it to the expected widget type
 * and stores it. unbind undoes all of this exactly once: it clears the activity's fields, detaches
 * the listeners and drops its own references.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class AudioCrackActivity_ViewBinding implements Unbinder {
  public AudioCrackActivity target;

  /**
   * The six clickable views are kept here as well as on the activity. unbind nulls the activity's
   * fields first, so it needs its own handle to each view to detach the listener.
   */
  public View addAudioView;

  public View speakerView;

  public View playView;

  public View changeView;

  public View leftView;

  public View rightView;

  /**
   * Every widget is looked up eagerly. If an id is missing from source or its view has the wrong
   * type, Butter Knife's Utils throws with the quoted field and method names in the message.
   * Binding therefore fails at once rather than on first use.
   */
  public AudioCrackActivity_ViewBinding(final AudioCrackActivity target, View source) {
    this.target = target;

    View view;
    // The same found view is cast, stored and given its listener, so the field, the handle and the
    // listener target are one object.
    view = Utils.findRequiredView(source, R.id.iv_add_audio, "field 'ivAddAudio' and method 'onViewClicked'");
    target.ivAddAudio = Utils.castView(view, R.id.iv_add_audio, "field 'ivAddAudio'", ImageView.class);
    addAudioView = view;
    view.setOnClickListener(new AudioCrackActivity_ViewBinding$AddAudioClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = Utils.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    speakerView = view;
    view.setOnClickListener(new AudioCrackActivity_ViewBinding$SpeakerClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new AudioCrackActivity_ViewBinding$PlayClickListener(target));
    // Views with no click handler go straight into the activity and are not kept in this binding.
    // unbind only has to null their fields.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvAudioName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tvAudioName'"), R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    changeView = view;
    view.setOnClickListener(new AudioCrackActivity_ViewBinding$ChangeClickListener(target));
    target.clAudio = Utils.castView(Utils.findRequiredView(source, R.id.cl_audio, "field 'clAudio'"), R.id.cl_audio, "field 'clAudio'", ConstraintLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    leftView = view;
    view.setOnClickListener(new AudioCrackActivity_ViewBinding$LeftClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new AudioCrackActivity_ViewBinding$RightClickListener(target));
  }

  @Override
  public final void unbind() {
    AudioCrackActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any clearing means a later unbind still fails fast even if a step
    // below throws partway.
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
    target.mRecyclerView = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Removing each listener breaks the view-to-listener-to-activity link, so the released
    // activity is not reachable through its views. The handle is then dropped as well.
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
