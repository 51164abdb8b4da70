/*
 * Shows a paged list of sample clips and plays one clip at a time with a single shared
 * MediaPlayer. initViews builds the list and player and fetches page 1. loadData wires row taps,
 * pull-to-refresh, load-more and the player's prepared and completion callbacks. initListeners
 * creates the LiveViewModel and observes its sample, error and loading LiveData. Each request runs
 * on the io scheduler and reports to an observer that is given the view model. Play state lives in
 * each bean's playStatus and in playingPosition, which onItemChildClick, onPrepared, onCompletion
 * and stopPlayback all read and update.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.AppPrefs;
import app.util2.ServiceUtils;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.AutoDisposeConverter;

import com.android.ggpydq.bean.LiveSampleBean;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.AnchorDetailActivity;
import com.android.ggpydq.view.adapter.HumanSampleAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import app.ui.callback.FragmentCallback;
import app.ui.callback.ResultDispatcher;
import app.ui.callback.TypedCallback;

import app.account.LiveSampleObserver;
import app.account.LiveViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.dispatch.ErrorHandlingFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;

import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;


import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HumanSampleFragment extends ErrorHandlingFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    public static final int ZERO_VALUE = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    public LiveViewModel viewModel;
    public ArrayList<LiveSampleBean> dataList = new ArrayList<>();
    public HumanSampleAdapter adapter;

    public View emptyView;
    /**
     * page is 1-based and grows by one per load-more; pageSize is sent as rows and never changes
     * here.
     */
    public int page = 1, pageSize = 10;
    public boolean noMoreData;
    public MediaPlayer mediaPlayer;
    /**
     * Index into dataList of the row being prepared or played, or -1 for none; readers check both
     * -1 and the list size before indexing.
     */
    public int playingPosition = -1;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_human_sample;
    }

    @Override
    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(true);
        //空列表页面
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_common_view, mRecyclerView, false);
        adapter = new HumanSampleAdapter();
        // BaseQuickAdapter shows emptyView while its data is empty; it was inflated with the
        // RecyclerView as parent only to get matching layout params, not attached.
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        initMediaPlayer();
        loadSamples();
    }

    /**
     * Uses adapter and mediaPlayer, both created in initViews, so it must run after initViews or
     * it throws NullPointerException.
     */
    @Override
    public final void loadData() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        //注册刷新与加载监听
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);

        // onPrepared starts playback and onCompletion clears the row's status; without them
        // prepareAsync would never produce sound.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public final void initListeners() {
        // NewInstanceFactory builds LiveViewModel with its no-argument constructor; the instance
        // lives in this fragment's ViewModelStore, so repeated calls return the same one.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LiveViewModel.class);
        //真人样本列表
        viewModel.sample.observe(this, new ResultDispatcher(this, 2));
        // Each LiveData is observed with this fragment as lifecycle owner, so updates arrive only
        // while it is at least started and stop once it is destroyed.
        viewModel.errorLiveData.observe(this, new FragmentCallback(this, 0));
        viewModel.loadingLiveData.observe(this, new TypedCallback(this, 3));

    }

    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setLooping(false);// 不循环
        mediaPlayer.setScreenOnWhilePlaying(true);  // 屏幕保持不黑屏
    }

    //查询样本列表
    public final void loadSamples() {
        // page and rows are read at call time, so callers change page first; after two load-mores
        // this sends page=3, rows=10.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", pageSize);
        // The request and the SAMPLE_MAPPER step run on the io scheduler and the observer runs on
        // the main thread; the AutoDispose converter disposes the subscription when its scope
        // ends, so a late response is dropped.
        Observable request = ApiService.getInstance().getLiveSamples(map).map(ParserDispatcher.SAMPLE_MAPPER)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(this)).apply(request))
                .subscribe(new LiveSampleObserver(viewModel, viewModel));
    }

    /**
     * 停止播放
     */
    public final void stopPlayback() {
        // Cleared first, so an onPrepared arriving after this sees -1 and does not start playback.
        playingPosition = -1;
        // Row states are reset whether the player is playing or still preparing.
        if (mediaPlayer != null) {
            // stop() is called only while playing; reset() then returns the player to idle from
            // any state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset() puts the player back in the idle state, so setDataSource can be
            // called for the next sample.
            mediaPlayer.reset();
        }
        // Every row goes back to status 0 and the list is redrawn once; an empty list skips the
        // redraw.
        if (dataList.size() > 0) {
            for (int i = ZERO_VALUE; i < dataList.size(); i++) {
                dataList.get(i).setPlayStatus(0);//停止状态
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroyView() {
        // release() frees the player and the field is nulled, so a later play tap builds a new one
        // through initMediaPlayer.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback ends whenever the fragment stops, and every row is reset to status 0.
        stopPlayback();
    }

    /**************************** --- 重写加载更多接口 --- ***********************************/

    /**
     * 上拉加载更多
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore(1000) closes the footer after 1000 ms regardless of the request; it does
        // not wait for the response.
        mSmartRefresh.finishLoadMore(1000);
        if (!noMoreData) {
            // The counter advances before the request, so page holds the number of the page just
            // asked for.
            page++;
            loadSamples();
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
        loadSamples();
    }

    //语音播放完毕
    @Override
    public final void onCompletion(MediaPlayer mp) {
        // playingPosition is not reset here, so a later tap on the same row sees status 0 and
        // plays it again.
        if (dataList != null && dataList.size() > 0 && playingPosition < dataList.size()) {//防止索引越界
            if (playingPosition != -1) {
                dataList.get(playingPosition).setPlayStatus(0);//完成状态
                adapter.notifyDataSetChanged();
            }
        }
    }

    //RecyclerView内部item的点击事件
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Out-of-range positions, such as a stale position after refresh cleared the list, are
        // ignored.
        if (dataList.size() == 0 || position < 0 || position >= dataList.size()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_play://点击播放
                // Set before both branches; stopPlayback puts it back to -1, so tapping a loading
                // or playing row only stops it.
                playingPosition = position;
                if (dataList.get(position).getPlayStatus() != 0) {
                    stopPlayback();
                } else {
                    // Exactly one row ends at status 1; any other loading or playing row drops to
                    // 0, and reset() below halts its sound.
                    for (int i = ZERO_VALUE; i < dataList.size(); i++) {//有且只有一个正在播放
                        if (i == position)
                            dataList.get(i).setPlayStatus(1);//正在加载状态
                        else
                            dataList.get(i).setPlayStatus(0);//停止状态
                    }
                    String soundUrl = dataList.get(position).getSoundurl();
                    //后台服务正在运行时先停止它
                    if (ServiceUtils.isServiceRunning(context, MediaService.class.getName())) {
                        Intent i = new Intent(context, MediaService.class);
                        i.setAction("com.android.ggpydq.STOP");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(i);
                        } else {
                            context.startService(i);
                        }
                        AppPrefs.incrementSystemCount();
                    }
                    try {
                        if (mediaPlayer == null) {
                            initMediaPlayer();
                        }
                        // reset() returns the player to idle so setDataSource is allowed after a
                        // previous clip; prepareAsync loads the URL asynchronously and onPrepared
                        // starts it. An IOException is only logged, leaving the row at status 1.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(soundUrl);
                        mediaPlayer.prepareAsync();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // One redraw covers both branches.
                this.adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dataList.size() == 0 || position < 0 || position >= dataList.size()) {
            return;
        }
        // Opens the speaker's detail screen with the bean's speakerid as the speaker_id extra.
        String speakerId = dataList.get(position).getSpeakerid();
        Bundle bundle = new Bundle();
        bundle.putString("speaker_id", speakerId);
        navigateToWithExtras(AnchorDetailActivity.class, bundle);
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Starts only while a row is still selected and in range; the row's status then moves from
        // 1 to 2.
        if (dataList != null && dataList.size() > 0 && playingPosition < dataList.size() && playingPosition != -1) {
            mp.start();
            dataList.get(playingPosition).setPlayStatus(2);//正在播放
            adapter.notifyDataSetChanged();
        }
    }
}
