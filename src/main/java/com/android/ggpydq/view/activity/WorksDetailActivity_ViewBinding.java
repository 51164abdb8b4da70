/*
 * Butter Knife binding for WorksDetailActivity. The constructor looks up each required view in the
 * source layout, casts it into the activity's fields, and attaches debounced click listeners that
 * all route to target.onViewClicked. Views with listeners are also kept in this object's own
 * fields so that unbind can detach them later. unbind is meant to run once after construction: it
 * clears the activity's view fields and listeners, and a second call throws.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WorksDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
     */
    public WorksDetailActivity target;

    /**
     * Kept only so unbind can remove this view's click listener, and the same holds for the other
     * View fields below.
     */
    public View viewTvDownload;

    public View viewIvWeChatSelected;

    public View viewClWeChat;

    public View viewIvAliPaySelected;

    public View viewClAliPay;

    public View viewLlBack;
    public View viewRelativeText;

    /**
     * Utils.findRequiredView throws when an id is absent from source, so the layout must contain
     * every id used here; the description string names the field or method in that error.
     */
    public WorksDetailActivity_ViewBinding(final WorksDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is looked up once, cast into the activity field,
        // saved for unbind, and then given a listener.
        View view;
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOrderTips1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_tips1, "field 'tvOrderTips1'"), R.id.tv_order_tips1, "field 'tvOrderTips1'", TextView.class);
        target.ivSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker'"), R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
        target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        target.tvWordsNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_words_num, "field 'tvWordsNum'"), R.id.tv_words_num, "field 'tvWordsNum'", TextView.class);
        target.tvOrderPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'"), R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.layout_pay = Utils.castView(Utils.findRequiredView(source, R.id.layout_pay, "field 'layout_pay'"), R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
        // One lookup serves both the cast field and the listener, so tvDownload and viewTvDownload
        // are the same object.
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
        target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
        viewTvDownload = view;
        // DebouncingOnClickListener filters rapid repeat clicks. Every listener here passes the
        // clicked view to the same onViewClicked, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDownloadTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_download_tips, "field 'tvDownloadTips'"), R.id.tv_download_tips, "field 'tvDownloadTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_we_chat_selected, "field 'ivWeChatSelected' and method 'onViewClicked'");
        target.ivWeChatSelected = Utils.castView(view, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
        viewIvWeChatSelected = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cast is to RelativeLayout, so the view with this id must be a RelativeLayout or a
        // subclass, or castView throws.
        view = Utils.findRequiredView(source, R.id.cl_we_chat, "field 'clWeChat' and method 'onViewClicked'");
        target.clWeChat = Utils.castView(view, R.id.cl_we_chat, "field 'clWeChat'", RelativeLayout.class);
        viewClWeChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected' and method 'onViewClicked'");
        target.ivAliPaySelected = Utils.castView(view, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
        viewIvAliPaySelected = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_ali_pay, "field 'clAliPay' and method 'onViewClicked'");
        target.clAliPay = Utils.castView(view, R.id.cl_ali_pay, "field 'clAliPay'", RelativeLayout.class);
        viewClAliPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTipsContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_content, "field 'tvTipsContent'"), R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
        target.tv_bg_music = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tv_bg_music'"), R.id.tv_bg_music, "field 'tv_bg_music'", TextView.class);
        target.imgTextMore = Utils.castView(Utils.findRequiredView(source, R.id.img_text_more, "field 'imgTextMore'"), R.id.img_text_more, "field 'imgTextMore'", ImageView.class);
        target.tvWorksText = Utils.castView(Utils.findRequiredView(source, R.id.tv_works_text, "field 'tvWorksText'"), R.id.tv_works_text, "field 'tvWorksText'", TextView.class);

        // ll_back and relative_text get no activity field; they are bound only for clicks, so the
        // View fields here are the only references this binding keeps to them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.relative_text, "method 'onViewClicked'");
        viewRelativeText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public final void unbind() {
        // The field is copied to a local so the activity's view fields can still be nulled after
        // this.target is cleared.
        WorksDetailActivity target = this.target;
        // A second call to unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the view fields lets the views be freed along with the layout while the activity
        // lives on; code that reads them after unbind gets null.
        target.tvTitle = null;
        target.tvOrderTips1 = null;
        target.ivSpeaker = null;
        target.tvSpeaker = null;
        target.tvWordsNum = null;
        target.tvOrderPrice = null;
        target.layout_pay = null;
        target.tvDownload = null;
        target.tvDownloadTips = null;
        target.ivWeChatSelected = null;
        target.clWeChat = null;
        target.ivAliPaySelected = null;
        target.clAliPay = null;
        target.tvTipsContent = null;
        target.tv_bg_music = null;
        target.imgTextMore = null;
        target.tvWorksText = null;

        // Each listener captures target, so removing it breaks the reference from the view back to
        // the activity.
        viewTvDownload.setOnClickListener(null);
        viewTvDownload = null;
        viewIvWeChatSelected.setOnClickListener(null);
        viewIvWeChatSelected = null;
        viewClWeChat.setOnClickListener(null);
        viewClWeChat = null;
        viewIvAliPaySelected.setOnClickListener(null);
        viewIvAliPaySelected = null;
        viewClAliPay.setOnClickListener(null);
        viewClAliPay = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewRelativeText.setOnClickListener(null);
        viewRelativeText = null;
    }
}
