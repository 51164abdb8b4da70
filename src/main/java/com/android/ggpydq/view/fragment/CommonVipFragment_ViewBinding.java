/*
 * Binds the annotated fields of CommonVipFragment to views found by id under the given root, and
 * wires the two payment rows to the fragment's click handler. The constructor fills every field,
 * and unbind reverses that once by nulling the fields and detaching the row listeners.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class CommonVipFragment_ViewBinding implements Unbinder {
    public CommonVipFragment target;

    /**
     * Kept so that unbind can detach the click listeners set on the two rows.
     */
    public View weChatView;
    public View aliPayView;

    public CommonVipFragment_ViewBinding(CommonVipFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if an id is missing from the layout, and castView throws if a
        // view has the wrong type, so layout mismatches fail here at binding time.
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.ivWeChatSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'"), R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_we_chat, "field 'clWeChat' and method 'onViewClicked'");
        target.clWeChat = Utils.castView(view, R.id.cl_we_chat, "field 'clWeChat'", ConstraintLayout.class);
        weChatView = view;
        // The debouncing listener drops repeated taps that come in quick succession, so a quick
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new WeChatClickListener(target));
        target.ivAliPaySelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'"), R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_ali_pay, "field 'clAliPay' and method 'onViewClicked'");
        target.clAliPay = Utils.castView(view, R.id.cl_ali_pay, "field 'clAliPay'", ConstraintLayout.class);
        aliPayView = view;
        view.setOnClickListener(new AliPayClickListener(target));
        target.tvTips2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips2, "field 'tvTips2'"), R.id.tv_tips2, "field 'tvTips2'", TextView.class);
        target.tvTips3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips3, "field 'tvTips3'"), R.id.tv_tips3, "field 'tvTips3'", TextView.class);
        target.tvTips4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips4, "field 'tvTips4'"), R.id.tv_tips4, "field 'tvTips4'", TextView.class);
        target.tvTips6 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips6, "field 'tvTips6'"), R.id.tv_tips6, "field 'tvTips6'", TextView.class);
        target.llCoupon = Utils.castView(Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'"), R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        target.rvCoupon = Utils.castView(Utils.findRequiredView(source, R.id.rv_coupon, "field 'rvCoupon'"), R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        CommonVipFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // The listeners hold the fragment, so removing them stops the rows from referencing it
        // after unbind.
        weChatView.setOnClickListener(null);
        weChatView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
    }
}
