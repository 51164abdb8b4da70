/*
 * Lists the reports returned by ReportViewModel.loadReports for the work and type passed in the
 * intent, with a back button and item clicks. initData builds the view model and its observers;
 * initViews starts the load and so depends on reportViewModel already being set.
 * ReportListClickObserver handles both the item clicks and the arrival of the report list.
 */
package com.android.ggpydq.view.activity;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.adapter.ReportListAdapter;
import com.yz.studio.ggpydq.R;

import app.callback.ActivityResultObserver;
import app.callback.ReportListClickObserver;

import dispatch.NavigationClickListener;

import app.account.ReportViewModel;

import app.ui.CallbackDispatcher;

public class ReportListActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    public ReportViewModel reportViewModel;
    public ReportListAdapter listAdapter;
    public String wkId = "111111", reportType = "1";

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public final void initViews() {
        // getStringExtra returns null for a missing extra, so these defaults are replaced even
        // when the caller passes nothing.
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Tells the RecyclerView its own size does not depend on adapter content, so list changes
        // do not trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        listAdapter = new ReportListAdapter();
        recyclerView.setAdapter(listAdapter);
        // The result is delivered through the reports LiveData observed in initData, not returned
        // here.
        reportViewModel.loadReports(this);
    }

    @Override
    public final void initListeners() {
        ivBack.setOnClickListener(new NavigationClickListener(this, 1));
        listAdapter.setOnItemClickListener(new ReportListClickObserver(this));
    }

    @Override
    public final void initData() {
        reportViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ReportViewModel.class);
        reportViewModel.reports.observe(this, new ReportListClickObserver(this));
        reportViewModel.errorLiveData.observe(this, new ActivityResultObserver(this, 18));
        reportViewModel.loadingLiveData.observe(this, new CallbackDispatcher(this, 16));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_report_list;
    }
}
