/*
 * Collects invoice header details in a bottom dialog and applies for an invoice covering the
 * invoices passed in. onCreate reads the "selected_invoice" list from the arguments. initArguments
 * then sets merge from that list's size, refills the company form from the header saved in
 * AppPrefs under "invoice_info", and shows the company or personal form. onClick switches forms
 * and copies the visible fields into the shared string fields, checking the required ones. When a
 * listener is set, submitInvoice dismisses the listener's dialog, saves company headers and posts
 * every field through ApiService.applyInvoice.
 */
package com.android.ggpydq.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;


import com.android.ggpydq.bean.InvoiceInfoBean;
import com.android.ggpydq.view.activity.InvoiceActivity;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.callback.WorksInvoiceCallback;

import app.account.InvoiceRawObserver;
import app.account.InvoiceViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.dispatch.BaseViewFragment;
import app.dispatch.MediaDispatcher;

import io.reactivex.Observable;

import app.api.ApiService;
import app.api.RxLifecycle;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

public class InvoiceDialogFragment extends BaseViewFragment {
    @BindView(R.id.tv_company_ticket)
    public TextView tvCompanyTicket;
    @BindView(R.id.tv_person_ticket)
    public TextView tvPersonTicket;
    @BindView(R.id.et_company)
    public EditText etCompany;
    @BindView(R.id.et_tfn)
    public EditText etTfn;
    @BindView(R.id.et_company_emial)
    public EditText etCompanyEmial;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_address)
    public EditText etAddress;
    @BindView(R.id.et_open_bank)
    public EditText etOpenBank;
    @BindView(R.id.et_card_no)
    public EditText etCardNo;
    @BindView(R.id.tv_apply)
    public TextView tvApply;
    @BindView(R.id.ll_company)
    public LinearLayout llCompany;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_person_emial)
    public EditText etPersonEmial;
    @BindView(R.id.ll_person)
    public LinearLayout llPerson;
    public OnClickBottomListener onClickBottomListener;

    /**
     * Replaced in onCreate by the "selected_invoice" argument list. Its size sets merge, and the
     * list is sent to the server as JSON under "invoice_list".
     */
    public ArrayList selectedInvoices = new ArrayList<>();

    /**
     * Sent as "fplx". Nothing in this class changes it.
     */
    public String invoiceType = "2";
    /**
     * Sent as "fpnr". Nothing in this class changes it.
     */
    public String invoiceContent = "订单明细";
    /**
     * "0" selects the company form. The person tab sets "1", and selectTicketType treats any value
     * other than "0" as personal.
     */
    public String ticketType = "0";
    /**
     * Holds the company name or, for a personal header, the person's name read from etName.
     */
    public String companyName = "";
    public String taxNumber = "";
    public String email = "";
    public String phone = "";
    public String address = "";
    public String openBank = "";
    public String bankAccount = "";
    /**
     * Sent as "ismerge". For example, three selected invoices give "1", and one or none gives "0".
     */
    public String merge = "0";

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initArguments() {
        // Runs after onCreate has replaced selectedInvoices, so the size comes from the arguments.
        if (selectedInvoices.size() > 1) {
            merge = "1";
        } else {
            merge = "0";
        }
        // The default is null when nothing is saved. TextUtils.isEmpty treats null and "" alike,
        // so either case skips the restore.
        String invoiceInfoStr = AppPrefs.getString2(activity, "invoice_info", null);
        if (!TextUtils.isEmpty(invoiceInfoStr)) {
            InvoiceInfoBean bean = new Gson().fromJson(invoiceInfoStr, InvoiceInfoBean.class);
            // submitInvoice here saves only company headers, so a header it saved brings back "0"
            // and the company form.
            ticketType = bean.getTtlx();
            companyName = bean.getTtmc();
            taxNumber = bean.getSh();
            email = bean.getDzyx();
            phone = bean.getQydh();
            address = bean.getQydz();
            openBank = bean.getKhyh();
            bankAccount = bean.getYhzh();
            // Only the company fields are filled. etName and etPersonEmial start empty even when a
            // header was restored.
            etCompany.setText(companyName);
            etTfn.setText(taxNumber);
            etCompanyEmial.setText(email);
            etPhone.setText(phone);
            etAddress.setText(address);
            etOpenBank.setText(openBank);
            etCardNo.setText(bankAccount);
        }
        // Runs whether or not a header was restored. Without one, the default "0" shows the
        // company form.
        selectTicketType(ticketType);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_invoice;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, selectedInvoices keeps its empty list and merge becomes "0".
        if (null != arguments) {
            selectedInvoices = arguments.getParcelableArrayList("selected_invoice");
        }
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Docks the dialog to the bottom edge at full screen width.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        android.support.v4.media.a_2.z(window, params, 0);
    }


    @OnClick({R.id.tv_company_ticket, R.id.tv_person_ticket, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_company_ticket:
                ticketType = "0";
                selectTicketType(ticketType);
                break;
            case R.id.tv_person_ticket:
                ticketType = "1";
                selectTicketType(ticketType);
                break;
            case R.id.tv_apply:
                // The company branch reads all seven company fields. The name and the tax number
                // are required, and the first empty one stops the submission with a toast.
                if ("0".equals(this.ticketType)) {
                    companyName = android.support.v4.media.b_2.n(etCompany);
                    taxNumber = android.support.v4.media.b_2.n(etTfn);
                    email = android.support.v4.media.b_2.n(etCompanyEmial);
                    phone = android.support.v4.media.b_2.n(etPhone);
                    address = android.support.v4.media.b_2.n(etAddress);
                    openBank = android.support.v4.media.b_2.n(etOpenBank);
                    bankAccount = android.support.v4.media.b_2.n(etCardNo);
                    if (TextUtils.isEmpty(companyName)) {
                        showToast("请填写公司全称");
                        return;
                    }
                    if (TextUtils.isEmpty(taxNumber)) {
                        showToast("请填写纳税人识别号");
                        return;
                    }
                } else {
                    // The personal branch blanks the company-only fields so they reach the server
                    // empty. The person's name goes into companyName.
                    taxNumber = "";
                    phone = "";
                    address = "";
                    openBank = "";
                    bankAccount = "";
                    companyName = android.support.v4.media.b_2.n(etName);
                    email = android.support.v4.media.b_2.n(etPersonEmial);
                    if (TextUtils.isEmpty(companyName)) {
                        showToast("请填写您的姓名");
                        return;
                    }
                }
                // An email is required for both types. It comes from etCompanyEmial or
                // etPersonEmial, depending on the branch taken above.
                if (TextUtils.isEmpty(email)) {
                    showToast("请填写接收发票邮箱");
                    return;
                }
                // submitInvoice takes its activity and dialog from the listener. Without a
                // listener, a valid form sends nothing.
                if (onClickBottomListener != null) {
                    submitInvoice();
                }
                break;
            default:
                break;
        }
    }

    /**
     * "0" highlights the company tab and shows llCompany. Any other value highlights the person
     * tab and shows llPerson.
     */
    public final void selectTicketType(String type) {
        if ("0".equals(type)) {
            tvCompanyTicket.setSelected(true);
            tvPersonTicket.setSelected(false);
            llCompany.setVisibility(View.VISIBLE);
            llPerson.setVisibility(View.GONE);
        } else {
            tvCompanyTicket.setSelected(false);
            tvPersonTicket.setSelected(true);
            llCompany.setVisibility(View.GONE);
            llPerson.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        onClickBottomListener = listener;
    }

    /**
     * Declares no methods. submitInvoice casts the listener to WorksInvoiceCallback, so any other
     * implementation throws ClassCastException on apply.
     */
    public interface OnClickBottomListener {
    }


    private void submitInvoice() {
        // The activity that owns the request and the dialog to close both come from fields of the
        // callback, not from this fragment.
        WorksInvoiceCallback callback = (WorksInvoiceCallback) onClickBottomListener;
        InvoiceActivity invoiceActivity = (InvoiceActivity) callback.activity;
        InvoiceDialogFragment dialog = (InvoiceDialogFragment) callback.value;
        // The dialog closes before the request starts. Errors cannot be shown in it afterwards.
        dialog.dismiss();
        // Only company headers are saved, so the next dialog opens prefilled with them. A personal
        // submission leaves any earlier saved header unchanged.
        if ("0".equals(ticketType)) {
            InvoiceInfoBean bean = new InvoiceInfoBean(ticketType,
                    companyName,
                    taxNumber,
                    email,
                    phone,
                    address,
                    openBank,
                    bankAccount);
            String jsonString = new Gson().toJson(bean);
            AppPrefs.putString(invoiceActivity, "invoice_info", jsonString);
        }
        String invoiceList = new Gson().toJson(selectedInvoices);
        invoiceActivity.showLoading(true);
        InvoiceViewModel viewModel = invoiceActivity.viewModel;
        // The keys match the InvoiceInfoBean getters used in initArguments, for example "ttlx" for
        // getTtlx and "sh" for getSh.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fplx", invoiceType);
        map.put("fpnr", invoiceContent);
        map.put("ttlx", ticketType);
        map.put("ttmc", companyName);
        map.put("sh", taxNumber);
        map.put("dzyx", email);
        map.put("qydh", phone);
        map.put("qydz", address);
        map.put("khyh", openBank);
        map.put("yhzh", bankAccount);
        map.put("ismerge", merge);
        map.put("invoice_list", invoiceList);
        Observable request = ApiService.getInstance().applyInvoice(map);
        MediaDispatcher mapper = MediaDispatcher.RESPONSE_MAPPER;
        // The response passes through RESPONSE_MAPPER. The request runs on the io scheduler, and
        // results arrive on the main thread.
        Observable source = request.map(mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // AutoDispose ends the subscription with invoiceActivity's lifecycle, so a result is not
        // delivered after the activity is gone.
        AutoDisposeConverter lifecycleScope = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(invoiceActivity);
        InvoiceRawObserver observer = new InvoiceRawObserver(viewModel, viewModel);
        // subscribe with the observer bound to the activity's lifecycle
        ((ObservableSubscribeProxy) source.as(lifecycleScope)).subscribe(observer);
    }
}
