/*
 * Shows a list of speakers parsed from JSON arguments, flags those whose zbid appears in a second
 * collected list, and plays speaker or emotion samples through two MediaPlayers. onCreate reads
 * the JSON strings written by newInstance; initViews parses them, builds the adapter, marks
 * collected rows and creates both players. loadData then attaches listeners, so it needs those
 * players to exist. Each prepared listener stops the other player, so starting one sample stops
 * the other, and each listener updates playStatus on the row at its playing index before notifying
 * its adapter.
 */
package com.android.ggpydq.view.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.account.AnchorViewModel;
import app.dispatch.BaseActivityFragment;
import app.ui.callback.WorksCallbackDispatcher;

import com.android.ggpydq.bean.EmotionBean;
import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.view.adapter.DubbingPlayerNewRecycleViewAdapter;
import com.android.ggpydq.view.adapter.EmotionDubbingAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播配音-新版
 */
public class SpeakerNewFragment extends BaseActivityFragment implements DubbingPlayerNewRecycleViewAdapter.DubbingPlayerItemClickListener {

    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Raw JSON from the "speaker_list" argument; initViews parses only when it is non-empty.
     */
    public String speakerListJson;
    /**
     * Raw JSON from the "collectedList" argument, parsed only when speakerListJson is non-empty.
     */
    public String collectedListJson;

    /**
     * Starts empty so the adapter and loops still work when no JSON was given.
     */
    public List<SpeakerBean> speakers = new ArrayList<>();
    public List<SpeakerBean> collectedSpeakers = new ArrayList<>();

    ////主播配音适配器
    public DubbingPlayerNewRecycleViewAdapter adapter;

    ////播放主播配音
    public MediaPlayer speakerPlayer;
    ////带情绪
    public MediaPlayer emotionPlayer;
    /**
     * Row of speakers being played, or -1 for none; the prepared listener reads it, so it must be
     * set before the player prepares.
     */
    public int speakerPlayingIndex = -1;
    /**
     * Row of emotions being played, or -1 for none.
     */
    public int emotionPlayingIndex = -1;
    ////带情绪配音适配器
    public EmotionDubbingAdapter emotionAdapter;
    /**
     * While this is null or empty, the emotion listeners skip all row updates.
     */
    public List<EmotionBean> emotions;

