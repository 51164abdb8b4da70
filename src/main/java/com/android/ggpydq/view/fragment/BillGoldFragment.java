/*
 * Shows the gold bill history as a paged list with pull-to-refresh and load-more. The views and
 * paging work as in the cash list, but loadData3 builds the request itself and passes the result
 * to a BillGoldObserver that holds the view model. initListeners observes three view model
 * streams: goldBill fills the adapter, errorLiveData shows the message and rolls back the page,
 * and loadingLiveData closes the load-more footer. loadData3 reads viewModel, which is only
 * assigned in initListeners, so initListeners must run before initViews.
 */
package com.android.ggpydq.view.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.AutoDisposeConverter;

import app.account.BillGoldObserver;
import app.account.BillViewModel;
import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dispatch.ErrorHandlingFragment;

import com.android.ggpydq.view.adapter.BillGoldAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;


import java.util.HashMap;

import com.scwang.smartrefresh.layout.api.RefreshLayout;


import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BillGoldFragment extends ErrorHandlingFragment implements OnRefreshLoadMoreListener{

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    public BillGoldAdapter adapter;
    public BillViewModel viewModel;
    public boolean noMoreData;

    public int currentPage = 1;
    public int pageSize = 10;
    public View emptyView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_refresh_recycler;
    }

    @Override
    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_item_divider));
        mRecyclerView.addItemDecoration(decoration);
        emptyView  = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, mRecyclerView, false);
        adapter = new BillGoldAdapter();
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        loadData3();
    }

    @Override
    public final void loadData() {
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public final void initListeners() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BillViewModel.class);
        viewModel.goldBill.observe(this, billResponse->{
                // With pageSize 10 and a total of 25, page 3 gives 30 >= 25, so later load-more
                // calls stop fetching.
                noMoreData = currentPage * pageSize >= billResponse.getTotal();
                if (currentPage > 1) {
                    adapter.addData(billResponse.getRows());
                } else {
                    adapter.replaceData(billResponse.getRows());
                }
            });
        viewModel.errorLiveData.observe(this, s -> {
            showToast(s.getErrorMsg());
            // A failed load-more undoes the increment from onLoadMore, so the next attempt asks
            // for the same page again; page 1 is never decremented.
            if (currentPage > 1) currentPage--;
        });
        viewModel.loadingLiveData.observe(this, complete ->{
                    // The footer is only finished for pages after the first, because page 1 comes
                    // from the initial load or a refresh, which has its own indicator.
                    if (currentPage > 1) mSmartRefresh.finishLoadMore();
                    // Once the total is covered, the footer is locked so that no further load-more
                    // is offered.
                    if (noMoreData) mSmartRefresh.finishLoadMoreWithNoMoreData();
                });
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the load-more footer after a fixed 1000 ms, whether or not the request has
        // finished.
        mSmartRefresh.finishLoadMore(1000);
        if (!noMoreData) {
            currentPage++;
            loadData3();
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout)refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        mSmartRefresh.finishRefresh(1000);
        // Resetting to page 1 makes the goldBill observer replace the rows instead of appending.
        currentPage = 1;
        loadData3();
    }

    public final void loadData3() {
        BillViewModel viewModel = this.viewModel;
        int page = this.currentPage;
        int rows = this.pageSize;
        // The request sends page and rows for paging, plus an empty opercodefrom value.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", rows);
        // The call runs on the io scheduler and is observed on the Android main thread, so the
        // observer can touch LiveData and views. It is wrapped by the AutoDispose converter from
        // RxLifecycle for this fragment, which ties the subscription to the fragment's lifecycle.
        params.put("opercodefrom", "");
        ((ObservableSubscribeProxy)
        ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(this))
        .apply(ApiService.getInstance().getGoldBills(params)
        .map(ParserDispatcher.GOLD_BILLS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())))
        .subscribe(new BillGoldObserver(viewModel, viewModel));
    }
}
