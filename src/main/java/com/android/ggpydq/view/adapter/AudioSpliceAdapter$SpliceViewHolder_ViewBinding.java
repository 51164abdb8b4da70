/*
 * Wires every @BindView field of AudioSpliceAdapter.SpliceViewHolder to its view in an inflated
 * row, and clears those fields again on unbind, following the Butter Knife binding pattern. The
 * constructor runs when ButterKnife.bind is called from the holder's constructor. It looks up each
 * id under the row's root view and stores the cast result in the holder's public field. unbind
 * undoes this once, and a second call is rejected.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class AudioSpliceAdapter$SpliceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public AudioSpliceAdapter.SpliceViewHolder target;

  public AudioSpliceAdapter$SpliceViewHolder_ViewBinding(AudioSpliceAdapter.SpliceViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the id is missing
    // from the row, and castView throws when the view found is not of the given class. A layout
    // change that drops or retypes any of these sixteen views therefore fails when the first
    // holder is created, rather than later through a null field.
    target.ivSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker'"), R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    target.ivPlay = Utils.castView(Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay'"), R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvAudioName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tvAudioName'"), R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    target.ivAudioDown = Utils.castView(Utils.findRequiredView(source, R.id.iv_audio_down, "field 'ivAudioDown'"), R.id.iv_audio_down, "field 'ivAudioDown'", ImageView.class);
    target.ivAudioUp = Utils.castView(Utils.findRequiredView(source, R.id.iv_audio_up, "field 'ivAudioUp'"), R.id.iv_audio_up, "field 'ivAudioUp'", ImageView.class);
    // tvAudioDelete and tvPauseDelete are cast to ImageView, so the views with these ids in
    // recycler_item_splice_audio must be ImageViews or subclasses of ImageView.
    target.tvAudioDelete = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_delete, "field 'tvAudioDelete'"), R.id.tv_audio_delete, "field 'tvAudioDelete'", ImageView.class);
    target.clAudio = Utils.castView(Utils.findRequiredView(source, R.id.cl_audio, "field 'clAudio'"), R.id.cl_audio, "field 'clAudio'", ConstraintLayout.class);
    target.seekBar = Utils.castView(Utils.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvPauseValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause_value, "field 'tvPauseValue'"), R.id.tv_pause_value, "field 'tvPauseValue'", TextView.class);
    target.ivPauseDown = Utils.castView(Utils.findRequiredView(source, R.id.iv_pause_down, "field 'ivPauseDown'"), R.id.iv_pause_down, "field 'ivPauseDown'", ImageView.class);
    target.ivPauseUp = Utils.castView(Utils.findRequiredView(source, R.id.iv_pause_up, "field 'ivPauseUp'"), R.id.iv_pause_up, "field 'ivPauseUp'", ImageView.class);
    target.tvPauseDelete = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause_delete, "field 'tvPauseDelete'"), R.id.tv_pause_delete, "field 'tvPauseDelete'", ImageView.class);
    target.clPause = Utils.castView(Utils.findRequiredView(source, R.id.cl_pause, "field 'clPause'"), R.id.cl_pause, "field 'clPause'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AudioSpliceAdapter.SpliceViewHolder target = this.target;
    // A second unbind on the same binding finds target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer keeps the holder reachable while
    // the fields are cleared.
    this.target = null;

    target.ivSpeaker = null;
    target.ivPlay = null;
    target.progressBar = null;
    target.tvAudioName = null;
    target.tvSpeaker = null;
    target.tvBgMusic = null;
    target.ivAudioDown = null;
    target.ivAudioUp = null;
    target.tvAudioDelete = null;
    target.clAudio = null;
    target.seekBar = null;
    target.tvPauseValue = null;
    target.ivPauseDown = null;
    target.ivPauseUp = null;
    target.tvPauseDelete = null;
    target.clPause = null;
  }
}
