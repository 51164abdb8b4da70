/*
 * Shows a paged list of works with rename, delete, expand and detail actions on each row, plus a
 * select-all and bulk-delete bar. initViews builds the list and fetches page 1, loadData wires
 * row-child taps, refresh and load-more, and initListeners creates the WorksViewModel and observes
 * its list, update, error and loading LiveData. loadWorks and updateWork each send a parameter map
 * through ApiService, run on the io scheduler, to an observer given the view model. After any
 * update result the list is reloaded from page 1 and, if notifyOnRefresh is set, a
 * ManageWorksEvent is posted. Row taps keep the chosen work in fields for the dialog callbacks,
 * which receive this fragment.
 */
package com.android.ggpydq.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import com.android.ggpydq.bean.TruemanWorksBean;
import com.android.ggpydq.bean.UpdateWorksResponse;
import com.android.ggpydq.event.ManageWorksEvent;
import com.android.ggpydq.view.activity.WorksDetailActivity;
import com.android.ggpydq.view.adapter.TruemanWorksAdapter;
import com.android.ggpydq.view.dialog.DeleteWorksFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;


import app.ui.callback.FragmentCallback;
import app.ui.callback.ResultDispatcher;
import app.ui.callback.TypedCallback;
import app.ui.callback.WorkDeleteCallback;
import app.ui.callback.WorkNameInputCallback;
import app.ui.callback.WorksCallbackDispatcher;

import app.account.UpdateWorksObserver;
import app.account.WorksResponseObserver;
import app.account.WorksViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorHandlingFragment;
import app.dispatch.ExtractorDispatcher;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;

import app.api.ApiService;
import app.api.RxLifecycle;


import app.dialog.ConfirmDialog2;
import app.dialog.NameInputDialog;


import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import org.greenrobot.eventbus.EventBus;

