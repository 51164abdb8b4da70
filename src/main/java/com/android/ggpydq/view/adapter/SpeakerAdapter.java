/*
 * Lists voice speakers in recycler_item_speaker rows. Each row has a round avatar, a name and
 * style with fallbacks, a play control driven by play status, badges from the feature and hot
 * codes, and a use button. That button reads "当前使用" for the speaker whose zbid matches
 * selectedSpeakerId. Play and use taps reach the owner as child clicks, and a change to
 * selectedSpeakerId shows only when rows are bound again.
 */
package com.android.ggpydq.view.adapter;

import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.ggpydq.bean.SpeakerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class SpeakerAdapter extends BaseQuickAdapter<SpeakerBean , BaseViewHolder>{
    /**
     * Compared with each row's zbid. When it is null no row matches, so every button shows "使用".
     */
    public String selectedSpeakerId;
    public SpeakerAdapter(){
        super(R.layout.recycler_item_speaker);
    }
    @Override
    public final void convert(BaseViewHolder helper, SpeakerBean item) {
        // The avatar falls back to ic_unlogin_head while loading, on error, or when the cover is
        // empty.
        if (!TextUtils.isEmpty(item.getZbcover())) {
            ((RequestBuilder) b_2.l(Glide
                    .with(mContext)
                    .load(item.getZbcover())
                    .circleCrop()
                    .placeholder(R.mipmap.ic_unlogin_head)
                    .error(R.mipmap.ic_unlogin_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_speaker));
        } else {
            helper.setImageResource(R.id.iv_speaker, R.mipmap.ic_unlogin_head);
        }
        // An empty name shows "主播" and an empty description shows "风格", so a recycled row never
        // keeps another speaker's text.
        if(!TextUtils.isEmpty(item.getSpeakername())){
            helper.setText(R.id.tv_name,item.getSpeakername());
        }else{
            helper.setText(R.id.tv_name,"主播");
        }
        if(!TextUtils.isEmpty(item.getZbdesp())){
            helper.setText(R.id.tv_style,item.getZbdesp());
        }else{
            helper.setText(R.id.tv_style,"风格");
        }
        // play status 1: loading, 2: playing
        if (item.getPlayStatus() == 1) {
            b_2.z(helper, R.id.iv_play, View.INVISIBLE, R.id.pb, View.VISIBLE);
        } else if (item.getPlayStatus() == 2) {
            b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play,R.mipmap.ic_zr_pause);
        } else { //其他空闲
            b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play,R.mipmap.ic_zr_play);
        }
        // Only the exact string "1" shows the gold badge; null, "0" or any other value hides it.
        if("1".equals(item.getFeature())){
            helper.getView(R.id.iv_gold).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_gold).setVisibility(View.GONE);
        }
        // hot "1" picks the hot badge and "2" the new badge. Any other value, including null,
        // passes GONE for both.
        if("1".equals(item.getHot())){
            b_2.z(helper,R.id.iv_hot,View.VISIBLE,R.id.iv_new,View.GONE);
        }else if("2".equals(item.getHot())){
            b_2.z(helper,R.id.iv_hot,View.GONE,R.id.iv_new,View.VISIBLE);
        }else{
            b_2.z(helper,R.id.iv_hot,View.GONE,R.id.iv_new,View.GONE);
        }
        // The current speaker gets the stroked background with orange text; every other speaker
        // gets the filled background with white text.
        if(item.getZbid().equals(selectedSpeakerId)){
            helper.setBackgroundRes(R.id.tv_unselected,R.drawable.btn_submit_stroke_7);
            helper.setText(R.id.tv_unselected,"当前使用");
            b_2.y(mContext,R.color.color_FF7A3F,helper,R.id.tv_unselected);
        }else{
            helper.setBackgroundRes(R.id.tv_unselected,R.drawable.btn_submit_radius_7);
            helper.setText(R.id.tv_unselected,"使用");
            b_2.y(mContext,R.color.colorWhite,helper,R.id.tv_unselected);
        }
        helper.addOnClickListener(R.id.iv_play);
        helper.addOnClickListener(R.id.tv_unselected);
    }
}
