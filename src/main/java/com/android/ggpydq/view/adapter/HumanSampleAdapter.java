/*
 * Binds live speaker samples into rows through BaseQuickAdapter, which builds holders from the
 * layout passed to super and calls convert once per item. convert fills the round cover, the
 * sample title, the speaker line and the play control from one LiveSampleBean. It also registers
 * the play area as a child click so the host can react to preview taps.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.ggpydq.bean.LiveSampleBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


/**
 * 主播样例的适配器
 */

public class HumanSampleAdapter extends BaseQuickAdapter<LiveSampleBean, BaseViewHolder> {

    public HumanSampleAdapter() {
        super(R.layout.recycler_item_human_sample);
    }

    @Override
    public final void convert(BaseViewHolder holder, LiveSampleBean item) {
        LiveSampleBean sampleBean = item;
        // A null or empty cover URL skips Glide and sets the default head image directly.
        if (!TextUtils.isEmpty(sampleBean.getCover())) {
            ((RequestBuilder) android.support.v4.media.b_2.l(Glide.with(mContext)
                    .load(sampleBean.getCover())
                    .circleCrop()
                    .placeholder(R.mipmap.ic_unlogin_head)
                    .error(R.mipmap.ic_unlogin_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) holder.getView(R.id.iv_head));
        } else {
            holder.setImageResource(R.id.iv_head, R.mipmap.ic_unlogin_head);
        }

        // Empty values are written as an empty title or a bare 主播： prefix rather than skipped, so
        // a reused holder never keeps the previous sample's text.
        if (!TextUtils.isEmpty(sampleBean.getSoundname())) {
            holder.setText(R.id.tv_title, sampleBean.getSoundname());
        } else {
            holder.setText(R.id.tv_title, "");
        }

        if (!TextUtils.isEmpty(sampleBean.getSpeakername())) {
            holder.setText(R.id.tv_name, "主播：" + sampleBean.getSpeakername());
        } else {
            holder.setText(R.id.tv_name, "主播：");
        }

        // Status 1 passes a different pair of values for iv_play and pb than the other states.
        // Status 2 then shows the pause icon, and any other value shows the play icon.
        if (sampleBean.getPlayStatus() == 1) {
            android.support.v4.media.b_2.z(holder, R.id.iv_play, 4, R.id.pb, 0);
        } else if (sampleBean.getPlayStatus() == 2) {
            android.support.v4.media.b_2.z(holder, R.id.iv_play, 0, R.id.pb, 8);
            holder.setImageResource(R.id.iv_play, R.mipmap.ic_gray_pause);
        } else {
            android.support.v4.media.b_2.z(holder, R.id.iv_play, 0, R.id.pb, 8);
            holder.setImageResource(R.id.iv_play, R.mipmap.ic_gray_play);
        }
        // Taps on cl_play reach the host through BaseQuickAdapter's item child click listener, not
        // through its item click listener.
        holder.addOnClickListener(R.id.cl_play);
    }
}
