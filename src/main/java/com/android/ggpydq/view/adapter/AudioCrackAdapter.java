/*
 * Binds each voice-changer sound entry to a row: a round avatar loaded with Glide from its image
 * URL, the entry's name, and a pair of selection views switched by its isSelect flag.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.ggpydq.bean.AudioChangeParamResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class AudioCrackAdapter extends BaseQuickAdapter<AudioChangeParamResponse.SoundListBean,BaseViewHolder> {
    public AudioCrackAdapter() {
        super(R.layout.recycler_item_audio_crack);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioChangeParamResponse.SoundListBean item) {
        // Glide is only started for a non-empty URL. circleCrop rounds the avatar, the default
        // head shows while loading and on failure, and DATA caching keeps the downloaded source
        // bytes on disk.
        if (!TextUtils.isEmpty(item.getImage())) {
            ((RequestBuilder) android.support.v4.media.b_2.l((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                    .load(item.getImage())
                    .circleCrop())
                    .placeholder(R.mipmap.ic_default_head))
                    .error(R.mipmap.ic_default_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_head));
        }else{
            // Setting the default directly also replaces any avatar left on a recycled row by an
            // earlier item.
            helper.setImageResource(R.id.iv_head,R.mipmap.ic_default_head);
        }

        helper.setText(R.id.tv_name,item.getName());

        // iv_selected_bg and iv_selected are handed to b_2.z with the same visibility, VISIBLE
        // when selected and GONE otherwise, so the two selection views change together.
        if (item.isSelect()){
            android.support.v4.media.b_2.z(helper,R.id.iv_selected_bg,View.VISIBLE,R.id.iv_selected,View.VISIBLE);
        }else{
            android.support.v4.media.b_2.z(helper,R.id.iv_selected_bg,View.GONE,R.id.iv_selected,View.GONE);
        }
    }
}
