/*
 * Binds each LiveSpeakerV3Response category to a rounded tab chip showing its name. The chip's
 * style follows the item's isSelected flag at bind time, so the highlight moves only when items
 * are rebound.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.android.ggpydq.bean.LiveSpeakerV3Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class HumanVoiceTabAdapter extends BaseQuickAdapter<LiveSpeakerV3Response, BaseViewHolder> {

    public HumanVoiceTabAdapter() {
        super(R.layout.recycler_item_human_voice_tab);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveSpeakerV3Response item) {
        if (!TextUtils.isEmpty(item.getCatname())) {
            helper.setText(R.id.iv_tab_name, item.getCatname());
        } else {
            helper.setText(R.id.iv_tab_name, "");
        }
        TextView textView = helper.getView(R.id.iv_tab_name);
        // Selected chips get the theme background and white text. All others get the gray
        // background and the txt_c2 color. Both branches set both properties, so a reused chip
        // never keeps its old style.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.cl_parent, R.drawable.shape_theme_radius_16);
            textView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            helper.setBackgroundRes(R.id.cl_parent, R.drawable.shape_gray_radius_16);
            textView.setTextColor(mContext.getResources().getColor(R.color.txt_c2));
        }
    }
}
