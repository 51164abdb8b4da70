/*
 * Binds the recharge screen's views to RechargeActivity fields and routes the WeChat, Alipay,
 * submit and back clicks to onViewClicked, each through its own debouncing listener that drops
 * rapid repeat clicks. The constructor looks up every view and fails if any is missing from the
 * layout; unbind reverses the binding and may be called only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class RechargeActivity_ViewBinding implements Unbinder {
  public RechargeActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners; the back view has no
   * activity field, so this is the only reference to it.
   */
  public View viewWeChat;

  public View viewAliPay;

  public View viewSubmit;

  public View viewBack;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, and
    // castView throws when the view is of another type.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMoneyTotal = Utils.castView(Utils.findRequiredView(source, R.id.tv_money_total, "field 'tvMoneyTotal'"), R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.ivWeChatSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'"), R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_we_chat, "field 'clWeChat' and method 'onViewClicked'");
    target.clWeChat = Utils.castView(view, R.id.cl_we_chat, "field 'clWeChat'", ConstraintLayout.class);
    viewWeChat = view;
    view.setOnClickListener(new RechargeWeChatClickListener(target));
    target.ivAliPaySelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'"), R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_ali_pay, "field 'clAliPay' and method 'onViewClicked'");
    target.clAliPay = Utils.castView(view, R.id.cl_ali_pay, "field 'clAliPay'", ConstraintLayout.class);
    viewAliPay = view;
    view.setOnClickListener(new RechargeAliPayClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new RechargeSubmitClickListener(target));
    // The back area is bound only for clicks, so only the method name appears in its lookup
    // message.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new RechargeBackClickListener(target));
  }

  @Override
  public final void unbind() {
    RechargeActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer references the bound layout.
    target.mRecyclerView = null;
    target.tvMoneyTotal = null;
    target.ivWeChatSelected = null;
    target.clWeChat = null;
    target.ivAliPaySelected = null;
    target.clAliPay = null;
    target.btnSubmit = null;

    // Removing each listener drops the reference it holds to the activity.
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
