/*
 * Binds each RealAdBean into a recycler_item_real_ad row, showing its name, its size after a
 * "文件大小：" label, and a play control that follows the bean's play status. BaseQuickAdapter calls
 * convert each time a row is bound. The export and play views registered at the end report taps
 * through the adapter's child click listener, so the owner can change the play status and rebind
 * the row.
 */
package com.android.ggpydq.view.adapter;

import android.support.v4.media.b_2;
import android.view.View;

import com.android.ggpydq.bean.RealAdBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class RealAdAdapter extends BaseQuickAdapter<RealAdBean, BaseViewHolder> {

    public RealAdAdapter() {
        super(R.layout.recycler_item_real_ad);
    }

    @Override
    public final void convert(BaseViewHolder helper, RealAdBean item) {
        helper.setText(R.id.tv_title, item.getSmpname());
        helper.setText(R.id.tv_content, "文件大小：" + item.getSize());
        // play status 1: loading, 2: playing
        if (item.getPlayStatus() == 1) {
            b_2.z(helper, R.id.iv_play, View.INVISIBLE, R.id.pb, View.VISIBLE);
        } else {
            if (item.getPlayStatus() == 2) {
                helper.setText(R.id.tv_play, "暂停");
                helper.getView(R.id.iv_play).setVisibility(View.VISIBLE);
                helper.getView(R.id.pb).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_play, R.mipmap.ic_pause);
            } else {
                helper.setText(R.id.tv_play, "播放");
                helper.getView(R.id.iv_play).setVisibility(View.VISIBLE);
                helper.getView(R.id.pb).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_play, R.mipmap.ic_play);
            }
        }
        // Both the icon and the label of export and play are registered, so a tap on either one
        // reports a child click carrying that view's own id.
        helper.addOnClickListener(R.id.iv_export);
        helper.addOnClickListener(R.id.tv_export);
        helper.addOnClickListener(R.id.iv_play);
        helper.addOnClickListener(R.id.tv_play);
    }
}
