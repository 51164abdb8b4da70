/*
 * Binds OrderDetailsActivity's ten display views into its fields and hooks tv_doubt and tv_phone
 * to onDoubtClick and onPhoneClick, then undoes all of it in unbind. Utils.findRequiredView throws
 * when an id is missing, and Utils.castView checks each widget's type. The two clickable views
 * have no fields on the activity and are held here only so their listeners can be detached.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null at the start of unbind, which makes any later unbind call throw.
     */
    public OrderDetailsActivity target;

    public View doubtView;

    public View phoneView;

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        target.ivLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvCompany = Utils.castView(Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPayStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'"), R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.tvPayTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'"), R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvGoodsType = Utils.castView(Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType'"), R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvCompanyFullName = Utils.castView(Utils.findRequiredView(source, R.id.tv_company_full_name, "field 'tvCompanyFullName'"), R.id.tv_company_full_name, "field 'tvCompanyFullName'", TextView.class);
        target.tvPayType = Utils.castView(Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'"), R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvTransactionId = Utils.castView(Utils.findRequiredView(source, R.id.tv_transaction_id, "field 'tvTransactionId'"), R.id.tv_transaction_id, "field 'tvTransactionId'", TextView.class);
        target.tvOrderId = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'"), R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_doubt, "method 'onDoubtClick'");
        doubtView = view;
        // Each clickable view has its own handler method taking no view argument. The debouncing
        // listener filters rapid repeat taps before they reach that method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDoubtClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onPhoneClick'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneClick();
            }
        });
    }

    @Override
    public final void unbind() {
        OrderDetailsActivity target = this.target;
        // Guards against releasing the same binding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views after release.
        target.ivLogo = null;
        target.tvCompany = null;
        target.tvPrice = null;
        target.tvPayStatus = null;
        target.tvPayTime = null;
        target.tvGoodsType = null;
        target.tvCompanyFullName = null;
        target.tvPayType = null;
        target.tvTransactionId = null;
        target.tvOrderId = null;

        // The listeners capture target, so they are removed to stop the views from keeping the
        // activity reachable.
        doubtView.setOnClickListener(null);
        doubtView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
    }
}
