/*
 * Connects a VoiceSettingFragment to its inflated views. The constructor looks up each required
 * view in source by resource id, casts it to the type of the matching fragment field and stores it
 * there. It also attaches a click listener to seven views, and every one of those listeners
 * forwards to the fragment's single onViewClicked. The views that carry listeners are also kept in
 * this binding's own fields, so unbind can detach them later. unbind nulls the fragment's view
 * fields and these references. A second call throws.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class VoiceSettingFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public VoiceSettingFragment target;

  /**
   * These are the views given a click listener in the constructor. They are held only so unbind
   * can remove each listener again.
   */
  public View okView;

  public View bgDelayMinusView;

  public View bgDelayPlusView;

  public View speakerDelayMinusView;

  public View speakerDelayPlusView;

  /**
   * The constructor assigns no fragment field for tv_cancel or tv_default; they are bound for
   * clicks alone.
   */
  public View cancelView;

  public View defaultView;

  /**
   * Call this only after the layout holding every listed id has been inflated into source.
   * findRequiredView fails when an id is missing, and castView fails when a view has another type.
   * The quoted strings only name the field or method in that failure message.
   */
  public VoiceSettingFragment_ViewBinding(final VoiceSettingFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click. The same view is cast into tvOk, kept in
    // okView and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new VoiceSettingOkClickListener(target));
    // Fields with no click method are looked up and cast in one nested call. No local reference is
    // kept, since unbind only has to null the fragment field.
    target.sbSpeed = Utils.castView(Utils.findRequiredView(source, R.id.sb_speed, "field 'sbSpeed'"), R.id.sb_speed, "field 'sbSpeed'", SeekBar.class);
    target.tvSpeedValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_speed_value, "field 'tvSpeedValue'"), R.id.tv_speed_value, "field 'tvSpeedValue'", TextView.class);
    target.layout_pitch = Utils.castView(Utils.findRequiredView(source, R.id.layout_pitch, "field 'layout_pitch'"), R.id.layout_pitch, "field 'layout_pitch'", LinearLayout.class);
    target.sb_pitch = Utils.castView(Utils.findRequiredView(source, R.id.sb_pitch, "field 'sb_pitch'"), R.id.sb_pitch, "field 'sb_pitch'", SeekBar.class);
    target.tv_pitch_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_pitch_value, "field 'tv_pitch_value'"), R.id.tv_pitch_value, "field 'tv_pitch_value'", TextView.class);
    target.sbSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.sb_speaker, "field 'sbSpeaker'"), R.id.sb_speaker, "field 'sbSpeaker'", SeekBar.class);
    target.tvSpeakerVolume = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_volume, "field 'tvSpeakerVolume'"), R.id.tv_speaker_volume, "field 'tvSpeakerVolume'", TextView.class);
    target.tv_bg_vol = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_vol, "field 'tv_bg_vol'"), R.id.tv_bg_vol, "field 'tv_bg_vol'", TextView.class);
    target.sbBg = Utils.castView(Utils.findRequiredView(source, R.id.sb_bg, "field 'sbBg'"), R.id.sb_bg, "field 'sbBg'", SeekBar.class);
    target.tvBgVolume = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_volume, "field 'tvBgVolume'"), R.id.tv_bg_volume, "field 'tvBgVolume'", TextView.class);
    target.tv_bg_delay = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_delay, "field 'tv_bg_delay'"), R.id.tv_bg_delay, "field 'tv_bg_delay'", TextView.class);
    target.tv_speaker_delay = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_delay, "field 'tv_speaker_delay'"), R.id.tv_speaker_delay, "field 'tv_speaker_delay'", TextView.class);
    // The four delay step layouts follow the tvOk pattern. Each is stored in the fragment,
    // remembered here and given its own listener class, yet all four reach the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_bg_delay_minus, "field 'layout_bg_delay_minus' and method 'onViewClicked'");
    target.layout_bg_delay_minus = Utils.castView(view, R.id.layout_bg_delay_minus, "field 'layout_bg_delay_minus'", LinearLayout.class);
    bgDelayMinusView = view;
    view.setOnClickListener(new BgDelayMinusClickListener(target));
    // The icon inside each step layout is bound as a plain field. Clicks on it are handled through
    // the enclosing layout's listener, not its own.
    target.iv_bg_delay_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_delay_minus, "field 'iv_bg_delay_minus'"), R.id.iv_bg_delay_minus, "field 'iv_bg_delay_minus'", ImageView.class);
    target.tv_bg_delay_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_delay_value, "field 'tv_bg_delay_value'"), R.id.tv_bg_delay_value, "field 'tv_bg_delay_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bg_delay_plus, "field 'layout_bg_delay_plus' and method 'onViewClicked'");
    target.layout_bg_delay_plus = Utils.castView(view, R.id.layout_bg_delay_plus, "field 'layout_bg_delay_plus'", LinearLayout.class);
    bgDelayPlusView = view;
    view.setOnClickListener(new BgDelayPlusClickListener(target));
    target.iv_bg_delay_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_delay_plus, "field 'iv_bg_delay_plus'"), R.id.iv_bg_delay_plus, "field 'iv_bg_delay_plus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_speaker_delay_minus, "field 'layout_speaker_delay_minus' and method 'onViewClicked'");
    target.layout_speaker_delay_minus = Utils.castView(view, R.id.layout_speaker_delay_minus, "field 'layout_speaker_delay_minus'", LinearLayout.class);
    speakerDelayMinusView = view;
    view.setOnClickListener(new SpeakerDelayMinusClickListener(target));
    target.iv_speaker_delay_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_delay_minus, "field 'iv_speaker_delay_minus'"), R.id.iv_speaker_delay_minus, "field 'iv_speaker_delay_minus'", ImageView.class);
    target.tv_speaker_delay_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_delay_value, "field 'tv_speaker_delay_value'"), R.id.tv_speaker_delay_value, "field 'tv_speaker_delay_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_speaker_delay_plus, "field 'layout_speaker_delay_plus' and method 'onViewClicked'");
    target.layout_speaker_delay_plus = Utils.castView(view, R.id.layout_speaker_delay_plus, "field 'layout_speaker_delay_plus'", LinearLayout.class);
    speakerDelayPlusView = view;
    view.setOnClickListener(new SpeakerDelayPlusClickListener(target));
    target.iv_speaker_delay_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_delay_plus, "field 'iv_speaker_delay_plus'"), R.id.iv_speaker_delay_plus, "field 'iv_speaker_delay_plus'", ImageView.class);
    // switch_bg_reduce is bound as a field only; this binding attaches no listener to it.
    target.tv_bg_reduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_reduce, "field 'tv_bg_reduce'"), R.id.tv_bg_reduce, "field 'tv_bg_reduce'", TextView.class);
    target.switch_bg_reduce = Utils.castView(Utils.findRequiredView(source, R.id.switch_bg_reduce, "field 'switch_bg_reduce'"), R.id.switch_bg_reduce, "field 'switch_bg_reduce'", Switch.class);
    // The description names only the method because there is no fragment field to fill. The view
    // is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new VoiceSettingCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_default, "method 'onViewClicked'");
    defaultView = view;
    view.setOnClickListener(new DefaultClickListener(target));
  }

  @Override
  public final void unbind() {
    // A local copy is taken so the fragment's fields can still be cleared after this.target is
    // nulled. Nulling this.target first makes a second unbind throw instead of running again.
    VoiceSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding its views, so any code that reads these fields after unbind gets
    // null.
    target.tvOk = null;
    target.sbSpeed = null;
    target.tvSpeedValue = null;
    target.layout_pitch = null;
    target.sb_pitch = null;
    target.tv_pitch_value = null;
    target.sbSpeaker = null;
    target.tvSpeakerVolume = null;
    target.tv_bg_vol = null;
    target.sbBg = null;
    target.tvBgVolume = null;
    target.tv_bg_delay = null;
    target.tv_speaker_delay = null;
    target.layout_bg_delay_minus = null;
    target.iv_bg_delay_minus = null;
    target.tv_bg_delay_value = null;
    target.layout_bg_delay_plus = null;
    target.iv_bg_delay_plus = null;
    target.layout_speaker_delay_minus = null;
    target.iv_speaker_delay_minus = null;
    target.tv_speaker_delay_value = null;
    target.layout_speaker_delay_plus = null;
    target.iv_speaker_delay_plus = null;
    target.tv_bg_reduce = null;
    target.switch_bg_reduce = null;

    // Each listener holds the fragment, so it is removed from its view before the reference to
    // that view is dropped. The view can only be reached through the field being cleared, so
    // reversing the two steps would leave the listener attached.
    okView.setOnClickListener(null);
    okView = null;
    bgDelayMinusView.setOnClickListener(null);
    bgDelayMinusView = null;
    bgDelayPlusView.setOnClickListener(null);
    bgDelayPlusView = null;
    speakerDelayMinusView.setOnClickListener(null);
    speakerDelayMinusView = null;
    speakerDelayPlusView.setOnClickListener(null);
    speakerDelayPlusView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    defaultView.setOnClickListener(null);
    defaultView = null;
  }
}
