/*
 * Draws one recharge package per row with a selectable look, then fills the price, discount and
 * coin amount from the RechargeBean. For the selected package, the container is marked selected
 * and its four text view ids are passed with colorWhite to b_2.y. Other packages pass the same ids
 * with txt_c1.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;

import com.android.ggpydq.bean.RechargeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class BuyGoldAdapter extends BaseQuickAdapter<RechargeBean,BaseViewHolder> {
    public BuyGoldAdapter() {
        super(R.layout.recycler_item_buy_gold);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeBean item) {
        // Both branches handle the same container and the same four ids, so a change of selection
        // restyles the whole card.
        if (item.isSelect()){
            helper.getView(R.id.cl_parent).setSelected(true);
            android.support.v4.media.b_2.y(mContext,R.color.colorWhite,helper,R.id.tv_recharge_money);
            android.support.v4.media.b_2.y(mContext,R.color.colorWhite,helper,R.id.tv_get_gold);
            android.support.v4.media.b_2.y(mContext,R.color.colorWhite,helper,R.id.tv);
            android.support.v4.media.b_2.y(mContext,R.color.colorWhite,helper,R.id.tv_discount);
        }else{
            helper.getView(R.id.cl_parent).setSelected(false);
            android.support.v4.media.b_2.y(mContext,R.color.txt_c1,helper,R.id.tv_recharge_money);
            android.support.v4.media.b_2.y(mContext,R.color.txt_c1,helper,R.id.tv_get_gold);
            android.support.v4.media.b_2.y(mContext,R.color.txt_c1,helper,R.id.tv);
            android.support.v4.media.b_2.y(mContext,R.color.txt_c1,helper,R.id.tv_discount);
        }
        // When rmb is empty this text is left as it was, so a recycled row keeps its previous
        // amount. Otherwise rmb "30", for example, reads "充值30元".
        if (!TextUtils.isEmpty(item.getRmb())){
            helper.setText(R.id.tv_recharge_money,new StringBuilder().append("充值").append(item.getRmb()).append("元").toString());
        }
        // per "8.5" shows "8.5折"; an empty per falls back to 标准 (standard).
        if (!TextUtils.isEmpty(item.getPer())){
            helper.setText(R.id.tv_discount,item.getPer()+"折");
        }else{
            helper.setText(R.id.tv_discount,"标准");
        }
        // jb is shown as given, without a unit, and an empty jb leaves the text unchanged.
        if (!TextUtils.isEmpty(item.getJb())){
            helper.setText(R.id.tv_get_gold,item.getJb());
        }
    }
}
