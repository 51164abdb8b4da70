/*
 * Shows one anchor's profile and lets the user audition the anchor's sample recordings through a
 * single shared MediaPlayer. initViews sends a speaker-info request keyed by the speaker_id intent
 * extra and hands the result to an observer built with the view model. initData observes the view
 * model's speaker LiveData and passes each value to showAnchor, which fills the header views and
 * loads the samples into soundList and the adapter. Tapping a sample's play button stops current
 * playback, marks that row and prepares its URL asynchronously; onPrepared starts it and
 * onCompletion clears the row. playingPosition links the click handler to the player callbacks,
 * onStop stops playback, and onDestroy releases the player.
 */
package com.android.ggpydq.view.activity;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import app.api.ApiService;
import app.api.RxLifecycle;


import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.CaseSoundBean;
import com.android.ggpydq.bean.LiveSpeakerBean;
import com.android.ggpydq.view.adapter.CaseSoundAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.ggpydq.R;



import app.dispatch.ExtractorDispatcher;

import io.reactivex.Observable;



import app.toast.ToastUtils;
import app.loading.LoadingHelper;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;

import app.account.LiveViewModel;
import app.account.LiveSpeakerObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 主播详情
 */
public class AnchorDetailActivity extends BaseActivity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {

    /**
     * 主播头像
     */
    @BindView(R.id.iv_anchor_head)
    public ImageView ivAnchorHead;

    /**
     * 主播名称
     */
    @BindView(R.id.tv_anchor_name)
    public TextView tvAnchorName;

    /**
     * 主播标签
     */
    @BindView(R.id.iv_anchor_label)
    public TextView ivAnchorLabel;

    /**
     * 主播简介
     */
    @BindView(R.id.tv_anchor_intro)
    public TextView tvAnchorIntro;

    /**
     * 100字价格
     */
    @BindView(R.id.tv_100_price)
    public TextView tv100Price;

    /**
     * 试听Recycler控件
     */
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * 是否在线
     */
    @BindView(R.id.iv_online_status)
    public ImageView ivOnlineStatus;
    /**
     * Samples parsed from the speaker's soundinfo JSON, also passed to the adapter by showAnchor.
     * It is empty until a speaker arrives, which keeps the bounds checks in the click handler and
     * player callbacks false.
     */
    public List<CaseSoundBean> soundList = new ArrayList<>();

    @BindView(R.id.layout_back)
    public LinearLayout layout_back;

    /**
     * Play status 0 means idle. The click handler sets 1 on the tapped row before preparation, and
     * onPrepared sets 2 once playback starts.
     */
    public static final int DEFAULT_PLAY_STATE = 0;          // 默认状态
    /**
     * Index into soundList of the sample being prepared or played, or -1 for none. onPrepared and
     * onCompletion act only when it is in range, so stopPlayback resetting it to -1 cancels their
     * effect.
     */
    public int playingPosition = -1;
    public LiveSpeakerBean speaker;                        //主播信息
    public MediaPlayer mediaPlayer;                    //媒体播放器
    /**
     * Gson serialization of the last non-null speaker passed to showAnchor.
     */
    public String speakerJson;
    public LiveViewModel viewModel;
    public CaseSoundAdapter caseSoundAdapter;          //试听适配器

    @Override
    public final int getLayoutId() {
        return R.layout.activity_anchor_detail;
    }

    @Override
    public final void initViews() {
        // Creates the player here so it exists for the listeners and the click handler.
        initMediaPlayer();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // Replaces the decoration's default divider with the app's own drawable.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_item_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        caseSoundAdapter = new CaseSoundAdapter();
        mRecyclerView.setAdapter(caseSoundAdapter);
        // A missing extra yields null, which is sent unchanged as the speakerid value.
        String speakerid = getIntent().getStringExtra("speaker_id");

        // 获取主播信息
        HashMap<String, Object> map = new HashMap<>();
        map.put("speakerid", speakerid);
        Observable request = ApiService.getInstance().getSpeakerInfo(map);
        ExtractorDispatcher mapper = ExtractorDispatcher.SPEAKER_INFO;
        // The network call runs on the IO scheduler, and the mapped result is delivered on the
        // main thread.
        Observable source = request.map(mapper).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Binds the subscription to this activity's lifecycle, so a response arriving after the
        // page closes is disposed instead of delivered.
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
        // viewModel is read here, so initData must already have assigned it; otherwise the
        // observer receives null.
        LiveSpeakerObserver observer = new LiveSpeakerObserver(viewModel, viewModel);
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    @Override
    public final void initListeners() {
        // Both callbacks are the activity itself, and each reads playingPosition to find the row
        // to update.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

        caseSoundAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the play button is handled here; the order button (tv_make) goes through
            // CallbackRouter, which starts the order for the tapped sample.
            if (view.getId() != R.id.iv_play) {
                new CallbackRouter(this, 0).onItemChildClick(adapter, view, position);
                return;
            }
            // Ignores taps that do not match the current list, for example position 3 when
            // soundList holds 2 items.
            if (position >= soundList.size()) {
                return;
            }
            // All statuses are cleared only when switching to another item.
            if (position != playingPosition) {
                if (caseSoundAdapter.getData() != null && caseSoundAdapter.getData().size() > 0) {
                    for (CaseSoundBean sound : caseSoundAdapter.getData()) {
                        sound.setPlayStatus(DEFAULT_PLAY_STATE);
                    }
                }
            }

            // Stops a player that is already playing and resets every row. It runs before
            // playingPosition is assigned, so the new index is not overwritten.
            stopPlayback();
            playingPosition = position;

            CaseSoundBean bean = soundList.get(position);
            // Status 1 marks the row as loading until onPrepared switches it to 2.
            bean.setPlayStatus(1);
            caseSoundAdapter.notifyDataSetChanged();
            // reset returns the player to the idle state, which setDataSource requires, whether or
            // not stopPlayback already reset it.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(bean.getUrl());
                // prepareAsync returns at once and playback begins in onPrepared. If setDataSource
                // throws IOException, the row stays at status 1 and nothing plays.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
    }

    @Override
    public final void initData() {
        // 创建ViewModel
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LiveViewModel.class);

        // 监听主播信息
        viewModel.speaker.observe(this, bean -> showAnchor(this, bean));

        // 监听请求结果
        viewModel.loadingLiveData.observe(this, info -> {
            // 关闭页面加载loading
            LoadingHelper.dismiss();
        });

        // 监听回调
        viewModel.errorLiveData.observe(this, new ActivityResultObserver(this, 0));
    }