    public AnchorViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_speaker_new;
    }

    public SpeakerNewFragment() {
    }

    /**
     * Stores both JSON strings under the keys onCreate reads back, so the keys must stay in step.
     */
    public static SpeakerNewFragment newInstance(String speakerDataJson, String collectedListJson) {
        SpeakerNewFragment fragment = new SpeakerNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("speaker_list", speakerDataJson);
        bundle.putString("collectedList",collectedListJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void initViews( ) {
        // Both lists are parsed only when the speaker JSON is non-empty; otherwise both stay the
        // initial empty lists.
        if (!TextUtils.isEmpty(speakerListJson)) {
            speakers = new Gson().fromJson(speakerListJson, new SpeakerListToken().getType());

            //收藏列表
            collectedSpeakers = new Gson().fromJson(collectedListJson, new CollectedListToken().getType());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//线性显示
        // Created after parsing so it receives the parsed list rather than the initial empty one.
        adapter = new DubbingPlayerNewRecycleViewAdapter(getContext(), speakers);
        recyclerView.setAdapter(adapter);

        // Row clicks come back to this fragment through the DubbingPlayerItemClickListener
        // interface.
        adapter.itemClickListener = this;

        // Runs after the adapter exists because it ends with notifyDataSetChanged.
        reloadItemData();

        initSpeakerPlayer();
        initEmotionPlayer();
    }

    /**
     * Sets collected on each speaker whose zbid equals the zbid of any entry in collectedSpeakers,
     * after first clearing every flag so older marks do not linger. For example, speakers with
     * zbids A, B, C and a collected list holding only B leave just B marked. With a null or empty
     * collected list it returns at once, leaving flags as parsed and skipping the notify.
     */
    private void reloadItemData() {
        if (collectedSpeakers == null || collectedSpeakers.size() <= 0) {
            return;
        }

        for (int i = 0; i < speakers.size(); i++) {
            if (speakers != null && speakers.size() > 0) {

                for (int j = 0; j < speakers.size(); j++) {
                    SpeakerBean bean = speakers.get(j);// 需要判断的speaker
                    bean.setCollected(false);
                }

                for (int j = 0; j < speakers.size(); j++) {
                    SpeakerBean bean = speakers.get(j);// 需要判断的speaker
                    for (int k = 0; k < collectedSpeakers.size(); k++) {
                        if (bean.getZbid().equals(collectedSpeakers.get(k).getZbid())) {//已经收藏？
                            bean.setCollected(true);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void initListeners() {
        // NewInstanceFactory builds AnchorViewModel through its no-argument constructor, scoped to
        // this fragment.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AnchorViewModel.class);
        viewModel.collected.observe(SpeakerNewFragment.this, new WorksCallbackDispatcher(SpeakerNewFragment.this, 3));
    }

    @Override
    public final void loadData( ) {
        //主播配音播放器监听事件
        speakerPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Stopping and resetting the emotion player before starting keeps the two samples
                // from overlapping, and its previously playing row is set back to not playing.
                if (null != emotionPlayer) {
                    emotionPlayer.stop();
                    emotionPlayer.reset();

                    if (emotions != null && emotions.size() > 0) {
                        if (emotionPlayingIndex != -1) {
                            emotions.get(emotionPlayingIndex).setPlayStatus(0);//把之前播放状态更新为未播放状态
                            emotionAdapter.notifyItemChanged(emotionPlayingIndex);
                        }
                    }
                }
                mediaPlayer.start();
                // speakerPlayingIndex must point at the row being prepared; at -1 this get would
                // throw.
                speakers.get(speakerPlayingIndex).setPlayStatus(2);//更新播放状态
                adapter.notifyItemChanged(speakerPlayingIndex);
            }
        });
        speakerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (speakers.size() > 0) {
                    // The index check guards against the list having shrunk since playback began.
                    if (speakerPlayingIndex < speakers.size()) {
                        speakers.get(speakerPlayingIndex).setPlayStatus(0);//更新播放播放状态
                        adapter.notifyItemChanged(speakerPlayingIndex);
                    }
                }
            }
        });

        //带情绪播放器监听事件
        emotionPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Mirror of the speaker listener: the speaker player is stopped and its playing
                // row reset before the emotion sample starts.
                if (null != speakerPlayer) {
                    speakerPlayer.stop();
                    speakerPlayer.reset();

                    if (speakers.size() > 0) {
                        if (speakerPlayingIndex != -1) {
                            speakers.get(speakerPlayingIndex).setPlayStatus(0);//更新播放播放状态
                            adapter.notifyItemChanged(speakerPlayingIndex);
                        }
                    }
                }

                mediaPlayer.start();
                if (emotions != null && emotions.size() > 0) {
                    if (emotionPlayingIndex < emotions.size()) {
                        emotions.get(emotionPlayingIndex).setPlayStatus(2);//更新播放播放状态
                        emotionAdapter.notifyItemChanged(emotionPlayingIndex);
                    }
                }

            }
        });

        emotionPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (emotions != null && emotions.size() > 0) {
                    if (emotionPlayingIndex < emotions.size()) {
                        emotions.get(emotionPlayingIndex).setPlayStatus(0);//更新播放播放状态
                        emotionAdapter.notifyItemChanged(emotionPlayingIndex);
                    }
                }
            }
        });

    }


    /**
     * Reuses an existing player and sets full volume on both channels with no looping, so the
     * completion listener fires after a single play.
     */
    public final void initEmotionPlayer() {
        if (emotionPlayer == null) {
            emotionPlayer = new MediaPlayer();
        }

        emotionPlayer.setVolume(1f, 1f);
        emotionPlayer.setLooping(false);//循环播放
        emotionPlayer.setScreenOnWhilePlaying(true);
    }

    public final void initSpeakerPlayer() {
        if (speakerPlayer == null) {
            speakerPlayer = new MediaPlayer();
        }

        speakerPlayer.setVolume(1f, 1f);
        speakerPlayer.setLooping(false);//循环播放
        speakerPlayer.setScreenOnWhilePlaying(true);
    }


    /**
     * 停止播放
     */
    public final void stopEmotionPlayback() {
        // reset returns the player to its idle state so a new source can be set later; every
        // emotion row, not just the playing one, goes back to status 0.
        if (null != emotionPlayer) {
            emotionPlayer.stop();
            emotionPlayer.reset();

            if (emotions != null && emotions != null && emotions.size() > 0) {
                for (int i = 0; i < emotions.size(); i++) {
                    emotions.get(i).setPlayStatus(0);
                }
                emotionAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Folds every speaker row, so at most one shows its emotions after a tap on "more".
     */
    public final void collapseAll() {
        // No adapter notify happens here, so a caller must refresh the list to show the folded
        // rows.
        for (int i = 0; i < speakers.size(); i++) {
            speakers.get(i).setUnfold(false);
        }
    }

    public final void stopSpeakerPlayback() {
        // Same steps as stopEmotionPlayback for the speaker player: every speaker row goes back to
        // status 0 and the whole list is redrawn.
        if (null != speakerPlayer) {
            speakerPlayer.stop();
            speakerPlayer.reset();

            if (speakers.size() > 0) {
                for (int i = 0; i < speakers.size(); i++) {
                    speakers.get(i).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys match those written by newInstance; without arguments both JSON fields stay null
        // and initViews skips parsing.
        if (getArguments() != null) {
            speakerListJson = getArguments().getString("speaker_list");
            collectedListJson=getArguments().getString("collectedList");
        }
    }

    @Override
    public final void onDestroy() {
        // release frees the player's resources; setting the field to null makes the null checks in
        // the stop methods skip a released player.
        if (speakerPlayer != null) {
            speakerPlayer.stop();
            speakerPlayer.reset();
            speakerPlayer.release();
            speakerPlayer = null;
        }
        if (emotionPlayer != null) {
            emotionPlayer.stop();
            emotionPlayer.reset();
            emotionPlayer.release();
            emotionPlayer = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only the speaker player is stopped here; the emotion player is not touched.
        stopSpeakerPlayback();
    }


}
