/*
 * Binds each LiveSpeakerBean to a row of the human-voice list, showing a round cover image, a name
 * and a description. The list framework calls convert for each row it binds. Every branch below
 * sets its view explicitly, so a reused row never keeps the previous speaker's cover, name or
 * description.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.ggpydq.bean.LiveSpeakerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class HumanVoiceAdapter extends BaseQuickAdapter<LiveSpeakerBean, BaseViewHolder> {

    public HumanVoiceAdapter() {
        super(R.layout.recycler_item_human_voice);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveSpeakerBean item) {
        // A non-empty cover address is loaded asynchronously by Glide with a circle crop, using
        // the same head icon as placeholder and error image. A null or empty cover sets that icon
        // directly.
        if (!TextUtils.isEmpty(item.getCover())) {
            ((RequestBuilder) android.support.v4.media.b_2.l((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                    .load(item.getCover()).circleCrop())
                    .placeholder(R.mipmap.ic_unlogin_head))
                    .error(R.mipmap.ic_unlogin_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_head));
        } else {
            helper.setImageResource(R.id.iv_head, R.mipmap.ic_unlogin_head);
        }
        // TextUtils.isEmpty treats null and "" alike, and both cases write an empty string rather
        // than skipping the view. The description below follows the same rule.
        if (!TextUtils.isEmpty(item.getSpeakername())) {
            helper.setText(R.id.tv_name, item.getSpeakername());
        } else {
            helper.setText(R.id.tv_name, "");
        }
        if (!TextUtils.isEmpty(item.getDesp())) {
            helper.setText(R.id.tv_desc, item.getDesp());
        } else {
            helper.setText(R.id.tv_desc, "");
        }
    }
}
