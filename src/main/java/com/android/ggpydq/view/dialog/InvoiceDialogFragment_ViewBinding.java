/*
 * Binds InvoiceDialogFragment's fields to views in its layout and sends clicks on the two header
 * tabs and the apply button to its onClick. findRequiredView throws if an id is missing, and
 * castView checks the view type. A layout change that drops or retypes one of these views
 * therefore fails when binding, not later. unbind nulls every bound field and removes the three
 * click listeners.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. Null means the bindings are already released.
   */
  public InvoiceDialogFragment target;

  /**
   * Kept so that unbind can remove the listener attached to the company tab.
   */
  public View viewCompanyTicket;

  public View viewPersonTicket;

  public View viewApply;

  public InvoiceDialogFragment_ViewBinding(final InvoiceDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_company_ticket, "field 'tvCompanyTicket' and method 'onClick'");
    target.tvCompanyTicket = Utils.castView(view, R.id.tv_company_ticket, "field 'tvCompanyTicket'", TextView.class);
    viewCompanyTicket = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_ticket, "field 'tvPersonTicket' and method 'onClick'");
    target.tvPersonTicket = Utils.castView(view, R.id.tv_person_ticket, "field 'tvPersonTicket'", TextView.class);
    viewPersonTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text fields only receive references. They get no click handling.
    target.etCompany = Utils.castView(Utils.findRequiredView(source, R.id.et_company, "field 'etCompany'"), R.id.et_company, "field 'etCompany'", EditText.class);
    target.etTfn = Utils.castView(Utils.findRequiredView(source, R.id.et_tfn, "field 'etTfn'"), R.id.et_tfn, "field 'etTfn'", EditText.class);
    target.etCompanyEmial = Utils.castView(Utils.findRequiredView(source, R.id.et_company_emial, "field 'etCompanyEmial'"), R.id.et_company_emial, "field 'etCompanyEmial'", EditText.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.castView(Utils.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'", EditText.class);
    target.etOpenBank = Utils.castView(Utils.findRequiredView(source, R.id.et_open_bank, "field 'etOpenBank'"), R.id.et_open_bank, "field 'etOpenBank'", EditText.class);
    target.etCardNo = Utils.castView(Utils.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'"), R.id.et_card_no, "field 'etCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These containers are the forms that selectTicketType shows and hides.
    target.llCompany = Utils.castView(Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany'"), R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etPersonEmial = Utils.castView(Utils.findRequiredView(source, R.id.et_person_emial, "field 'etPersonEmial'"), R.id.et_person_emial, "field 'etPersonEmial'", EditText.class);
    target.llPerson = Utils.castView(Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson'"), R.id.ll_person, "field 'llPerson'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    InvoiceDialogFragment target = this.target;
    // A second unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyTicket = null;
    target.tvPersonTicket = null;
    target.etCompany = null;
    target.etTfn = null;
    target.etCompanyEmial = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etOpenBank = null;
    target.etCardNo = null;
    target.tvApply = null;
    target.llCompany = null;
    target.etName = null;
    target.etPersonEmial = null;
    target.llPerson = null;

    // The listeners are removed because each one captures target and would keep the fragment
    // reachable from its views.
    viewCompanyTicket.setOnClickListener(null);
    viewCompanyTicket = null;
    viewPersonTicket.setOnClickListener(null);
    viewPersonTicket = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
