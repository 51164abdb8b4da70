/*
 * Renders one gold-coin ledger entry per row: a title, a signed coin change and a formatted time,
 * with the intro line hidden.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;
import android.view.View;

import app.util2.TimeUtils;

import com.android.ggpydq.bean.BillGoldResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class BillGoldAdapter extends BaseQuickAdapter<BillGoldResponse.BillGoldBean,BaseViewHolder> {
    public BillGoldAdapter() {
        super(R.layout.recycler_item_bill_gold);
    }

    @Override
    public void convert(BaseViewHolder helper, BillGoldResponse.BillGoldBean item) {

        String title = item.getDesp();
        String opercodefrom = item.getOpercodefrom();
        // The description from the bean wins. Only when it is empty is a label picked by
        // opercodefrom, from "1" to "8": for example, "3" gives 提现 (withdrawal), and any other
        // code gives 其他 (other).
        if (TextUtils.isEmpty(title)){
            if ("1".equals(opercodefrom)){
                title = "充值";
            }else if ("2".equals(opercodefrom)){
                title = "消费";
            }else if ("3".equals(opercodefrom)){
                title = "提现";
            }else if ("4".equals(opercodefrom)){
                title = "app操作";
            }else if ("5".equals(opercodefrom)){
                title = "分销下级";
            }else if ("6".equals(opercodefrom)){
                title = "活动";
            }else if ("7".equals(opercodefrom)){
                title = "现金消费";
            }else if ("8".equals(opercodefrom)){
                title = "系统操作";
            }else{
                title = "其他";
            }
        }
        helper.setText(R.id.tv_title,title);
        // tv_intro is hidden on every row, and nothing in this adapter fills it.
        helper.getView(R.id.tv_intro).setVisibility(View.GONE);
        String changtype = item.getChangtype();
        String changnum = item.getChangnum();
        String gold = "";
        // Only changtype "1" counts as a gain: changnum "50" shows "+50金币", while any other type
        // shows "-50金币".
        if ("1".equals(changtype)){
            gold = "+"+changnum+"金币";
        }else{
            gold = "-"+changnum+"金币";
        }
        helper.setText(R.id.tv_gold,gold);
        // ctime is passed to TimeUtils.formatTime with ALL_TIME rather than shown raw.
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.getCtime(), TimeUtils.TimeFormat.ALL_TIME));
    }
}
