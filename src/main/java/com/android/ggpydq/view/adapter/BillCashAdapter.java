/*
 * Binds one cash bill record per row: a title chosen from its record type, the time string as
 * given, and the amount followed by 元 (yuan).
 */
package com.android.ggpydq.view.adapter;

import com.android.ggpydq.bean.BillCashResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class BillCashAdapter extends BaseQuickAdapter<BillCashResponse.BillCashBean,BaseViewHolder> {
    public BillCashAdapter() {
        super(R.layout.recycler_item_bill_cash);
    }

    @Override
    public void convert(BaseViewHolder helper, BillCashResponse.BillCashBean item) {
        String rctype = item.getRctype();

        String cash = item.getRmb();
        String time = item.getCtime();
        String title = "";
        // Only rctype "1" is labelled 充值 (recharge). Any other value, including null, becomes 现金消费
        // (cash spending).
        if ("1".equals(rctype)){
            title = "充值";
        }else{
            title = "现金消费";
        }
        helper.setText(R.id.tv_title,title);
        helper.setText(R.id.tv_time,time);
        helper.setText(R.id.tv_cash,cash+"元");
    }
}
