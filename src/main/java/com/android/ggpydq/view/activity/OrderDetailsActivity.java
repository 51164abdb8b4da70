/*
 * Shows the details of one paid bill together with a phone number, both read from the launching
 * intent in initViews. The bill arrives as a JSON string that Gson parses into BillCashBean, and
 * the bean fills the logo, company, amount, time, goods, payment method and id views. Without that
 * string, the views keep their layout defaults and the doubt button does nothing. The doubt button
 * serializes the bean again and forwards it to OrderDoubtActivity, and the phone button opens
 * PhoneDialogFragment with the stored number.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.BillCashResponse;
import com.android.ggpydq.view.dialog.PhoneDialogFragment;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_pay_status)
    public TextView tvPayStatus;
    @BindView(R.id.tv_pay_time)
    public TextView tvPayTime;
    @BindView(R.id.tv_goods_type)
    public TextView tvGoodsType;
    @BindView(R.id.tv_company_full_name)
    public TextView tvCompanyFullName;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_transaction_id)
    public TextView tvTransactionId;
    @BindView(R.id.tv_order_id)
    public TextView tvOrderId;

    public String phoneNum;
    /**
     * Non-null only after a non-empty billCashStr has been parsed; onDoubtClick uses it as its
     * have-data check.
     */
    public BillCashResponse.BillCashBean billCashBean;
    public String billCashStr;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {

        setupToolbar("");

        Intent intent = getIntent();

        // Either extra may be absent, in which case the field is null.
        phoneNum = intent.getStringExtra("phoneNum");
        billCashStr = intent.getStringExtra("billCashStr");

        if (!TextUtils.isEmpty(billCashStr)) {
            // Gson throws on malformed JSON, so a bad extra fails here, before any view is filled.
            billCashBean = new Gson().fromJson(billCashStr, BillCashResponse.BillCashBean.class);

            ((RequestBuilder) android.support.v4.media.b_2.l((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                    .load(billCashBean.getShicon()).placeholder(R.mipmap.ic_default_head)).error(R.mipmap.ic_default_head)).diskCacheStrategy(DiskCacheStrategy.DATA)).into(ivLogo);
            // Falls back to the app's company_name string when the bill has no shop name. The same
            // rule fills tvCompanyFullName below.
            tvCompany.setText((!TextUtils.isEmpty(billCashBean.getShname())) ? billCashBean.getShname() : getResources().getString(R.string.company_name));
            // Prefixed with a minus sign so the amount reads as an outgoing payment.
            tvPrice.setText("-" + billCashBean.getRmb());
            // The status text is fixed and does not depend on the bean's contents.
            tvPayStatus.setText("支付成功");
            tvPayTime.setText(billCashBean.getCtime());
            tvGoodsType.setText(billCashBean.getOrdername());
            tvCompanyFullName.setText((!TextUtils.isEmpty(billCashBean.getShname())) ? billCashBean.getShname() : getResources().getString(R.string.company_name));
            // paytype "1" and "2" each select one of two fixed payment method labels. Any other
            // value, including null, leaves the field blank.
            if ("1".equals(billCashBean.getPaytype()))
                tvPayType.setText("支付宝");
            else if ("2".equals(billCashBean.getPaytype()))
                tvPayType.setText("微信");
            else
                tvPayType.setText("");
            tvTransactionId.setText(billCashBean.getPayid());
            tvOrderId.setText(billCashBean.getCrgid());
        }

    }

    @Override
    public final void initListeners() {

    }


    @OnClick(R.id.tv_doubt)
    public void onDoubtClick() {
        if (null == billCashBean) {
            return;
        }
        Bundle bundle = new Bundle();
        // The parsed bean is serialized again instead of forwarding billCashStr, so the next
        // screen receives Gson's form of the parsed fields.
        bundle.putString("billCashStr", new Gson().toJson(billCashBean));
        openActivityWithExtras(OrderDoubtActivity.class, bundle);
    }


    @OnClick(R.id.tv_phone)
    public void onPhoneClick() {
        // phoneNum is null when the intent lacked it, and it is passed to the dialog unchanged.
        String phoneNum = this.phoneNum;
        PhoneDialogFragment fragment = new PhoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phoneNum", phoneNum);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "PhoneDialogFragment");
    }
}
