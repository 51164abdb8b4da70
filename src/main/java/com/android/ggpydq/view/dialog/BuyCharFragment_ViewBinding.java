/*
 * The constructor looks up each required view in source, casts it into the target's field, and
 * keeps the three clickable views so unbind can detach them. Every click goes through a
 * DebouncingOnClickListener to target.onViewClicked, which receives the tapped view and tells the
 * rows apart by id. unbind clears the target's fields and listeners once, and a second call throws
 * IllegalStateException.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

/**
 * Binds the character-package sheet's views from dialog_fragment_buy_char and routes the two
 * payment rows and the pay button to onViewClicked.
 */
public class BuyCharFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  public BuyCharFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  public View weChatView;
  public View aliPayView;
  public View payView;

  public BuyCharFragment_ViewBinding(final BuyCharFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field in its message.
    // castView throws if the view has a different type.
    target.ivWeChatSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'"), R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
    target.ivAliPaySelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'"), R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_we_chat, "field 'clWeChat' and method 'onViewClicked'");
    target.clWeChat = Utils.castView(view, R.id.cl_we_chat, "field 'clWeChat'", ConstraintLayout.class);
    weChatView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run on the
    // main thread. Rapid double taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_ali_pay, "field 'clAliPay' and method 'onViewClicked'");
    target.clAliPay = Utils.castView(view, R.id.cl_ali_pay, "field 'clAliPay'", ConstraintLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvWords = Utils.castView(Utils.findRequiredView(source, R.id.tv_words, "field 'tvWords'"), R.id.tv_words, "field 'tvWords'", TextView.class);
    target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'"), R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvUseIntro = Utils.castView(Utils.findRequiredView(source, R.id.tv_use_intro, "field 'tvUseIntro'"), R.id.tv_use_intro, "field 'tvUseIntro'", TextView.class);
    target.tvTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'", TextView.class);
    // tv_pay has no field in the target and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyCharFragment target = this.target;
    // This check makes a repeated unbind fail loudly instead of touching a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeChatSelected = null;
    target.ivAliPaySelected = null;
    target.clWeChat = null;
    target.clAliPay = null;
    target.tvDiscount = null;
    target.tvWords = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvUseIntro = null;
    target.tvTips = null;

    // Removing the listeners stops taps from calling into a target whose fields are now null.
    weChatView.setOnClickListener(null);
    weChatView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
