/*
 * Binds the fragment's layout to a MakeFragment: the constructor looks up each view by id inside a
 * root view and casts it to the field's declared type. It then writes the result straight into the
 * fragment's fields. Twelve views also get a debouncing click listener, and every one of those
 * listeners calls the same target.onViewClicked(view). The fragment therefore tells clicks apart
 * by the View it is handed. unbind reverses all of this exactly once: it nulls the fragment's
 * fields, detaches every listener and drops the binding's own references, so the
 * construct-then-unbind order must be kept.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.yz.studio.ggpydq.R;

public class MakeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null value marks the binding as already cleared,
   * which is how a second unbind is detected.
   */
  public MakeFragment target;

  /**
   * This and the eleven View fields below keep each view that received a click listener, so unbind
   * can detach it. Of these twelve, only the coupon and stop views are also stored on the
   * fragment.
   */
  public View couponView;

  public View stopView;

  public View saveView;

  public View changeSpeakerView;

  public View bgMusicView;

  public View voiceSettingView;

  public View textExampleView;

  public View clearView;

  public View testView;

  public View playView;

  public View tipsImageView;

  public View tipsTextView;

  /**
   * source is the root to search. Utils.findRequiredView throws IllegalStateException when an id
   * is missing, and Utils.castView does the same on a type mismatch. Each message includes the
   * quoted description, so a wrong layout fails here with the field named, rather than later with
   * a NullPointerException.
   */
  public MakeFragment_ViewBinding(final MakeFragment target, View source) {
    this.target = target;

    // A single scratch variable is reused for every lookup, so each field or click-holder
    // assignment must come right after its own findRequiredView.
    View view;
    view =
        Utils.findRequiredView(source, R.id.tv_coupon_money, "field 'tvCouponMoney'");
    target.tvCouponMoney =
        Utils.castView(view, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_coupon_title, "field 'tvCouponTitle'");
    target.tvCouponTitle =
        Utils.castView(view, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_hour, "field 'tvHour'");
    target.tvHour = Utils.castView(view, R.id.tv_hour, "field 'tvHour'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_minute, "field 'tvMinute'");
    target.tvMinute = Utils.castView(view, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    // This view is both a field and a click target, so its lookup description names both uses for
    // the error message.
    view =
        Utils.findRequiredView(source, R.id.cl_coupon, "field 'clCoupon' and method 'onViewClicked'");
    target.clCoupon =
        Utils.castView(view, R.id.cl_coupon, "field 'clCoupon'", ConstraintLayout.class);
    // Kept here so unbind can remove the listener; the fragment's clCoupon field alone is nulled
    // without detaching it.
    couponView = view;
    view.setOnClickListener(new CouponClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.et_tts, "field 'etTts'");
    target.etTts = Utils.castView(view, R.id.et_tts, "field 'etTts'", EditText.class);
    view =
        Utils.findRequiredView(source, R.id.tv_ai_create, "field 'tvAiCreate'");
    target.tvAiCreate =
        Utils.castView(view, R.id.tv_ai_create, "field 'tvAiCreate'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_words_num, "field 'tvWordsNum'");
    target.tvWordsNum =
        Utils.castView(view, R.id.tv_words_num, "field 'tvWordsNum'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop =
        Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    stopView = view;
    view.setOnClickListener(new StopClickListener(target));
    // The id and field names differ here (cl_keyboard_show to clKeyboard, and below sb_progress to
    // mStopSeekBar). Renaming either means editing both the id and the quoted text.
    view =
        Utils.findRequiredView(source, R.id.cl_keyboard_show, "field 'clKeyboard'");
    target.clKeyboard =
        Utils.castView(view, R.id.cl_keyboard_show, "field 'clKeyboard'", ConstraintLayout.class);
    view =
        Utils.findRequiredView(source, R.id.sb_progress, "field 'mStopSeekBar'");
    target.mStopSeekBar =
        Utils.castView(view, R.id.sb_progress, "field 'mStopSeekBar'", SeekBar.class);
    view =
        Utils.findRequiredView(source, R.id.tv_pause_min, "field 'tvPauseMin'");
    target.tvPauseMin =
        Utils.castView(view, R.id.tv_pause_min, "field 'tvPauseMin'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_pause_max, "field 'tvPauseMax'");
    target.tvPauseMax =
        Utils.castView(view, R.id.tv_pause_max, "field 'tvPauseMax'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker'");
    target.ivSpeaker =
        Utils.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'");
    target.tvSpeaker =
        Utils.castView(view, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_speaker_intro, "field 'tvSpeakerIntro'");
    target.tvSpeakerIntro =
        Utils.castView(view, R.id.tv_speaker_intro, "field 'tvSpeakerIntro'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'");
    target.tvBgMusic =
        Utils.castView(view, R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft =
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay'");
    target.tvPlay =
        Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight =
        Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // cl_bottom is cast to LinearLayout, so the layout must keep that widget type or castView
    // throws.
    view =
        Utils.findRequiredView(source, R.id.cl_bottom, "field 'clBottom'");
    target.clBottom =
        Utils.castView(view, R.id.cl_bottom, "field 'clBottom'", LinearLayout.class);
    view =
        Utils.findRequiredView(source, R.id.tv_gold, "field 'tv_gold'");
    target.tv_gold =
        Utils.castView(view, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.layout_title =
        Utils.castView(view, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
    view =
        Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView =
        Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view =
        Utils.findRequiredView(source, R.id.tv_emotions, "field 'tv_emotions'");
    target.tv_emotions =
        Utils.castView(view, R.id.tv_emotions, "field 'tv_emotions'", TextView.class);
    // From here to the end, the views are click targets only: they are never assigned to the
    // fragment and exist only in this binding's holder fields.
    view =
        Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new SaveClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.img_change_speaker, "method 'onViewClicked'");
    changeSpeakerView = view;
    view.setOnClickListener(new ChangeSpeakerClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.ll_bg_music, "method 'onViewClicked'");
    bgMusicView = view;
    view.setOnClickListener(new BgMusicClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.ll_voice_setting, "method 'onViewClicked'");
    voiceSettingView = view;
    view.setOnClickListener(new VoiceSettingClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.ll_text_example, "method 'onViewClicked'");
    textExampleView = view;
    view.setOnClickListener(new TextExampleClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new ClearClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.tv_test, "method 'onViewClicked'");
    testView = view;
    view.setOnClickListener(new TestClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.rl_play, "method 'onViewClicked'");
    playView = view;
    // The play area rl_play is wired separately from tv_play above; only tv_play is stored on the
    // fragment, and only rl_play receives clicks.
    view.setOnClickListener(new PlayClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.img_tips, "method 'onViewClicked'");
    tipsImageView = view;
    view.setOnClickListener(new TipsImageClickListener(target));
    view =
        Utils.findRequiredView(source, R.id.tv_tips, "method 'onViewClicked'");
    tipsTextView = view;
    view.setOnClickListener(new TipsTextClickListener(target));
  }

  /**
   * Must be called at most once, after the constructor has completed; it leaves both the fragment
   * and this binding with no view references.
   */
  @Override
  public final void unbind() {
    MakeFragment target = this.target;
    // A second call finds target already null and throws instead of failing with a
    // NullPointerException on the nulled holder fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before any other work, so the guard above holds even if a
    // later step throws.
    this.target = null;

    // All 26 fields set in the constructor are nulled, so fragment code that runs after unbind
    // sees null rather than views from a discarded layout.
    target.tvCouponMoney = null;
    target.tvCouponTitle = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.clCoupon = null;
    target.etTts = null;
    target.tvAiCreate = null;
    target.tvWordsNum = null;
    target.tvStop = null;
    target.clKeyboard = null;
    target.mStopSeekBar = null;
    target.tvPauseMin = null;
    target.tvPauseMax = null;
    target.ivSpeaker = null;
    target.tvSpeaker = null;
    target.tvSpeakerIntro = null;
    target.tvBgMusic = null;
    target.ivLeft = null;
    target.tvPlay = null;
    target.ivRight = null;
    target.clBottom = null;
    target.tv_gold = null;
    target.layout_title = null;
    target.recyclerView = null;
    target.tv_emotions = null;

    // Each listener keeps the fragment as its target, so it is detached before its holder is
    // dropped. Otherwise a view that outlives the binding would keep the fragment reachable and
    // still call onViewClicked.
    couponView.setOnClickListener(null);
    couponView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    changeSpeakerView.setOnClickListener(null);
    changeSpeakerView = null;
    bgMusicView.setOnClickListener(null);
    bgMusicView = null;
    voiceSettingView.setOnClickListener(null);
    voiceSettingView = null;
    textExampleView.setOnClickListener(null);
    textExampleView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    testView.setOnClickListener(null);
    testView = null;
    playView.setOnClickListener(null);
    playView = null;
    tipsImageView.setOnClickListener(null);
    tipsImageView = null;
    tipsTextView.setOnClickListener(null);
    tipsTextView = null;
  }
}
