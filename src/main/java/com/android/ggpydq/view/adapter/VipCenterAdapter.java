/*
 * Binds VIP price plans to rows. Each row shows a plan label built from the day count, the current
 * price and a struck-through list price, with a highlighted look for the selected plan and a tip
 * above the first row.
 */
package com.android.ggpydq.view.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.android.ggpydq.bean.VipPriceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class VipCenterAdapter extends BaseQuickAdapter {
    public VipCenterAdapter() {
        super(R.layout.recycler_item_vip_center);
    }

    @Override
    public final void convert(final BaseViewHolder helper, Object item1) {
        VipPriceModel item = (VipPriceModel) item1;
        String time = item.getTime();
        String pertype = item.getPertype();
        item.getPer();
        String rmbshow = item.getRmbshow();
        String rmb = item.getRmb();

        // time must be a decimal day count; null or non-numeric text throws NumberFormatException
        // here.
        int i = Integer.parseInt(time);
        String vipType;
        // Under 30 days shows the days, e.g. 7 gives "7天", and 1800 or more gives "终身". Anything
        // else shows whole months: 45 gives 45/30 = 1 and "1个月", 180 gives "6个月", and 30, 90 and
        // 360 are renamed to "包月", "包季" and "包年".
        if (i < 30) {
            vipType = i + "天";
        } else if (i >= 1800) {
            vipType = "终身";
        } else {
            vipType = (i / 30) + "个月";
            if (i == 30) {
                vipType = "包月";
            } else if (i == 90) {
                vipType = "包季";
            } else if (i == 360) {
                vipType = "包年";
            }
        }

        helper.setText(R.id.tv_vip_type, vipType);
        helper.setText(R.id.tv_price, rmb);

        TextView textView = helper.getView(R.id.tv_original_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("¥" + rmbshow);

        if ("0".equals(pertype)) {

        } else if ("1".equals(pertype)) {

        } else if ("2".equals(pertype)) {

        }

        // Both branches set every colour and the selected state, since a recycled row keeps the
        // previous item's.
        if (item.isSelect()) {
            helper.getView(R.id.layout_main).setSelected(true);
            helper.setTextColor(R.id.tv_vip_type, mContext.getResources().getColor(R.color.color_2E98D4));
            helper.setTextColor(R.id.tv_rmb, mContext.getResources().getColor(R.color.color_2E98D4));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_2E98D4));
        } else {
            helper.getView(R.id.layout_main).setSelected(false);
            helper.setTextColor(R.id.tv_vip_type, mContext.getResources().getColor(R.color.txt_c1));
            helper.setTextColor(R.id.tv_rmb, mContext.getResources().getColor(R.color.txt_c1));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.txt_c1));
        }

        int adapterPosition = helper.getAdapterPosition();
        // Only the first row shows the tip; getAdapterPosition returns -1 for a row being removed,
        // which hides it.
        if (adapterPosition == 0) {
            helper.getView(R.id.rl_top_select_tips).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_top_select_tips).setVisibility(View.GONE);
        }
    }
}
