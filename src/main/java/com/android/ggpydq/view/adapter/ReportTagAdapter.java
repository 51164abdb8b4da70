/*
 * Shows report tags as selectable chips. Each row gets the tag's stagname, and its selected flag
 * switches the text colour and stroked background between the theme style and the grey style.
 */
package com.android.ggpydq.view.adapter;

import android.support.v4.media.b_2;

import com.android.ggpydq.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class ReportTagAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {
    public ReportTagAdapter() {
        super(R.layout.recycler_item_report_tag);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReportTagBean item) {
        helper.setText(R.id.tv_tag, item.getStagname());
        // Both branches set the colour and the background, so rebinding after isSelected is
        // toggled fully restyles the chip.
        if (item.isSelected()) {
            b_2.y(mContext, R.color.color_theme, helper, R.id.tv_tag);
            helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_theme_stroke_8);
        } else {
            b_2.y(mContext, R.color.txt_c2, helper, R.id.tv_tag);
            helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_ebedf0_stroke_8);
        }
    }
}
