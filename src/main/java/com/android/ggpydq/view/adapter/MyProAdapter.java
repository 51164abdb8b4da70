/*
 * Binds each WorkResponse to an expandable row showing the anchor avatar, the names, the
 * membership and fee badges, a play control and a bottom action bar. The hide flag is read once in
 * the constructor, while membership is read from AppPrefs on every bind. Play status drives both
 * the play icon and a spinning avatar, and the unfold flag opens the bottom bar. Every action view
 * is registered for child clicks, so a click is handled by the adapter's listener.
 */
package com.android.ggpydq.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.util2.AppPrefs;

import com.android.ggpydq.bean.WorkResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class MyProAdapter extends BaseQuickAdapter<WorkResponse, BaseViewHolder> {
    /**
     * A single Animation, loaded once, is shared by every row whose item is in play status 2.
     */
    public Animation rotateAnimation;
    /**
     * 是否隐藏 会员身份
     */
    public boolean hideVipStatus;

    /**
     * The given context is used only to load the rotate animation and to read the hide flag
     * through AppPrefs.isAtWill.
     */
    public MyProAdapter(Context context) {
        super(R.layout.recycler_item_my_pro);
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_image);
        hideVipStatus = AppPrefs.isAtWill(context);
    }

    @Override
    public final void convert(BaseViewHolder helper, WorkResponse item) {
        if (!TextUtils.isEmpty(item.getHeadpath())) {
            ((RequestBuilder) android.support.v4.media.b_2.l((RequestBuilder) Glide.with(mContext).load(item.getHeadpath()).circleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_anchor_head));
        } else {
            helper.setImageResource(R.id.iv_anchor_head, R.mipmap.ic_default_head);
        }
        // When the flag is set, this bind hides the VIP badge and does not touch the fee or
        // free-work views.
        if (hideVipStatus) {
            helper.getView(R.id.iv_vip_status).setVisibility(View.GONE);
        } else {
            String wktype = item.getWktype();
            boolean validSvip = AppPrefs.isValidSvip(mContext);
            // SVIP is checked before VIP, so a holder of both sees the super VIP badge. Either
            // badge also needs wktype "1": with wktype "2" the badge is hidden whatever the
            // membership.
            if (validSvip && "1".equals(wktype)) {
                helper.getView(R.id.iv_vip_status).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_vip_status, R.mipmap.ic_super_vip_open);
            } else {
                boolean validVip = AppPrefs.isValidVip(mContext);
                if (validVip && "1".equals(wktype)) {
                    helper.getView(R.id.iv_vip_status).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_vip_status, R.mipmap.ic_vip_open);
                } else {
                    helper.getView(R.id.iv_vip_status).setVisibility(View.GONE);
                }
            }

            if ("1".equals(item.getCrgstatus())) {
                helper.getView(R.id.tv_fee).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_fee).setVisibility(View.GONE);
            }

            // Exttype "2" shows the free-work label. Any other value makes it INVISIBLE, which
            // keeps its space in the layout.
            if ("2".equals(item.getExttype())) {
                helper.getView(R.id.tv_free_works).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_free_works).setVisibility(View.INVISIBLE);
            }
        }
        helper.setText(R.id.tv_work_name, item.getWkname());
        helper.setText(R.id.tv_anchor_name, "配音员：" + item.getVoiceauthor());
        // Status 2 spins the avatar with the shared animation. Statuses other than 1 and 2 clear
        // it. Status 1 leaves any running spin as it is.
        if (item.getPlayStatus() == 1) {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.INVISIBLE, R.id.pb, View.VISIBLE);
        } else if (item.getPlayStatus() == 2) {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_pause);
            helper.getView(R.id.iv_anchor_head).startAnimation(rotateAnimation);
        } else {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_play);
            helper.getView(R.id.iv_anchor_head).clearAnimation();
        }
        // Unfolded rows turn the arrow 180 degrees and show the bottom bar; folded rows reset
        // both.
        if (item.isUnfold()) {
            helper.getView(R.id.iv_arrow).setRotation(180);
            helper.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_arrow).setRotation(0);
            helper.getView(R.id.rl_bottom).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_play);
        helper.addOnClickListener(R.id.iv_export);
        helper.addOnClickListener(R.id.iv_arrow);
        helper.addOnClickListener(R.id.ll_rename);
        helper.addOnClickListener(R.id.ll_edit);
        helper.addOnClickListener(R.id.ll_delete);
    }
}
