/*
 * Binds the views of a SuperVipFragment's layout to its fields and routes taps on the two payment
 * rows to its onViewClicked method. unbind undoes all of this. The constructor looks up each id in
 * the given source view, casts it to the field's type and stores it on the target. The two
 * clickable rows are also kept in this binding so unbind can remove their listeners. unbind may be
 * called only once, and afterwards the target's bound fields are null.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class SuperVipFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public SuperVipFragment target;

  /**
   * Same view as target.clWeChat, kept here so its click listener can still be removed after the
   * target field is cleared.
   */
  public View weChatView;

  public View aliPayView;

  /**
   * Every lookup is required: findRequiredView throws, naming the field, when source lacks the id,
   * and castView throws when the view is not of the expected class. The layout must therefore
   * contain all thirteen ids.
   */
  public SuperVipFragment_ViewBinding(final SuperVipFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivWeChatSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'"), R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
    // The description names both a field and a method because this one view is stored on the
    // fragment and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.cl_we_chat, "field 'clWeChat' and method 'onViewClicked'");
    target.clWeChat = Utils.castView(view, R.id.cl_we_chat, "field 'clWeChat'", ConstraintLayout.class);
    weChatView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAliPaySelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'"), R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
    // Both payment rows call the same onViewClicked and pass the tapped view, so the fragment can
    // tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.cl_ali_pay, "field 'clAliPay' and method 'onViewClicked'");
    target.clAliPay = Utils.castView(view, R.id.cl_ali_pay, "field 'clAliPay'", ConstraintLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips2, "field 'tvTips2'"), R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.tvTips3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips3, "field 'tvTips3'"), R.id.tv_tips3, "field 'tvTips3'", TextView.class);
    target.tvTips4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips4, "field 'tvTips4'"), R.id.tv_tips4, "field 'tvTips4'", TextView.class);
    target.tvTips6 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips6, "field 'tvTips6'"), R.id.tv_tips6, "field 'tvTips6'", TextView.class);
    target.llCoupon = Utils.castView(Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'"), R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.rvCoupon = Utils.castView(Utils.findRequiredView(source, R.id.rv_coupon, "field 'rvCoupon'"), R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.llSuperCoupon = Utils.castView(Utils.findRequiredView(source, R.id.ll_super_coupon, "field 'llSuperCoupon'"), R.id.ll_super_coupon, "field 'llSuperCoupon'", LinearLayout.class);
    target.rvSuperCoupon = Utils.castView(Utils.findRequiredView(source, R.id.rv_super_coupon, "field 'rvSuperCoupon'"), R.id.rv_super_coupon, "field 'rvSuperCoupon'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    SuperVipFragment target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the fragment even before the field resets below.
    this.target = null;

    target.mRecyclerView = null;
    target.ivWeChatSelected = null;
    target.clWeChat = null;
    target.ivAliPaySelected = null;
    target.clAliPay = null;
    target.tvTips2 = null;
    target.tvTips3 = null;
    target.tvTips4 = null;
    target.tvTips6 = null;
    target.llCoupon = null;
    target.rvCoupon = null;
    target.llSuperCoupon = null;
    target.rvSuperCoupon = null;

    // Listeners are detached through the saved views because the matching target fields were
    // nulled just above.
    weChatView.setOnClickListener(null);
    weChatView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
  }
}
