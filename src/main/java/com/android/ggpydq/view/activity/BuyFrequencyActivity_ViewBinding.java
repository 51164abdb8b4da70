/*
 * Butter Knife binding for the buy-frequency screen. The constructor finds each required view in
 * the source view and stores it in the activity's fields. It also gives every clickable view a
 * debouncing listener that forwards to the activity's single onViewClicked. unbind reverses this:
 * it clears the activity's fields, detaches every listener and drops its own view references. It
 * must run at most once per binding.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuyFrequencyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null in unbind, and a null value marks the binding as
     * already cleared.
     */
    public BuyFrequencyActivity target;

    /**
     * The six View fields below hold each view that got a click listener, so unbind can detach it
     * later; the back and buy views have no field on the activity, so these are the only
     * references to them.
     */
    public View weChatSelectedView;

    public View weChatView;

    public View aliPaySelectedView;

    public View aliPayView;

    public View backView;

    public View buyView;

    public BuyFrequencyActivity_ViewBinding(final BuyFrequencyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and castView checks the
        // view is a RecyclerView; the quoted description only names the member in those error
        // messages.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // A single lookup serves both the ivWeChatSelected field and the click handler, which is
        // why the description names the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_we_chat_selected, "field 'ivWeChatSelected' and method 'onViewClicked'");
        target.ivWeChatSelected = Utils.castView(view, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
        weChatSelectedView = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being handled, so fast double taps run doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method, so the activity must tell the sources
                // apart by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_we_chat, "field 'clWeChat' and method 'onViewClicked'");
        target.clWeChat = Utils.castView(view, R.id.cl_we_chat, "field 'clWeChat'", RelativeLayout.class);
        weChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected' and method 'onViewClicked'");
        target.ivAliPaySelected = Utils.castView(view, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
        aliPaySelectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_ali_pay, "field 'clAliPay' and method 'onViewClicked'");
        target.clAliPay = Utils.castView(view, R.id.cl_ali_pay, "field 'clAliPay'", RelativeLayout.class);
        aliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_counts is bound as a field only and gets no click listener.
        target.tv_counts = Utils.castView(Utils.findRequiredView(source, R.id.tv_counts, "field 'tv_counts'"), R.id.tv_counts, "field 'tv_counts'", TextView.class);
        // layout_back and tv_buy are bound for clicks only; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        BuyFrequencyActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ivWeChatSelected = null;
        target.clWeChat = null;
        target.ivAliPaySelected = null;
        target.clAliPay = null;
        target.tv_counts = null;

        // Detaching the listeners drops the anonymous listeners, and with them their captured
        // reference to the activity.
        weChatSelectedView.setOnClickListener(null);
        weChatSelectedView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        aliPaySelectedView.setOnClickListener(null);
        aliPaySelectedView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        backView.setOnClickListener(null);
        backView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
