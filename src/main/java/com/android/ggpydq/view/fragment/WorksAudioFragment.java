/*
 * Lists the user's saved audio works in a paged, pull-to-refresh list. It plays one work at a time
 * with a single MediaPlayer and hands a tapped work back to the hosting tools screen. initViews
 * builds the list and the player and requests the first page. loadData wires the adapter,
 * refresh-layout and player callbacks, and initListeners creates the WorksViewModel and observes
 * it. Each work carries a play status (0 idle, 1 preparing, 2 playing) that the tap, prepare,
 * completion and stop handlers move between, and playingPosition names the row the player belongs
 * to.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import app.util2.AppPrefs;
import app.util2.ServiceUtils;

import app.dispatch.ErrorHandlingFragment;
import app.callback.ActivityResultObserver;
import app.account.WorksViewModel;
import app.ui.callback.FragmentCallback;
import app.ui.callback.TypedCallback;
import app.ui.callback.WorksCallbackDispatcher;

import com.android.ggpydq.bean.WorkResponse;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.ToolsAudioActivity;
import com.android.ggpydq.view.adapter.WorksAudioAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import java.io.IOException;
import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 作品音频界面
 */

public class WorksAudioFragment extends ErrorHandlingFragment implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public static final int DEFAULT_STATUS = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    public WorksAudioAdapter adapter;
    /**
     * The list the playback and click handlers index into; every handler bounds-checks positions
     * against its size before use.
     */
    public ArrayList<WorkResponse> works = new ArrayList<>();
    public View emptyView;
    public WorksViewModel viewModel;

    /**
     * One-based page counter: refresh sets it back to 1 and each load-more adds one, so after two
     * load-mores the next request asks for page 3 with pageSize 12.
     */
    public int pageNum = 1;
    public int pageSize = 12;
    public boolean noMoreData = false;

    public String audioName, audioUrl, speakerName, speakerHeadUrl;
    public WorkResponse selectedWork;

    /**
     * 音频播放
     */
    public MediaPlayer mediaPlayer;
    /**
     * -1 means no row owns the player; handlers that index works with it check for -1 and for
     * being below works.size() first.
     */
    public int playingPosition = -1;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_works_audio;
    }

    @Override
    public final void initViews() {
        // The empty view is inflated against the list without attaching it, and the adapter shows
        // it whenever the list is empty.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Drawable divider = getResources().getDrawable(R.drawable.recycler_item_divider);
        itemDecoration.setDrawable(divider);
        mRecyclerView.addItemDecoration(itemDecoration);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_common_view, mRecyclerView, false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无作品，快去合成吧~");

        adapter = new WorksAudioAdapter();
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);

        // loadWorks dereferences viewModel, which only initListeners assigns, so initListeners
        // must already have run when this line executes.
        loadWorks(false);

        initMediaPlayer();
    }

    @Override
    public final void loadData() {
        // Uses adapter and mediaPlayer, which initViews creates, so this must run after initViews.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public final void initListeners() {
        // NewInstanceFactory builds the WorksViewModel with its no-argument constructor, scoped to
        // this fragment.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(WorksViewModel.class);

        viewModel.workList.observe(this, new FragmentCallback(this, 5));

        viewModel.errorLiveData.observe(this, new TypedCallback(this, 7));

        viewModel.loadingLiveData.observe(this, new WorksCallbackDispatcher(this, 4));
    }

    /**
     * Reuses an existing player and only reapplies its settings; a new one is created only when
     * the field is null, for example after onDestroyView released it.
     */
    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);//设置音量
        mediaPlayer.setLooping(false); //是否循环播放
        mediaPlayer.setScreenOnWhilePlaying(true); //保持屏幕亮
    }

    /**
     * playingPosition is always cleared. Row statuses are always reset, including while the
     * player is still preparing.
     */
    public final void stopPlayback() {
        playingPosition = -1;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to its idle state, which a later setDataSource needs,
            // whether or not it was playing.
            mediaPlayer.reset();
        }

        // Every row returns to status 0 rather than only the playing one, so no row keeps a
        // preparing or playing icon.
        if (works != null && works.size() > 0) {
            for (int i = 0; i < works.size(); i++) {
                works.get(i).setPlayStatus(0); //重置播放状态
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroyView() {
        // The player is released before the view goes away and the field is nulled, so a later tap
        // builds a fresh player through initMediaPlayer.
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
        stopPlayback();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is closed after 1000 ms whether or not the requested page has arrived by
        // then.
        mSmartRefresh.finishLoadMore(1000);
        if (!noMoreData) {
            //请求下一页数据
            pageNum++;
            loadWorks(false);
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        mSmartRefresh.finishRefresh(1000);
        // The list is cleared before the request so page 1 replaces the old rows instead of being
        // appended after them.
        pageNum = 1;
        //加载最新数据
        works.clear();
        loadWorks(false);
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Only the finished row goes back to status 0, and playingPosition keeps its value until
        // stopPlayback or another tap changes it.
        if (works != null && works.size() > 0 && playingPosition < works.size() && playingPosition != -1) {
            works.get(playingPosition).setPlayStatus(0); //重置播放状态
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the play icon of a valid row are handled; other child views are ignored.
        if (works.size() == 0 || position < 0 || position >= works.size() || view.getId() != R.id.iv_play) {
            return;
        }
        playingPosition = position;

        // A second tap on a preparing or playing row stops playback, and stopPlayback also clears
        // the playingPosition set just above.
        if (works.get(position).getPlayStatus() != 0) { //处于播放状态
            stopPlayback();
        } else {
            // Only the tapped row is marked preparing, so starting a new work visually stops any
            // other row.
            for (int i = 0; i < works.size(); i++) {
                if (i == position) {
                    works.get(i).setPlayStatus(1); //播放状态：准备中
                } else {
                    works.get(i).setPlayStatus(0);
                }
            }

            //作品音频地址
            String audioPath = works.get(position).getMusicpath();

            //如果service读取文件在播放，就先停止
            if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                Intent intent = new Intent(activity, MediaService.class);
                intent.setAction("com.android.ggpydq.STOP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.startForegroundService(intent);
                } else {
                    activity.startService(intent);
                }
                AppPrefs.incrementSystemCount();
            }

            try {
                //播放指定音频
                if (mediaPlayer == null) {
                    initMediaPlayer();
                }
                // reset must come before setDataSource because the player may still hold the
                // previous work's source.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioPath); //指定音频路径
                // Preparation is asynchronous. onPrepared starts playback and marks the row as
                // playing, while a failed setDataSource only prints the error.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (works.size() == 0 || position < 0 || position >= works.size()) {
            return;
        }
        // The work comes from the adapter's data at the tapped position, after a bounds check
        // against works.
        selectedWork = (WorkResponse) adapter.getData().get(position);
        audioName = selectedWork.getWkname(); //作品名称
        audioUrl = selectedWork.getMusicpath(); //音频路径
        speakerName = selectedWork.getVoiceauthor(); //发音人名称
        speakerHeadUrl = selectedWork.getHeadpath(); //发音人头像
        String musicName = selectedWork.getBgname();
        if (listener != null) {
            // 把选中的作品音频返回给工具页面
            ToolsAudioActivity toolsActivity = (ToolsAudioActivity) ((ActivityResultObserver) listener).target;
            // A result is returned only for these six request sources; any other source leaves the
            // tap with no effect beyond storing the selection fields.
            if ("format".equals(toolsActivity.requestSource) || "edit".equals(toolsActivity.requestSource)
                    || "volume".equals(toolsActivity.requestSource) || "addBg".equals(toolsActivity.requestSource)
                    || "crack".equals(toolsActivity.requestSource) || "cutting".equals(toolsActivity.requestSource)) {
                Intent intent = new Intent();
                intent.putExtra("audio_name", audioName);
                intent.putExtra("audio_url", audioUrl);
                intent.putExtra("speaker_name", speakerName);
                intent.putExtra("speaker_head_url", speakerHeadUrl);
                intent.putExtra("bg_music_name", musicName);
                intent.putExtra("result_source", "作品音频");
                // The chosen work's name, audio path, speaker details and background music name go
                // back in the result intent, tagged with its source label.
                toolsActivity.setResult(101, intent);
                toolsActivity.popActivity();
            }
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Playback starts only if playingPosition still names a row, so a list refreshed or
        // stopped while preparing is not indexed out of range.
        if (works != null && works.size() > 0 && playingPosition < works.size() && playingPosition != -1) {
            mp.start();
            works.get(playingPosition).setPlayStatus(2); //播放状态：播放中
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadWorks(boolean showLoading) {
        // Requests page pageNum of size pageSize; the results come back through the observers
        // registered in initListeners.
        viewModel.loadWorks(this, pageNum, pageSize);
    }

    /**
     * 作品选择监听器
     */
    public interface OnWorksAudioClickListener {
    }

    public WorksAudioFragment.OnWorksAudioClickListener listener;

    public void setOnWorksAudioClickListener(OnWorksAudioClickListener listener) {
        this.listener = listener;
    }
}
