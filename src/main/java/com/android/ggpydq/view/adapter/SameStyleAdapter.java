/*
 * Lists sample voices in recycler_item_same_style rows. Each row has a round cover image, the work
 * name, the voice author, the sample text, a play control driven by play status, and a fold arrow
 * that shows or hides the bottom section. Play, edit and arrow taps are reported through the
 * adapter's child click listener, so the owner changes the bean's state and rebinds the row.
 */
package com.android.ggpydq.view.adapter;

import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.ggpydq.bean.SampleVoicesBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class SameStyleAdapter extends BaseQuickAdapter<SampleVoicesBean,BaseViewHolder> {
    /** Id of the saved voice, set by the owner. */
    public String selectPositionId;

    public SameStyleAdapter(){
        super(R.layout.recycler_item_same_style);
    }

    @Override
    public final void convert(BaseViewHolder helper, SampleVoicesBean item) {
        // Glide loads the cover as a circle, shows ic_default_head while loading or on error, and
        // caches the source data on disk. An empty or null cover sets the default head directly.
        if (!TextUtils.isEmpty(item.getZbcover())) {
            ((RequestBuilder) b_2.l(Glide
                    .with(mContext)
                    .load(item.getZbcover())
                    .circleCrop()
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_speaker));
        } else {
            helper.setImageResource(R.id.iv_speaker, R.mipmap.ic_default_head);
        }
        helper.setText(R.id.tv_work_name,item.getSmpname());
        helper.setText(R.id.tv_anchor_name,"配音员："+item.getVoiceauthor());
        helper.setText(R.id.tv_words,item.getSmptext());
        // play status 1: loading, 2: playing
        if (item.getPlayStatus() == 1) {
            b_2.z(helper, R.id.iv_play, View.GONE, R.id.pb, View.VISIBLE);
        } else if (item.getPlayStatus() == 2) {
            b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play,R.mipmap.ic_zr_pause);
        } else { //其他空闲
            b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play,R.mipmap.ic_zr_play);
        }
        // Unfolded rows turn the arrow 180 degrees and show rl_bottom. Folded rows reset the
        // rotation to 0 and hide rl_bottom, so a recycled view does not keep a flipped arrow.
        if(item.isUnfold()){
            helper.getView(R.id.iv_arrow).setRotation(180.0f);
            helper.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_arrow).setRotation(0.0f);
            helper.getView(R.id.rl_bottom).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_play);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.iv_arrow);
    }
}
