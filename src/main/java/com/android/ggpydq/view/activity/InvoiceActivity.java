/*
 * Lists invoice entries in pages of ten, lets the user select entries whose kpzt is '0', and opens
 * InvoiceDialogFragment with the selected ones. Pages are requested from ApiService.getInvoiceList
 * and passed to an InvoicesObserver built with InvoiceViewModel, whose LiveData this activity
 * observes. Selection is stored on each InvoiceResponse in invoiceList, and refreshSelection
 * recomputes the count, the total and the select-all label after every change. initData must run
 * before initViews, which loads the first page, and initViews must run before initListeners, which
 * needs the adapter.
 */
package com.android.ggpydq.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.MiscUtils;

import com.uber.autodispose.ObservableSubscribeProxy;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.InvoiceBean;
import com.android.ggpydq.bean.InvoiceResponse;
import com.android.ggpydq.view.adapter.InvoiceAdapter;
import com.android.ggpydq.view.dialog.InvoiceDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback.WorksInvoiceCallback;
import app.callback2.ResultDispatcher;
import app.ui.CallbackDispatcher;

import app.account.InvoiceViewModel;
import app.account.InvoicesObserver;

import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;

import app.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;

//开发票
public class InvoiceActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public static final int INITIAL_VALUE = 0;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_selected)
    public TextView tvSelected;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_apply)
    public TextView tvApply;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;
    public InvoiceViewModel viewModel;
    public InvoiceAdapter invoiceAdapter;
    public View emptyView;
    public InvoiceResponse currentResponse;
    /**
     * Raw list read as InvoiceResponse items; the selection flags on these objects drive
     * refreshSelection and the apply step.
     */
    public ArrayList invoiceList = new ArrayList<>();
    /**
     * One-based page index: reset to 1 on refresh and incremented before each load-more request.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * When true, load-more sends no request and shows the no-more-data state instead.
     */
    public boolean noMoreData;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invoice;
    }
    @Override
    public final void initListeners() {
        // Needs invoiceAdapter, which initViews creates, so this must run after initViews.
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
        invoiceAdapter.setOnItemClickListener(this);
    }
    @Override
    public final void initViews() {
        setupToolbar("开发票");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);
        // Inflated with the RecyclerView as parent but not attached, so its layout params apply;
        // the adapter shows it while the list is empty.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, mRecyclerView, false);
        invoiceAdapter = new InvoiceAdapter();
        invoiceAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(invoiceAdapter);
        // The first page loads with the loading indicator shown; viewModel must already exist,
        // because loadInvoices rejects null.
        loadInvoices(true);
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(InvoiceViewModel.class);
        // The observers use the activity as lifecycle owner, so results that arrive after it is
        // destroyed are not delivered.
        viewModel.invoices.observe(this, new CallbackDispatcher(this, 9));
        viewModel.rawResponse.observe(this, new CallbackRouter(this, 11));
        viewModel.errorLiveData.observe(this, new ResultDispatcher(this, 11));
        viewModel.loadingLiveData.observe(this, new ActivityResultObserver(this, 10));
    }

    public final void loadInvoices(boolean showLoading)
    {
        // true shows the loading indicator; refresh and load-more pass false.
        showLoading(showLoading);
        InvoiceViewModel viewModel = this.viewModel;
        int pageNum = this.pageNum;
        int pageSize = this.pageSize;
        // Throws NullPointerException if initData has not yet created the view model.
        Objects.requireNonNull(viewModel);
        HashMap<String, Object> params = new HashMap<>();
        // Example: after three load-more calls, the request sends page 4, rows 10 and status '1'.
        params.put("page", pageNum);
        params.put("rows", pageSize);
        params.put("status", "1");
        // The request runs on the io scheduler and, after mapping through
        // ParserDispatcher.INVOICES, its result is delivered on the main thread. The AutoDispose
        // converter obtained for this activity wraps the subscription, and InvoicesObserver
        // receives the result along with the view model.
        Observable request = ApiService.getInstance().getInvoiceList(params).map(ParserDispatcher.INVOICES).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(this)).apply(request)).subscribe(new InvoicesObserver(viewModel, viewModel));
    }

    public final void refreshSelection()
    {
        int selectedCount = 0;
        double selectedAmount = 0.0;
        int unInvoicedCount = 0;
        // selectedCount counts every selected item, while unInvoicedCount counts kpzt '0' items
        // whether or not they are selected.
        for (InvoiceResponse invoiceResponse : (ArrayList<InvoiceResponse>) invoiceList)
        {
            if (invoiceResponse.isSelected())
            {
                ++selectedCount;
                selectedAmount = selectedAmount
                        + Double.parseDouble(invoiceResponse.getRmb());
            }
            String kpzt = invoiceResponse.getKpzt();
            if ("0".equals(kpzt))
            {
                ++unInvoicedCount;
            }
        }
        // The equality is between counts, not item sets. With two kpzt '0' items both selected, 2
        // equals 2 and the label reads '取消全选'; with only one selected it reads '全选'.
        if (selectedCount > 0 && selectedCount == unInvoicedCount)
        {
            tvSelected.setText("取消全选");
            tvSelected.setSelected(true);
        }
        else
        {
            tvSelected.setText("全选");
            tvSelected.setSelected(false);
        }
        tvNum.setText("已选择" + selectedCount + "笔，共");
        tvMoney.setText("¥"+ MiscUtils.formatMoney(String.valueOf(selectedAmount)));
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout)
    {
        // Ends the load-more animation after 1000 ms, regardless of when or whether the request
        // returns.
        mSmartRefresh.finishLoadMore(1000);
        if (this.noMoreData)
        {
            ToastUtils.show(this, "没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
        else
        {
            // The page advances before the request, so the load asks for the following page.
            pageNum++;
            loadInvoices(false);
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refresh animation ends after 1000 ms, independent of the request; the list is
        // cleared and paging restarts from page 1.
        mSmartRefresh.finishRefresh(1000);
        invoiceList.clear();
        pageNum = 1;
        loadInvoices(false);
    }
    @OnClick({R.id.tv_selected, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_selected:
                // Toggles select-all over kpzt '0' items only. The label flips even when the list
                // is empty, but items and totals are updated only when the list has entries, after
                // which refreshSelection recomputes the label from the data.
                boolean bSel = tvSelected.isSelected();
                if (bSel) {
                    tvSelected.setSelected(false);
                    tvSelected.setText("全选");
                    if (invoiceList != null && invoiceList.size() > 0) {
                        for (InvoiceResponse invoiceResponse : (ArrayList<InvoiceResponse>) invoiceList) {
                            String kpzt = invoiceResponse.getKpzt();
                            if ("0".equals(kpzt)) {
                                invoiceResponse.setSelected(false);
                            }
                        }
                        invoiceAdapter.notifyDataSetChanged();
                        refreshSelection();
                    }

                } else {
                    tvSelected.setSelected(true);
                    tvSelected.setText("取消全选");
                    if (invoiceList != null && invoiceList.size() > 0) {
                        for (InvoiceResponse invoiceResponse : (ArrayList<InvoiceResponse>) invoiceList) {
                            String kpzt = invoiceResponse.getKpzt();
                            if ("0".equals(kpzt)) {
                                invoiceResponse.setSelected(true);
                            }
                        }
                        invoiceAdapter.notifyDataSetChanged();
                        refreshSelection();
                    }
                }
                break;
            case R.id.tv_apply:
                // Collects only selected kpzt '0' items as InvoiceBean(crgid, rmb); if there are
                // none, a toast is shown and no dialog opens.
                ArrayList<InvoiceBean> list = new ArrayList<>();
                for (InvoiceResponse invoiceResponse : (ArrayList<InvoiceResponse>) invoiceList) {
                    String kpzt = invoiceResponse.getKpzt();
                    boolean selected = invoiceResponse.isSelected();

                    if ("0".equals(kpzt) && selected) {
                        InvoiceBean invoiceBean = new InvoiceBean(invoiceResponse.getCrgid(), invoiceResponse.getRmb());
                        list.add(invoiceBean);
                    }
                }
                if (list.size() == 0) {
                    ToastUtils.show(this, "请选择您要开发票的订单");
                    return;
                }
                InvoiceDialogFragment dialogFragment = new InvoiceDialogFragment();
                Bundle arguments = new Bundle();
                // The chosen entries are passed to the dialog under the 'selected_invoice' key,
                // and WorksInvoiceCallback receives both the activity and this dialog.
                arguments.putParcelableArrayList("selected_invoice", list);
                dialogFragment.setArguments(arguments);
                dialogFragment.setOnClickBottomListener(new WorksInvoiceCallback(this, dialogFragment, 0));
                dialogFragment.show(getSupportFragmentManager(), "InvoiceDialogFragment");
                break;
        }
    }
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {

        // Positions outside invoiceList are ignored. A kpzt '0' item toggles its selection and
        // updates the totals; any other item opens InvoiceDetailsActivity with its crgid under
        // 'crg_id'.
        if (invoiceList.size() != 0 &&  position >= INITIAL_VALUE && position < invoiceList.size()) {
            currentResponse = (InvoiceResponse) adapter.getData().get(position);
            String crgid = currentResponse.getCrgid();
            String kpzt = currentResponse.getKpzt();
            if ("0".equals(kpzt)) {
                currentResponse.setSelected(!currentResponse.isSelected());
                invoiceAdapter.notifyDataSetChanged();
                refreshSelection();
            } else {
                Bundle b = new Bundle();
                b.putString("crg_id", crgid);
                openActivityWithExtras(InvoiceDetailsActivity.class, b);
            }
        }

    }
}
