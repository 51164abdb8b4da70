/*
 * Lets the user pick works from a paged list, preview each one, and return the picks as JSON to
 * the calling screen. Pages are fetched through WorksViewModel, whose LiveData results are
 * observed from initData; pull to refresh restarts at page 1, and load more advances pageNum. One
 * shared MediaPlayer plays one item at a time: a play click marks the item preparing (status 1),
 * prepareAsync leads to onPrepared starting it (status 2), and stopPlayback, onCompletion or
 * onStop set statuses back to 0. Tapping a row toggles its selection, and the OK button sends
 * selectedWorks back with result code 101.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.ServiceUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.WorkResponse;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.adapter.SelectSpliceAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import app.account.WorksViewModel;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback2.ResultDispatcher;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 拼接作品
 */
public class ToolsSpliceActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * Lowest valid list position, used in the bounds checks of both click handlers.
     */
    public static final int DEFAULT_INDEX = 0;
    public ArrayList works = new ArrayList<>(); // 作品数据源
    /**
     * Holds works in the order they were selected, and that order is kept in the returned JSON.
     */
    public ArrayList selectedWorks = new ArrayList<>(); // 选中的作品数据源
    public int pageNum = 1; // 当前页码
    public int pageSize = 12; // 页面条数大小
    /**
     * -1 means nothing is playing, and onPrepared and onCompletion ignore their callbacks while it
     * is -1.
     */
    public int playingPosition = -1; // 正在播放的位置
    public boolean noMoreData; // 无更多数据
    public WorkResponse currentWork; // 当前点击的音频对象
    public View emptyView; // 空视图
    public MediaPlayer mediaPlayer; // 音频播放器
    public SelectSpliceAdapter spliceAdapter; // 适配器
    public WorksViewModel viewModel; // 作品ViewModel

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView; // 作品列表

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh; // 刷新布局

    @Override
    public int getLayoutId() {
        return R.layout.activity_tools_splice;
    }


    @Override
    public void initViews() {
        // 初始化Toolbar
        setupToolbar("作品拼接");

        // 作品音频列表初始化
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.recycler_item_divider));
        mRecyclerView.addItemDecoration(divider);
        // Inflated with the RecyclerView as parent but not attached, so it gets the list's layout
        // params; the adapter shows it when it has no items.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, mRecyclerView, false);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无作品，快去合成吧~");
        spliceAdapter = new SelectSpliceAdapter();
        spliceAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(spliceAdapter);

        // 加载列表数据
        loadWorks(true);

        // 初始化播放器
        initMediaPlayer();
    }

    @Override
    public void initListeners() {
        // RecyclerView点击监听
        spliceAdapter.setOnItemClickListener(this);
        spliceAdapter.setOnItemChildClickListener(this);

        // SmartRefreshLayout监听
        mSmartRefresh.setOnRefreshListener(this); //刷新监听
        mSmartRefresh.setOnLoadMoreListener(this); //加载更多监听

        // MediaPlayer监听
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void initData() {
        // NewInstanceFactory builds WorksViewModel through its no-argument constructor, and the
        // provider returns the same instance for this activity until the activity finishes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksViewModel.class);

        // 作品音频数据回调
        viewModel.workList.observe(this, new CallbackRouter(this, 24));

        // 作品音频提示信息回调
        viewModel.errorLiveData.observe(this, new ResultDispatcher(this, 23));

        // 作品音频刷新动作回调
        viewModel.loadingLiveData.observe(this, new ActivityResultObserver(this, 25));
    }

    /**
     * 初始化MediaPlayer
     */
    public void initMediaPlayer() {
        // Creates the player only when it is absent, so the later call from onItemChildClick
        // reuses it and only reapplies volume, looping and the screen-on flag.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * 拉取作品列表数据
     */
    public void loadWorks(boolean disPlay) {
        //显示加载图标
        showLoading(disPlay);

        //调用ViewModel获取作品列表信息
        viewModel.loadWorks(this, pageNum, pageSize);
    }


    /**
     * 停止播放
     */
    public void stopPlayback() {
        // Cleared first so that an asynchronous prepare still pending fails onPrepared's -1 check
        // and never starts playback.
        playingPosition = -1;
        // Statuses are reset whether the item was playing or still preparing. reset returns the
        // player to the idle state for the next setDataSource.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // stop is only called while playing. A player that is still preparing is left as it
            // is, and onItemChildClick resets it before its next setDataSource.
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // Every item goes back to 0, not just the one at the old playingPosition, so no stale
        // preparing or playing mark is left behind.
        if (works.size() > DEFAULT_INDEX) {
            int i = 0;
            while (i < works.size()) {
                ((WorkResponse) works.get(i)).setPlayStatus(0);
                ++i;
            }
            spliceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore(1000) ends the footer animation after a one-second delay, whether or not
        // a request goes out.
        mSmartRefresh.finishLoadMore(1000);
        if (!noMoreData) {
            // Example: with pageNum 1, this requests page 2 with 12 items per page. noMoreData is
            // only read here.
            pageNum++;
            loadWorks(false);
        } else {
            ToastUtils.showToast(this, "没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sets pageNum back to 1 and clears works before the request, so the list refills from the
        // first page.
        mSmartRefresh.finishRefresh(1000);
        pageNum = 1;
        works.clear();
        loadWorks(false);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The guard keeps playingPosition a valid index into works. playingPosition itself is left
        // unchanged here.
        if (works != null && works.size() > 0 && playingPosition < works.size() && playingPosition != -1) {
            ((WorkResponse) works.get(playingPosition)).setPlayStatus(0);
            spliceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop, reset and release free the player's resources. Nulling it lets the null checks in
        // stopPlayback and onItemChildClick avoid touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside works are ignored before any state changes.
        if (works.size() == 0 || position < DEFAULT_INDEX || position >= works.size()) {
            return;
        }
        //记录播放的位置
        playingPosition = position;
        // playingPosition is already set at this point, so a click on the playing item still
        // reaches stopPlayback, which sets it back to -1.
        switch (view.getId()) {
            case R.id.iv_play:
                // Status 1 or 2 means this click stops playback, and 0 means it starts this item.
                // Example: with statuses [0,2,0], a click at 1 gives [0,0,0]; a click at 2 instead
                // gives [0,0,1], and then [0,0,2] once prepared.
                if (((WorkResponse) works.get(position)).getPlayStatus() != 0) {
                    //停止播放
                    stopPlayback();
                } else {
                    for (int i = 0; i < works.size(); i++) {
                        if (i == position) {
                            ((WorkResponse) works.get(i)).setPlayStatus(1);
                        } else {
                            ((WorkResponse) works.get(i)).setPlayStatus(0);
                        }
                    }
                    String mp3Path = ((WorkResponse) works.get(position)).getMusicpath();
                    //检测播放服务是否开启
                    if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                        // When MediaService is running, it is sent the com.android.ggpydq.DESTROY
                        // action before local playback begins.
                        Intent intent = new Intent(activity, MediaService.class);
                        intent.setAction("com.android.ggpydq.DESTROY");
                        // From API 26, an app in the background has to start a service through
                        // startForegroundService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(intent);
                        } else {
                            startService(intent);
                        }
                        AppPrefs.incrementSystemCount();
                    }

                    //开始播放
                    try {
                        if (mediaPlayer == null) {
                            initMediaPlayer();
                        }
                        // reset returns the player to idle, the only state in which setDataSource
                        // is allowed, whatever state the previous item left it in.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(mp3Path);
                        // Preparation runs asynchronously, so playback starts in onPrepared and
                        // the item stays at status 1 until then.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        // A failed setDataSource is only logged, and the notify below still
                        // redraws the list.
                        e.printStackTrace();
                    }
                }
                spliceAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (works.size() == 0 || position < DEFAULT_INDEX || position >= works.size()) {
            return;
        }
        // Selection is toggled on the adapter's own item object, so the same instance is what
        // selectedWorks adds and removes.
        currentWork = (WorkResponse) adapter.getData().get(position);
        if (currentWork.isSelect()) {
            currentWork.setSelect(false);
            // contains guards the removal. An item is added only when it was not selected, so each
            // work appears at most once while its flag and the list agree.
            if (selectedWorks.contains(currentWork)) {
                selectedWorks.remove(currentWork);
            }
        } else {
            currentWork.setSelect(true);
            selectedWorks.add(currentWork);
        }
        spliceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts only if playingPosition still names an item. If stopPlayback has set it
        // to -1, a finished prepare leaves the player prepared but silent.
        if (works != null && works.size() > 0 && playingPosition < works.size() && playingPosition != -1) {
            mediaPlayer.start();
            ((WorkResponse) works.get(playingPosition)).setPlayStatus(2);
            spliceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops the preview audio and clears every play mark.
        stopPlayback();
    }

    @OnClick({R.id.tv_ok})
    public void onViewClicked(View v) {
        // Example: selecting A and then B sends the JSON array [A, B] under selected_works with
        // result code 101. With nothing selected, only a toast is shown and no result is set.
        if (selectedWorks.size() > 0) {
            Intent intent = new Intent();
            Gson gson = new Gson();
            String selectWorksData = gson.toJson(selectedWorks);
            intent.putExtra("selected_works", selectWorksData);
            setResult(101, intent);
            popActivity();
        } else {
            ToastUtils.showToast(ToolsSpliceActivity.this, "请先选择作品");
        }
    }
}
