/*
 * Binds recharge options into recycler_item_recharge rows. The item's select flag sets cl_parent's
 * selected state and the text colour of four text views: white when selected, color_FF7A3F_a6
 * otherwise. The price, discount and gold texts are then filled from the bean's strings and are
 * skipped or given a default when empty.
 */
package com.android.ggpydq.view.adapter;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.text.TextUtils;

import com.android.ggpydq.bean.RechargeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {
    public RechargeAdapter() {
        super(R.layout.recycler_item_recharge);

    }

    @Override
    public final void convert(BaseViewHolder helper, RechargeBean item) {
        // Both branches set all four colours, so a recycled row never keeps the colours of the
        // item it showed before.
        if (item.isSelect()) {
            helper.getView(R.id.cl_parent).setSelected(true);
            b_2.y(mContext, R.color.colorWhite, helper, R.id.tv_recharge_money);
            b_2.y(mContext, R.color.colorWhite, helper, R.id.tv_get_gold);
            b_2.y(mContext, R.color.colorWhite, helper, R.id.tv);
            b_2.y(mContext, R.color.colorWhite, helper, R.id.tv_discount);
        } else {
            helper.getView(R.id.cl_parent).setSelected(false);
            b_2.y(mContext, R.color.color_FF7A3F_a6, helper, R.id.tv_recharge_money);
            b_2.y(mContext, R.color.color_FF7A3F_a6, helper, R.id.tv_get_gold);
            b_2.y(mContext, R.color.color_FF7A3F_a6, helper, R.id.tv);
            b_2.y(mContext, R.color.color_FF7A3F_a6, helper, R.id.tv_discount);
        }
        // For example, rmb "30" gives "充值30元". When rmb is empty, tv_recharge_money keeps its
        // previous text.
        if (!TextUtils.isEmpty(item.getRmb())) {
            helper.setText(R.id.tv_recharge_money, a_2.t("充值")
                    .append(item.getRmb())
                    .append("元").toString());
        }
        // A per of "8" shows "8折". An empty or null per shows "标准".
        if (!TextUtils.isEmpty(item.getPer())) {
            helper.setText(R.id.tv_discount, item.getPer() + "折");
        } else {
            helper.setText(R.id.tv_discount, "标准");
        }
        // An empty jb leaves tv_get_gold with whatever text it had before.
        if (!TextUtils.isEmpty(item.getJb())) {
            helper.setText(R.id.tv_get_gold, item.getJb());
        }
    }

}
