/*
 * Connects PayActivity's annotated fields to the views inside the given source view, and Butter
 * Knife's Utils throws if a required view is missing or has the wrong type. Each of the seven
 * clickable views gets its own debounced listener that forwards to onViewClicked, and a reference
 * to the view is kept here so that unbind can detach the listener. unbind nulls every field and
 * reference and can be called only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already released.
   */
  public PayActivity target;

  public View weChatSelectedView;

  public View weChatLayoutView;

  public View aliPaySelectedView;

  public View aliPayLayoutView;

  public View openVipLayoutView;

  public View payView;

  public View backView;

  /**
   * The description strings appear only in the exception messages that Utils raises when a lookup
   * or cast fails.
   */
  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'ivWeChat'", ImageView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    // Clickable views are first looked up as plain Views, so the same instance can be cast for the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_we_chat_selected, "field 'ivWeChatSelected' and method 'onViewClicked'");
    target.ivWeChatSelected = Utils.castView(view, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
    weChatSelectedView = view;
    view.setOnClickListener(new WeChatSelectedClickListener(target));
    view = Utils.findRequiredView(source, R.id.cl_we_chat, "field 'clWeChat' and method 'onViewClicked'");
    target.clWeChat = Utils.castView(view, R.id.cl_we_chat, "field 'clWeChat'", RelativeLayout.class);
    weChatLayoutView = view;
    view.setOnClickListener(new WeChatLayoutClickListener(target));
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected' and method 'onViewClicked'");
    target.ivAliPaySelected = Utils.castView(view, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
    aliPaySelectedView = view;
    view.setOnClickListener(new AliPaySelectedClickListener(target));
    view = Utils.findRequiredView(source, R.id.cl_ali_pay, "field 'clAliPay' and method 'onViewClicked'");
    target.clAliPay = Utils.castView(view, R.id.cl_ali_pay, "field 'clAliPay'", RelativeLayout.class);
    aliPayLayoutView = view;
    view.setOnClickListener(new AliPayLayoutClickListener(target));
    target.ivOpenVipSelected = Utils.findRequiredViewAsType(source, R.id.iv_open_vip_selected, "field 'ivOpenVipSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_open_vip, "field 'clOpenVip' and method 'onViewClicked'");
    target.clOpenVip = Utils.castView(view, R.id.cl_open_vip, "field 'clOpenVip'", RelativeLayout.class);
    openVipLayoutView = view;
    view.setOnClickListener(new OpenVipLayoutClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new PayButtonClickListener(target));
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_pay_tips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tv_pay_tips'", TextView.class);
    // The back view has no field in PayActivity and is kept only here, so that its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PayBackClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    PayActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops PayActivity from holding on to views after unbinding.
    target.ivWeChat = null;
    target.tvWeChat = null;
    target.ivWeChatSelected = null;
    target.clWeChat = null;
    target.ivAliPay = null;
    target.tvAliPay = null;
    target.ivAliPaySelected = null;
    target.clAliPay = null;
    target.ivOpenVipSelected = null;
    target.clOpenVip = null;
    target.tvPay = null;
    target.tv_pay_way = null;
    target.tv_pay_tips = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // activity as its target.
    weChatSelectedView.setOnClickListener(null);
    weChatSelectedView = null;
    weChatLayoutView.setOnClickListener(null);
    weChatLayoutView = null;
    aliPaySelectedView.setOnClickListener(null);
    aliPaySelectedView = null;
    aliPayLayoutView.setOnClickListener(null);
    aliPayLayoutView = null;
    openVipLayoutView.setOnClickListener(null);
    openVipLayoutView = null;
    payView.setOnClickListener(null);
    payView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
