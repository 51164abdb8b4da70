/*
 * Lists saved works for picking which to splice. Each row shows the author's head as a circle, the
 * work name, the voice author, a play control driven by play status, and iv_selected marked from
 * the item's select flag. Only the play button is registered as a child click here.
 */
package com.android.ggpydq.view.adapter;

import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.ggpydq.bean.WorkResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class SelectSpliceAdapter extends BaseQuickAdapter<WorkResponse,BaseViewHolder> {
    public SelectSpliceAdapter() {
        super(R.layout.recycler_item_select_splice);
    }

    @Override
    public final void convert(BaseViewHolder helper, WorkResponse item) {
        // With no head path, the launcher icon is loaded as the avatar. Otherwise the path is
        // loaded with ic_default_head as the placeholder and error image. Both requests cache
        // source data on disk.
        if (TextUtils.isEmpty(item.getHeadpath())) {
            ((RequestBuilder) b_2.l(Glide
                    .with(mContext)
                    .load(R.mipmap.ic_launcher)
                    .circleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_anchor_head));
        } else {
            ((RequestBuilder) b_2.l(Glide
                    .with(mContext)
                    .load(item.getHeadpath())
                    .circleCrop()
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_anchor_head));
        }
        helper.setText(R.id.tv_work_name, item.getWkname());
        helper.setText(R.id.tv_anchor_name,"配音员："+ item.getVoiceauthor());
        // play status 1: loading, 2: playing
        if (item.getPlayStatus() == 1) {
            b_2.z(helper, R.id.iv_play, View.INVISIBLE, R.id.pb, View.VISIBLE);
        } else {
            if (item.getPlayStatus() == 2) {
                b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
                helper.setImageResource(R.id.iv_play, R.mipmap.ic_pause);
            } else {
                b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
                helper.setImageResource(R.id.iv_play, R.mipmap.ic_play);
            }
        }
        // The selected state is set in both branches, so a recycled row clears a mark left over
        // from another work.
        if(item.isSelect()){
            helper.getView(R.id.iv_selected).setSelected(true);
        }else{
            helper.getView(R.id.iv_selected).setSelected(false);
        }
        helper.addOnClickListener(R.id.iv_play);
    }
}