public class HumanWorksFragment extends ErrorHandlingFragment implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public static final int ZERO_VALUE = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.ll_manage)
    public LinearLayout llManage;

    public WorksViewModel viewModel;
    public ArrayList<TruemanWorksBean> dataList = new ArrayList<>();
    /**
     * Works chosen for bulk delete; in this class it is filled only by select-all, which copies
     * every bean from dataList.
     */
    public ArrayList<TruemanWorksBean> selectedList = new ArrayList<>();

    public TruemanWorksAdapter adapter;
    public View emptyView;
    public int page = 1, pageSize = 10;
    public boolean noMoreData;
    /**
     * Id and name of the last tapped row, set in onItemChildClick before any dialog opens.
     */
    public String workId, workName;
    public TruemanWorksBean selectedWork;

    /**
     * When true, each update result also posts a "refresh" ManageWorksEvent on the default
     * EventBus; it starts false.
     */
    public boolean notifyOnRefresh = false;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_refresh_recycler_gray;
    }

    @Override
    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        //空列表页面
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_common_view, mRecyclerView, false);
        adapter = new TruemanWorksAdapter();
        // BaseQuickAdapter shows emptyView while there are no rows; it was inflated with the
        // RecyclerView as parent only for layout params.
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        // loadWorks hands viewModel to its observer, so initListeners must already have created
        // it.
        loadWorks();
    }

    @Override
    public final void loadData() {
        // Only the row-child listener is registered; onItemClick is not attached to the adapter
        // here.
        adapter.setOnItemChildClickListener(this);
        //注册刷新与加载监听
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public final void initListeners() {
        // NewInstanceFactory builds WorksViewModel with its no-argument constructor, kept in this
        // fragment's ViewModelStore.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksViewModel.class);
        //真人作品列表
        viewModel.truemanWorks.observe(this, new ResultDispatcher(this, 3));
        viewModel.updateWorksResult.observe(this, new Observer<UpdateWorksResponse>() {
            @Override
            public final void onChanged(UpdateWorksResponse response) {
                //重新刷新
                page = 1;
                // Any update result, whatever its content, triggers a full reload: page returns to
                // 1 and dataList is emptied before fetching.
                dataList.clear();
                loadWorks();
                if (notifyOnRefresh) {
                    EventBus.getDefault().post(new ManageWorksEvent("refresh"));
                }

            }
        });
        viewModel.errorLiveData.observe(this, new FragmentCallback(this, 1));
        viewModel.loadingLiveData.observe(this, new TypedCallback(this, 4));
    }

    //查询真人作品列表
    public final void loadWorks() {
        HashMap<String, Object> map = new HashMap<>();
        // crgstatus is always an empty string; page and rows come from the fields at call time,
        // e.g. page=2, rows=10 after one load-more.
        map.put("crgstatus", "");
        map.put("page", page);
        map.put("rows", pageSize);
        Observable request = ApiService.getInstance().getTruemanWorks(map);
        ActionDispatcher mapper = ActionDispatcher.WORKS_MAPPER;
        // The request and the WORKS_MAPPER step run on the io scheduler, and results are delivered
        // on the main thread.
        Observable source = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The AutoDispose converter ends the subscription when its scope ends, so a response
        // arriving after that is not delivered.
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
        WorksResponseObserver observer = new WorksResponseObserver(viewModel, viewModel);
        // Fails with NullPointerException before anything is subscribed.
        //订阅并绑定生命周期
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    //修改作品属性
    public final void updateWork(String workId, String workName, String halt, String workIds) {
        // The loading indicator is turned on before the request is built.
        showLoading(true);
        HashMap<String, Object> map = new HashMap<>();
        // wkid, wkname, status (from halt) and wkids are put in unchanged, and processstatus is
        // always empty; a null argument still goes into the HashMap as a null value.
        map.put("wkid", workId);
        map.put("wkname", workName);
        map.put("status", halt);
        map.put("processstatus", "");
        map.put("wkids", workIds);
        Observable request = ApiService.getInstance().updateWorks(map);
        ExtractorDispatcher mapper = ExtractorDispatcher.UPDATE_MAPPER;
        // Same threading as loadWorks: request and UPDATE_MAPPER on io, observer on the main
        // thread, subscription bound through AutoDispose.
        Observable source = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
        UpdateWorksObserver observer = new UpdateWorksObserver(viewModel, viewModel);
        //订阅并绑定生命周期
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**************************** --- 重写加载更多接口 --- ***********************************/


    /**
     * 上拉加载更多
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore(1000) closes the footer after 1000 ms, without waiting for the response.
        mSmartRefresh.finishLoadMore(1000);
        if (!noMoreData) {
            // page advances before the request, so it always holds the page last asked for.
            page++;
            loadWorks();
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        mSmartRefresh.finishRefresh(1000);
        // Page goes back to 1 and dataList is emptied before page 1 is fetched again.
        page = 1;//从第一页开始刷新
        dataList.clear();
        //重新获取数据
        loadWorks();
    }


    /**
     * RecyclerView内部item的点击事件
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stale or out-of-range positions are ignored.
        if (dataList.size() == 0 || position < 0 || position >= dataList.size()) {
            return;
        }
        // Stored in fields rather than locals so they outlive this call and stay available to the
        // dialog callbacks that are handed this fragment.
        selectedWork = dataList.get(position);
        workId = selectedWork.getWkid();//作品ID
        workName = selectedWork.getWkname();//作品名称
        switch (view.getId()) {
            case R.id.ll_name://修改作品名称
                // The title and a hint (names within 20 characters) are set as fields before
                // show(); WorkNameInputCallback receives both this fragment and the dialog.
                NameInputDialog nameInputDialog = new NameInputDialog(context);
                nameInputDialog.title = "修改作品名称";
                nameInputDialog.hint = "作品名称在20字以内";
                nameInputDialog.setOnClickBottomListener(new WorkNameInputCallback(this, nameInputDialog));
                nameInputDialog.show();
                break;
            case R.id.ll_delete:
                // The confirm dialog's callback gets this fragment, whose workId now names the
                // tapped row.
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity());
                confirmDialog.title = "删除";
                confirmDialog.content = "确定删除所选作品？";
                confirmDialog.setOnClickBottomListener(new WorkDeleteCallback(this, confirmDialog));
                confirmDialog.show();
                break;
            case R.id.iv_arrow:
            case R.id.ll_order:
            case R.id.cl_top:
                // Three ids share one case: iv_arrow only toggles the bean's unfold flag and
                // redraws, while ll_order and cl_top open WorksDetailActivity with the work_id
                // extra.
                if (view.getId() == R.id.iv_arrow) {
                    if (selectedWork.isUnfold()) {//已展开
                        selectedWork.setUnfold(false);
                    } else {//未展开
                        selectedWork.setUnfold(true);
                    }
                    this.adapter.notifyDataSetChanged();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", workId);
                    navigateToWithExtras(WorksDetailActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dataList.size() == 0 || position < 0 || position >= dataList.size()) {
            return;
        }
        // Only records the tapped work; no dialog or navigation follows.
        selectedWork = dataList.get(position);
    }

    /**
     * Reached through SelectClickListener and DeleteClickListener, which
     * HumanWorksFragment_ViewBinding attaches to tv_select and tv_delete.
     */
    @OnClick({R.id.tv_select, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select://全选
                // tvSelect's selected state is the toggle. With 7 rows, selecting all marks 7
                // beans, copies them into selectedList and shows 删除（7） in the theme color;
                // pressing again unmarks them, empties selectedList and shows 删除（0） in the faded
                // color. With no rows only the button's state and text change.
                if (tvSelect.isSelected()) {//已经全选了，再次点击就改成取消全选
                    tvSelect.setSelected(false);
                    tvSelect.setText("全选");
                    if (dataList != null && dataList.size() > 0) {
                        for (TruemanWorksBean bean : dataList) {
                            bean.setSelect(false);
                        }
                        selectedList.clear();
                        tvDelete.setText("删除（0）");
                        tvDelete.setTextColor(getResources().getColor(R.color.color_theme_alpha));
                        adapter.notifyDataSetChanged();
                    }
                } else {//全选
                    tvSelect.setSelected(true);
                    tvSelect.setText("取消全选");
                    if (dataList != null && dataList.size() > 0) {
                        for (TruemanWorksBean bean : dataList) {
                            bean.setSelect(true);
                        }
                        selectedList.clear();
                        selectedList.addAll(dataList);
                        tvDelete.setText("删除（" + dataList.size() + "）");
                        tvDelete.setTextColor(getResources().getColor(R.color.color_theme));
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_delete://删除
                // The delete dialog opens only with at least one selection and is shown on the
                // child fragment manager; otherwise a toast asks the user to choose files.
                if (selectedList != null && selectedList.size() > 0) {
                    DeleteWorksFragment fragment = new DeleteWorksFragment();
                    Bundle bundle = new Bundle();
                    fragment.setArguments(bundle);
                    fragment.setOnClickDeleteListener(new WorksCallbackDispatcher(this, 0));
                    fragment.show(getChildFragmentManager(), "DeleteAudioFragment");
                } else {
                    showToast("请选择需要删除的音频文件");
                }
                break;
        }
    }
}
