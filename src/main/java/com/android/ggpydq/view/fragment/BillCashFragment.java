/*
 * Shows the cash bill history as a paged list with pull-to-refresh and load-more. initViews sets
 * up the list and requests the first page, and loadData attaches this fragment as the refresh and
 * load-more listener. initListeners creates the view model and observes cashBill, appending or
 * replacing rows depending on currentPage. loadData2 reads viewModel, which is only assigned in
 * initListeners, so initListeners must run before initViews.
 */
package com.android.ggpydq.view.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import app.account.BillViewModel;
import app.dispatch.ErrorHandlingFragment;

import com.android.ggpydq.view.adapter.BillCashAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BillCashFragment extends ErrorHandlingFragment implements OnRefreshLoadMoreListener{

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    public BillCashAdapter adapter;
    public BillViewModel viewModel;
    /**
     * Set by the cashBill observer when the pages loaded so far cover the reported total; it
     * decides whether onLoadMore fetches again.
     */
    public boolean noMoreData;

    /**
     * Pages are 1-based; page 1 means replace the list and any higher page means append to it.
     */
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
        // The empty view is inflated against the RecyclerView for layout params but not attached,
        // because the adapter shows it when there are no rows.
        emptyView  = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, mRecyclerView, false);
        adapter = new BillCashAdapter();
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        loadData2();
    }

    @Override
    public final void loadData() {
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public final void initListeners() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BillViewModel.class);
        viewModel.cashBill.observe(this, billResponse -> {
            // With pageSize 10 and a total of 25, page 2 gives 20 >= 25, which is false, so more
            // data exists; page 3 gives 30 >= 25, which is true.
            noMoreData = currentPage * pageSize >= billResponse.getTotal();
            if (currentPage > 1) {
                adapter.addData(billResponse.getRows());
            } else {
                adapter.replaceData(billResponse.getRows());
            }
        });
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the load-more footer after a fixed 1000 ms, whether or not the request has
        // finished.
        mSmartRefresh.finishLoadMore(1000);
        if (!noMoreData) {
            currentPage++;
            loadData2();
        } else {
            // Tells the user the end is reached and locks the footer so further pulls do not start
            // a load.
            showToast("没有更多数据了");
            ((SmartRefreshLayout)refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        mSmartRefresh.finishRefresh(1000);
        // Resetting to page 1 makes the observer replace the list instead of appending.
        currentPage = 1;
        loadData2();
    }

    public final void loadData2() {
        // Requests one page using the current page and size; the result arrives through the
        // cashBill observer.
        viewModel.loadBills(this, currentPage, pageSize);
    }

}
