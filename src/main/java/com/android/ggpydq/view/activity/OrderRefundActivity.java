/*
 * Shows a paged list of bills with pull-to-refresh and load-more. pageNum and pageSize are passed
 * to BillViewModel.loadBills, and results come back through the observers registered in initData.
 * Refresh resets to page 1, and load-more requests the next page unless loading is set. initViews
 * starts the first load using the view model, so initData must have run first.
 */
package com.android.ggpydq.view.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.adapter.OrderRefundAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import app.account.BillViewModel;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback2.ResultDispatcher;
import app.ui.CallbackDispatcher;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 订单列表
 */
public class OrderRefundActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    public View emptyView;
    public OrderRefundAdapter adapter;

    public BillViewModel refundViewModel;
    public String phoneNum;
    public static final int DEFAULT_STATE = 0;
    /**
     * Pages are counted from 1.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public boolean loading;

    // 填充标题
    @Override
    public final void initViews() {
        setupToolbar("\u9009\u62e9\u8ba2\u5355");

        phoneNum = getIntent().getStringExtra("phoneNum");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);

        // Inflated against the RecyclerView for layout params, then handed to the adapter to show
        // when the list is empty.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, recyclerView, false);
        adapter = new OrderRefundAdapter();
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        // Needs refundViewModel, which initData creates.
        loadOrders();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_refund;
    }

    // 设置监听器
    @Override
    public final void initListeners() {
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // A dispatcher bound to this activity handles item clicks.
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 13));
    }

    // 初始化数据
    @Override
    public final void initData() {
        refundViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BillViewModel.class);
        refundViewModel.cashBill.observe(this, new CallbackRouter(this, 17));
        refundViewModel.errorLiveData.observe(this, new ResultDispatcher(this, 16));
        refundViewModel.loadingLiveData.observe(this, new ActivityResultObserver(this, 16));
    }

    public final void loadOrders() {
        refundViewModel.loadBills(this, pageNum, pageSize);
    }
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishRefresh(800);
        // Resetting to page 1 means the next load starts the list over.
        pageNum = 1;
        loadOrders();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
        // The load-more indicator is dismissed after an 800 ms delay, whatever the outcome.
        layout.finishLoadMore(800);
        // When loading is false, the next page is requested. For example, after page 1 the call
        // becomes loadBills(this, 2, 20). When loading is true, no request is sent and the footer
        // shows that there is no more data.
        if (!loading) {
            // 增加加载页数
            pageNum++;
            loadOrders();
        } else {
            layout.finishLoadMoreWithNoMoreData();
        }
    }
}