    /**
     * Fills the header from bean: a circle-cropped avatar with the logged-out head as placeholder
     * and error image, plus name, fit type, online icon, intro and price. It then loads the
     * samples and logs an analytics event. A null bean shows a toast and closes the page.
     */
    public static void showAnchor(AnchorDetailActivity activity, LiveSpeakerBean bean) {
        if (bean != null) {
            activity.speaker = bean;
            activity.speakerJson = new Gson().toJson(bean);
            ((RequestBuilder) android.support.v4.media.b_2.l(Glide.with(activity)
                    .load(activity.speaker.getCover())
                    .circleCrop()
                    .placeholder(R.mipmap.ic_unlogin_head)
                    .error(R.mipmap.ic_unlogin_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(activity.ivAnchorHead);
            activity.tvAnchorName.setText(activity.speaker.getSpeakername());
            activity.ivAnchorLabel.setText(activity.speaker.getFittype());
            // The anchor shows as online only when isonline is exactly the string "1". Any other
            // value, including null, shows the offline icon.
            if ("1".equals(activity.speaker.getIsonline())) {
                activity.ivOnlineStatus.setImageResource(R.mipmap.ic_live_online);
            } else {
                activity.ivOnlineStatus.setImageResource(R.mipmap.ic_live_offline);
            }
            activity.tvAnchorIntro.setText(activity.speaker.getDesp());
            // The price must be an integer string. "5" renders as 5元/百字, while "5.5" or null
            // throws NumberFormatException.
            int i = Integer.parseInt(activity.speaker.getPrice());
            activity.tv100Price.setText(i + "元/百字");

            String soundinfo = activity.speaker.getSoundinfo();
            // Without sample JSON, the previous list and the adapter data stay unchanged.
            if (!TextUtils.isEmpty(soundinfo)) {
                Gson gson = new Gson();
                List<CaseSoundBean> soundBeans = gson.fromJson(soundinfo, new CaseSoundListType().getType());
                // soundList is replaced, not appended to, so a playingPosition from an earlier
                // list may not fit; the callbacks' size checks cover that.
                activity.soundList = soundBeans;
                activity.caseSoundAdapter.setNewData(soundBeans);
            }
            HashMap<String, Object> data1 = new HashMap<>();
            data1.put("anchorName", activity.speaker.getSpeakername());
            data1.put("anchorCode", activity.speaker.getSpeakerid());
            // Reports an anchor_detail_page event to Umeng analytics with the anchor's name and
            // id.
            MobclickAgent.onEventObject(BaseApplication.appContext, "anchor_detail_page", data1);
        } else {
            ToastUtils.show(activity, "暂无主播信息，请稍后再试");
            activity.popActivity();
        }
    }

    /**
     * Reuses an existing player and only reapplies full volume, no looping and keep-screen-on, so
     * repeated calls create no second player.
     */
    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * Clears playingPosition unconditionally, so a pending onPrepared will not start playback.
     * Item statuses are reset whether the item was playing or still preparing.
     */
    public final void stopPlayback() {
        playingPosition = -1;
        // A player that is still preparing reports isPlaying as false and skips this branch.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (soundList.size() > 0) {
            for (int i = 0; i < soundList.size(); i++) {
                soundList.get(i).setPlayStatus(DEFAULT_PLAY_STATE);
            }
            caseSoundAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaves playingPosition set, so tapping the same row again skips the clear-all loop in the
     * click handler; stopPlayback still resets every row.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (soundList != null && soundList.size() > 0 && playingPosition < soundList.size()
                && playingPosition != -1) {
            soundList.get(playingPosition).setPlayStatus(DEFAULT_PLAY_STATE);
            caseSoundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        // Setting the field to null afterwards makes any later stopPlayback call skip the player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // If stopPlayback ran after prepareAsync, playingPosition is -1, so the prepared sample is
        // not started.
        if (soundList != null && soundList.size() > 0 && playingPosition < soundList.size()
                && playingPosition != -1) {
            mediaPlayer.start();
            soundList.get(playingPosition).setPlayStatus(2);
            caseSoundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStop() {
        // Leaving the screen stops audio and clears row statuses, and playback does not resume on
        // return.
        super.onStop();
        stopPlayback();
    }
}
