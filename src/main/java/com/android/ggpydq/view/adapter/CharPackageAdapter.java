/*
 * Lists character packages with their discount, character count, price and a struck-through
 * original price, and reports taps on the buy button as child clicks.
 */
package com.android.ggpydq.view.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.android.ggpydq.bean.AppCfgBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class CharPackageAdapter extends BaseQuickAdapter<AppCfgBean.ZifubaoBean,BaseViewHolder> {
    public CharPackageAdapter() {
        super(R.layout.recycler_item_char_package);
    }

    @Override
    public void convert(BaseViewHolder helper, AppCfgBean.ZifubaoBean item) {
        String num = item.getZfnum();
        String rmbshow = item.getRmbshow();
        String rmb = item.getRmb();

        helper.setText(R.id.tv_discount,item.getPer());
        helper.setText(R.id.tv_words,num);
        helper.setText(R.id.tv_price,rmb);
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // setFlags replaces the paint's flags with strike-through alone rather than adding it to
        // the existing flags.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // rmbshow gets a ¥ prefix, e.g. "99" shows as "¥99".
        tvOriginalPrice.setText("¥"+rmbshow);

        helper.addOnClickListener(R.id.tv_buy);
    }
}
