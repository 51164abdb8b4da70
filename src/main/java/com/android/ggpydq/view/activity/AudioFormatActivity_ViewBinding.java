/*
 * Connects the views of an AudioFormatActivity layout to that activity's fields and click
 * handlers, and later disconnects them. The constructor finds each required view in the source
 * view and casts it into the matching field on the target. For five clickable views it also keeps
 * the view in a field of its own and attaches a listener object built around the target. unbind
 * reverses all of this and may succeed only once per binding.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class AudioFormatActivity_ViewBinding implements Unbinder {
  public AudioFormatActivity target;

  public View addAudioView;

  public View speakerView;

  public View playView;

  public View changeView;

  public View rightView;

  public AudioFormatActivity_ViewBinding(final AudioFormatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string if the id is missing from the layout, so
    // every listed id must exist; the same found view is cast into the target field and kept here
    // for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_add_audio, "field 'ivAddAudio' and method 'onViewClicked'");
    target.ivAddAudio = Utils.castView(view, R.id.iv_add_audio, "field 'ivAddAudio'", ImageView.class);
    addAudioView = view;
    view.setOnClickListener(new AudioFormatAddAudioClickListener(target));
    target.clAudio = Utils.castView(Utils.findRequiredView(source, R.id.cl_audio, "field 'clAudio'"), R.id.cl_audio, "field 'clAudio'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = Utils.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    speakerView = view;
    view.setOnClickListener(new AudioFormatSpeakerClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new AudioFormatPlayClickListener(target));
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvAudioName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tvAudioName'"), R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // tv_change and tv_right are looked up only to receive clicks; no target field holds them.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    changeView = view;
    view.setOnClickListener(new AudioFormatChangeClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new AudioFormatRightClickListener(target));
  }

  @Override
  public void unbind() {
    AudioFormatActivity target = this.target;
    // The null check comes before any clearing, so a second call fails here instead of
    // dereferencing view fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddAudio = null;
    target.clAudio = null;
    target.ivSpeaker = null;
    target.ivPlay = null;
    target.progressBar = null;
    target.tvAudioName = null;
    target.tvSpeaker = null;
    target.tvBgMusic = null;
    target.radioGroup = null;

    // The listeners were built with the target, so each one is detached before the kept view
    // reference is dropped.
    addAudioView.setOnClickListener(null);
    addAudioView = null;
    speakerView.setOnClickListener(null);
    speakerView = null;
    playView.setOnClickListener(null);
    playView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
