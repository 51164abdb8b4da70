/*
 * Wires AddDubbingFragment's view fields and click handlers from the inflated layout root, and
 * undoes that wiring in unbind. The constructor looks up each id with Utils.findRequiredView,
 * which throws when a view is missing, and casts the views that back fields. It attaches one
 * debouncing listener to each of the four clickable views, and all four route to onViewClicked.
 * The clickable views are kept in fields so unbind can detach their listeners, and unbind may run
 * only once.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class AddDubbingFragment_ViewBinding implements Unbinder {
  public AddDubbingFragment target;

  public View viewCloseAudio;

  public View viewReAdd;

  public View viewMake;

  public View viewCancel;

  public AddDubbingFragment_ViewBinding(final AddDubbingFragment target, View source) {
    this.target = target;

    View view;
    // tv_close_audio is both a field and a click target, so a single lookup fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_close_audio, "field 'tvCloseAudio' and method 'onViewClicked'");
    target.tvCloseAudio = Utils.castView(view, R.id.tv_close_audio, "field 'tvCloseAudio'", TextView.class);
    viewCloseAudio = view;
    view.setOnClickListener(new AddDubbingFragment_ViewBinding$CloseAudioClickListener(target));
    target.tvAudioName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name,"field 'tvAudioName'"), R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.groupAudio = Utils.castView(Utils.findRequiredView(source, R.id.group_audio,"field 'groupAudio'"), R.id.group_audio, "field 'groupAudio'", Group.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone,"field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRemark = Utils.castView(Utils.findRequiredView(source, R.id.et_remark,"field 'etRemark'"), R.id.et_remark, "field 'etRemark'", EditText.class);
    // tv_re_add, tv_make and ib_cancel back no field; they are looked up only to get a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_re_add, "method 'onViewClicked'");
    viewReAdd = view;
    view.setOnClickListener(new AddDubbingFragment_ViewBinding$ReAddClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_make, "method 'onViewClicked'");
    viewMake = view;
    view.setOnClickListener(new AddDubbingFragment_ViewBinding$MakeClickListener(target));
    view = Utils.findRequiredView(source, R.id.ib_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new AddDubbingFragment_ViewBinding$CancelClickListener(target));
  }

  @Override
  public final void unbind() {
    AddDubbingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before anything else, so a second unbind call reaches the null check and
    // throws.
    this.target = null;

    target.tvCloseAudio = null;
    target.tvAudioName = null;
    target.groupAudio = null;
    target.etPhone = null;
    target.etRemark = null;

    // Detaching each listener drops its reference to the fragment along with the stored view.
    viewCloseAudio.setOnClickListener(null);
    viewCloseAudio = null;
    viewReAdd.setOnClickListener(null);
    viewReAdd = null;
    viewMake.setOnClickListener(null);
    viewMake = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
