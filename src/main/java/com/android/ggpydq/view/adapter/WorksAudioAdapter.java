/*
 * Binds WorkResponse items to rows with a round author head, a work name, a voice author and a
 * play control whose look follows each item's play status.
 */
package com.android.ggpydq.view.adapter;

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


public class WorksAudioAdapter extends BaseQuickAdapter {
    public WorksAudioAdapter() {
        super(R.layout.recycler_item_works_audio);
    }

    @Override
    public final void convert(final BaseViewHolder helper, Object item1) {
        WorkResponse item = (WorkResponse) item1;
        // An empty head path skips Glide and shows ic_default_head; loaded heads cache the fetched
        // source on disk.
        if (!TextUtils.isEmpty(item.getHeadpath())) {
            ((RequestBuilder) android.support.v4.media.b_2.l(Glide.with(mContext).load(item.getHeadpath()).circleCrop()).diskCacheStrategy(DiskCacheStrategy.DATA)).into((ImageView) helper.getView(R.id.iv_anchor_head));
        } else {
            helper.setImageResource(R.id.iv_anchor_head, R.mipmap.ic_default_head);
        }
        helper.setText(R.id.tv_work_name, item.getWkname());
        helper.setText(R.id.tv_anchor_name, "配音员：" + item.getVoiceauthor());

        // Status 1 hides the play icon and shows the progress bar, and 2 shows the pause icon. Any
        // other value shows the play icon, and the bar is gone in both of these last cases.
        if (item.getPlayStatus() == 1) {
            helper.setVisible(R.id.iv_play, false);
            helper.setVisible(R.id.pb, true);
        } else if (item.getPlayStatus() == 2) {
            helper.setVisible(R.id.iv_play, true);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_pause);
            helper.getView(R.id.pb).setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.iv_play, true);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_play);
            helper.getView(R.id.pb).setVisibility(View.GONE);
        }

        // Taps on iv_play arrive through the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_play);
    }
}
