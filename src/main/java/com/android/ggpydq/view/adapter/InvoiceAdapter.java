/*
 * Binds each InvoiceResponse to an invoice record row with a type label, date, amount, a status
 * icon and a selection mark. Rctype "1" shows the recharge label; every other value, null
 * included, shows the cash-spending label.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;

import com.android.ggpydq.bean.InvoiceResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceResponse, BaseViewHolder> {

    public InvoiceAdapter() {
        super(R.layout.recycler_item_invoice);
    }

    @Override
    public final void convert(BaseViewHolder helper, InvoiceResponse item) {
        helper.setText(R.id.tv_name, "1".equals(item.getRctype()) ? "充值" : "现金消费");
        helper.setText(R.id.tv_date, item.getCtime());
        helper.setText(R.id.tv_money, item.getRmb());
        // Kpzt picks the status icon. Only "0" shows the selection mark. "1" and "2" hide it with
        // INVISIBLE, so the row layout keeps its space; for example, kpzt "2" shows the invoicing
        // icon with the mark invisible.
        if ("0".equals(item.getKpzt())) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_invoice_not_invoicing);
            helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        } else if ("1".equals(item.getKpzt())) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_invoice_examineimg);
            helper.getView(R.id.iv_selected).setVisibility(View.INVISIBLE);
        } else if ("2".equals(item.getKpzt())) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_invoice_invoicing);
            helper.getView(R.id.iv_selected).setVisibility(View.INVISIBLE);
        }
        // The mark's selected state mirrors isSelected on every bind, even while the mark is
        // hidden.
        if (item.isSelected()) {
            helper.getView(R.id.iv_selected).setSelected(true);
        } else {
            helper.getView(R.id.iv_selected).setSelected(false);
        }
    }
}
