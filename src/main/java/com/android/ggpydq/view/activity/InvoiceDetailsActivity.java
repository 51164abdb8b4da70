/*
 * Shows the details of one invoice, chosen by the caller through the "crg_id" intent extra.
 * initData obtains an InvoiceViewModel and registers observers on its detail, error and loading
 * LiveData. initViews then issues the detail request and parses the response with
 * ParserDispatcher.INVOICE_DETAIL on the io scheduler. The parsed result goes on the main thread
 * to an InvoiceDetailObserver that writes into that same view model, whose observers then react.
 */
package com.android.ggpydq.view.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.uber.autodispose.ObservableSubscribeProxy;

import com.android.ggpydq.base.BaseActivity;
import com.yz.studio.ggpydq.R;

import app.account.InvoiceDetailObserver;
import app.account.InvoiceViewModel;
import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback2.ResultDispatcher;

import io.reactivex.Observable;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;

public class InvoiceDetailsActivity extends BaseActivity
{
    @BindView(R.id.tv_invoice_money)
    public TextView tvInvoiceMoney;

    @BindView(R.id.iv_submit_apply)
    public ImageView ivSubmitApply;
    @BindView(R.id.iv_apply_status)
    public ImageView ivApplyStatus;
    @BindView(R.id.iv_complete)
    public ImageView ivComplete;

    @BindView(R.id.tv_submit_apply)
    public TextView tvSubmitApply;
    @BindView(R.id.tv_apply_status)
    public TextView tvApplyStatus;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;

    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_rise)
    public TextView tvRise;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_tfn)
    public TextView tvTfn;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_emial)
    public TextView tvEmial;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_open_bank)
    public TextView tvOpenBank;
    @BindView(R.id.tv_card_no)
    public TextView tvCardNo;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_apply_time)
    public TextView tvApplyTime;

    @BindView(R.id.ll_company)
    public LinearLayout llCompany;
    @BindView(R.id.ll_tfn)
    public LinearLayout llTfn;
    @BindView(R.id.ll_name)
    public LinearLayout llName;
    @BindView(R.id.ll_phone)
    public LinearLayout llPhone;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.ll_open_bank)
    public LinearLayout llOpenBank;
    @BindView(R.id.ll_card_no)
    public LinearLayout llCardNo;

    /**
     * Empty only until initViews reads the extra; getStringExtra returns null when the caller
     * omitted it, so the field can then hold null.
     */
    public String crgId = "";
    public InvoiceViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    public final void initViews()
    {
        setupToolbar("发票详情");
        crgId = getIntent().getStringExtra("crg_id");
        // The loading indicator is raised before the request starts; nothing in this class lowers
        // it.
        showLoading(true);
        HashMap<String, Object> map = new HashMap<>();
        // The request uses the key "crgid", not the intent's "crg_id"; a missing extra is sent as
        // a null value in the map.
        map.put("crgid", crgId);
        // The subscription is tied to this activity through RxLifecycle.bindToLifecycle. viewModel
        // must already be set by initData, since it is handed to the observer here.
        Observable observable = ApiService.getInstance().getInvoiceDetail(map).map(ParserDispatcher.INVOICE_DETAIL).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(this)).apply(observable)).subscribe(new InvoiceDetailObserver(viewModel, viewModel));
    }

    /**
     * Nothing is registered; the screen has no bound click handlers.
     */
    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData()
    {
        // NewInstanceFactory builds InvoiceViewModel through its no-argument constructor; the
        // provider scoped to this activity returns the same instance on later calls, including
        // after a configuration change.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(InvoiceViewModel.class);
        // Each observer is tied to this activity as lifecycle owner, so it receives values only
        // while the activity is at least started and is removed when the activity is destroyed.
        viewModel.invoiceDetail.observe(this, new CallbackRouter(this, 12));
        viewModel.errorLiveData.observe(this, new ResultDispatcher(this, 12));
        viewModel.loadingLiveData.observe(this, new ActivityResultObserver(this, 11));
    }
}
