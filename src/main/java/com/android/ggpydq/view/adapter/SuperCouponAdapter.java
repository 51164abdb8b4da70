/*
 * Shows coupon prices with a selectable mark. The yhrmb price string is parsed and cut to a whole
 * number. iv_selected follows the coupon's select flag, and taps on it are reported as child
 * clicks.
 */
package com.android.ggpydq.view.adapter;

import com.android.ggpydq.bean.SVipPriceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class SuperCouponAdapter extends BaseQuickAdapter<SVipPriceModel,BaseViewHolder>{
    public SuperCouponAdapter(){
        super(R.layout.recycler_item_super_coupon);
    }

    @Override
    public final void convert(BaseViewHolder helper, SVipPriceModel item) {
        // The int cast drops the fraction rather than rounding, so "19.9" is shown as "19", not
        // "20".
        helper.setText(R.id.tv_coupon_price,""+(int) Double.parseDouble(item.getYhrmb()));
        if(item.isCouponSelect()){
            helper.getView(R.id.iv_selected).setSelected(true);
        }else{
            helper.getView(R.id.iv_selected).setSelected(false);
        }
        helper.addOnClickListener(R.id.iv_selected);
    }
}
