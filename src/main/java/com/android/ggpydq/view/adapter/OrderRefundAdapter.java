/*
 * Binds each BillCashBean to a paid-order row with its name, a price shown with a leading minus,
 * the time and a refund note chosen from the status code.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.android.ggpydq.bean.BillCashResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class OrderRefundAdapter extends BaseQuickAdapter<BillCashResponse.BillCashBean, BaseViewHolder> {

    public OrderRefundAdapter() {
        super(R.layout.recycler_item_order_refund);
    }

    @Override
    public final void convert(BaseViewHolder helper, BillCashResponse.BillCashBean item) {
        helper.setText(R.id.tv_order_name, item.getOrdername());
        helper.setText(R.id.tv_price, "-" + item.getRmb());
        helper.setText(R.id.tv_time, item.getCtime());
        String refundje = item.getRefundje();
        // Status "4" shows the full-refund note. Status "1" shows an amount only when refundje is
        // non-empty; for example, refundje "5" gives "已退款5元". Status "3" shows the refunding note.
        // Any other case, including status "1" with no amount, hides the note.
        if ("4".equals(item.getStatus())) {
            helper.getView(R.id.tv_refund_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refund_price, "已全额退款");
        } else if ("1".equals(item.getStatus()) && !TextUtils.isEmpty(refundje)) {
            helper.getView(R.id.tv_refund_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refund_price, "已退款" + refundje + "元");
        } else if ("3".equals(item.getStatus())) {
            helper.getView(R.id.tv_refund_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refund_price, "退款中");
        } else {
            helper.getView(R.id.tv_refund_price).setVisibility(View.GONE);
        }
    }
}
