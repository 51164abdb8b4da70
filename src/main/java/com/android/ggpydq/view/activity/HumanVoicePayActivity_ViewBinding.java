/*
 * Connects HumanVoicePayActivity's annotated fields to views found by id under the given root
 * view, and attaches one debounced listener to each clickable view, each forwarding to
 * onViewClicked. Views that carry listeners are also kept in this object's fields so that unbind
 * can detach them. unbind works once: it clears the target's view fields and every listener, and a
 * second call throws.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class HumanVoicePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; its null state marks the binding as cleared.
   */
  public HumanVoicePayActivity target;

  public View wechatSelectedView;
  public View weChatLayoutView;
  public View aliPaySelectedView;
  public View aliPayLayoutView;
  public View payButtonView;
  public View backView;
  public View relativeTextView;

  public HumanVoicePayActivity_ViewBinding(HumanVoicePayActivity target, View view) {
    this.target = target;

    // findRequiredView fails if the id is missing from the layout, and castView fails if the view
    // has a different type, so the layout and the field types must match.
    target.ivSpeaker = Utils.castView(Utils.findRequiredView(view, R.id.iv_speaker, "field 'ivSpeaker'"), R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    target.tvSpeaker = Utils.castView(Utils.findRequiredView(view, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvWordsNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_words_num, "field 'tvWordsNum'"), R.id.tv_words_num, "field 'tvWordsNum'", TextView.class);
    target.tvMoney = Utils.castView(Utils.findRequiredView(view, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTipsContent = Utils.castView(Utils.findRequiredView(view, R.id.tv_tips_content, "field 'tvTipsContent'"), R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
    // The WeChat and Alipay check icons and rows all feed onViewClicked; each gets its own
    // listener instance, and each found view is kept for unbind.
    View view1 = Utils.findRequiredView(view, R.id.iv_we_chat_selected, "field 'ivWeChatSelected' and method 'onViewClicked'");
    target.ivWeChatSelected = Utils.castView(view1, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
    wechatSelectedView = view1;
    view1.setOnClickListener(new WeChatSelectClickListener(target));
    View view2 = Utils.findRequiredView(view, R.id.cl_we_chat, "field 'clWeChat' and method 'onViewClicked'");
    target.clWeChat = Utils.castView(view2, R.id.cl_we_chat, "field 'clWeChat'", RelativeLayout.class);
    weChatLayoutView = view2;
    view2.setOnClickListener(new WeChatClickListener(target));
    View view3 = Utils.findRequiredView(view, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected' and method 'onViewClicked'");
    target.ivAliPaySelected = Utils.castView(view3, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
    aliPaySelectedView = view3;
    view3.setOnClickListener(new AliPaySelectClickListener(target));
    View view4 = Utils.findRequiredView(view, R.id.cl_ali_pay, "field 'clAliPay' and method 'onViewClicked'");
    target.clAliPay = Utils.castView(view4, R.id.cl_ali_pay, "field 'clAliPay'", RelativeLayout.class);
    aliPayLayoutView = view4;
    view4.setOnClickListener(new AliPayClickListener(target));
    View view5 = Utils.findRequiredView(view, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view5, R.id.btn_pay, "field 'btnPay'", TextView.class);
    payButtonView = view5;
    view5.setOnClickListener(new PayClickListener(target));
    target.tv_bg_music = Utils.castView(Utils.findRequiredView(view, R.id.tv_bg_music, "field 'tv_bg_music'"), R.id.tv_bg_music, "field 'tv_bg_music'", TextView.class);
    target.imgTextMore = Utils.castView(Utils.findRequiredView(view, R.id.img_text_more, "field 'imgTextMore'"), R.id.img_text_more, "field 'imgTextMore'", ImageView.class);
    target.tvWorksText = Utils.castView(Utils.findRequiredView(view, R.id.tv_works_text, "field 'tvWorksText'"), R.id.tv_works_text, "field 'tvWorksText'", TextView.class);
    // The back and script rows are bound only for clicks and have no field on the activity.
    View view6 = Utils.findRequiredView(view, R.id.ll_back, "method 'onViewClicked'");
    backView = view6;
    view6.setOnClickListener(new HumanVoicePayBackClickListener(target));
    View view7 = Utils.findRequiredView(view, R.id.relative_text, "method 'onViewClicked'");
    relativeTextView = view7;
    view7.setOnClickListener(new RelativeTextClickListener(target));
  }

  @Override
  public final void unbind() {
    HumanVoicePayActivity target = this.target;
    // A second unbind throws; target is cleared first, which marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the view hierarchy be released while the
    // activity object lives on.
    target.ivSpeaker = null;
    target.tvSpeaker = null;
    target.tvWordsNum = null;
    target.tvMoney = null;
    target.tvTipsContent = null;
    target.ivWeChatSelected = null;
    target.clWeChat = null;
    target.ivAliPaySelected = null;
    target.clAliPay = null;
    target.btnPay = null;
    target.tv_bg_music = null;
    target.imgTextMore = null;
    target.tvWorksText = null;

    // Each listener is removed before its view is dropped, so a click after unbinding no longer
    // reaches the activity.
    wechatSelectedView.setOnClickListener(null);
    wechatSelectedView = null;
    weChatLayoutView.setOnClickListener(null);
    weChatLayoutView = null;
    aliPaySelectedView.setOnClickListener(null);
    aliPaySelectedView = null;
    aliPayLayoutView.setOnClickListener(null);
    aliPayLayoutView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    relativeTextView.setOnClickListener(null);
    relativeTextView = null;
  }
}
