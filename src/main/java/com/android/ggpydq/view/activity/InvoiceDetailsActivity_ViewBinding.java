/*
 * Fills all of InvoiceDetailsActivity's view fields from a root view in one constructor call and
 * clears them in unbind. Unlike InvoiceActivity_ViewBinding, no listeners are attached, so nothing
 * besides target needs to be kept. Every lookup is required: an id absent from the layout, or a
 * view of another class, makes the constructor throw, leaving the fields before it assigned and
 * those after it unset.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  public InvoiceDetailsActivity target;

  /**
   * Assigns the fields in declaration order; target is kept so unbind can reach the same instance
   * later.
   */
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
    this.target = target;

    // The quoted descriptor only feeds the exception message that names the failing field.
    target.tvInvoiceMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'"), R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    // Three icons bound as ImageView; castView rejects a view with the same id that was declared
    // with another type.
    target.ivSubmitApply = Utils.castView(Utils.findRequiredView(source, R.id.iv_submit_apply, "field 'ivSubmitApply'"), R.id.iv_submit_apply, "field 'ivSubmitApply'", ImageView.class);
    target.ivApplyStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_apply_status, "field 'ivApplyStatus'"), R.id.iv_apply_status, "field 'ivApplyStatus'", ImageView.class);
    target.ivComplete = Utils.castView(Utils.findRequiredView(source, R.id.iv_complete, "field 'ivComplete'"), R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.tvSubmitApply = Utils.castView(Utils.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply'"), R.id.tv_submit_apply, "field 'tvSubmitApply'", TextView.class);
    target.tvApplyStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_apply_status, "field 'tvApplyStatus'"), R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    target.tvComplete = Utils.castView(Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'"), R.id.tv_complete, "field 'tvComplete'", TextView.class);
    // Text fields for the invoice's attributes; tv_emial is bound to the field named tvEmial
    // exactly as the activity declares it.
    target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRise = Utils.castView(Utils.findRequiredView(source, R.id.tv_rise, "field 'tvRise'"), R.id.tv_rise, "field 'tvRise'", TextView.class);
    target.tvCompany = Utils.castView(Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvTfn = Utils.castView(Utils.findRequiredView(source, R.id.tv_tfn, "field 'tvTfn'"), R.id.tv_tfn, "field 'tvTfn'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmial = Utils.castView(Utils.findRequiredView(source, R.id.tv_emial, "field 'tvEmial'"), R.id.tv_emial, "field 'tvEmial'", TextView.class);
    target.tvPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOpenBank = Utils.castView(Utils.findRequiredView(source, R.id.tv_open_bank, "field 'tvOpenBank'"), R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
    target.tvCardNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'"), R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvApplyTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'"), R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    // Row containers are bound as LinearLayout apart from their text views; each one must exist in
    // the layout even if it is never made visible.
    target.llCompany = Utils.castView(Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany'"), R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.llTfn = Utils.castView(Utils.findRequiredView(source, R.id.ll_tfn, "field 'llTfn'"), R.id.ll_tfn, "field 'llTfn'", LinearLayout.class);
    target.llName = Utils.castView(Utils.findRequiredView(source, R.id.ll_name, "field 'llName'"), R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llPhone = Utils.castView(Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone'"), R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llAddress = Utils.castView(Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress'"), R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llOpenBank = Utils.castView(Utils.findRequiredView(source, R.id.ll_open_bank, "field 'llOpenBank'"), R.id.ll_open_bank, "field 'llOpenBank'", LinearLayout.class);
    target.llCardNo = Utils.castView(Utils.findRequiredView(source, R.id.ll_card_no, "field 'llCardNo'"), R.id.ll_card_no, "field 'llCardNo'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is nulled.
    InvoiceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before clearing means a repeated unbind throws at the check above instead of
    // touching the activity again.
    this.target = null;

    // Dropping every reference lets the view hierarchy be collected while the activity object
    // lives on; reading any of these fields after unbind yields null.
    target.tvInvoiceMoney = null;
    target.ivSubmitApply = null;
    target.ivApplyStatus = null;
    target.ivComplete = null;
    target.tvSubmitApply = null;
    target.tvApplyStatus = null;
    target.tvComplete = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvRise = null;
    target.tvCompany = null;
    target.tvTfn = null;
    target.tvName = null;
    target.tvEmial = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvOpenBank = null;
    target.tvCardNo = null;
    target.tvMoney = null;
    target.tvApplyTime = null;
    target.llCompany = null;
    target.llTfn = null;
    target.llName = null;
    target.llPhone = null;
    target.llAddress = null;
    target.llOpenBank = null;
    target.llCardNo = null;
  }
}
