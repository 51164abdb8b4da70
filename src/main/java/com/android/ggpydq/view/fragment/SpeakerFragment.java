/*
 * Shows a list of speakers passed in as JSON and previews their audio through one MediaPlayer.
 * initViews parses the list, passes the stored selection to the adapter and creates the player.
 * loadData, which must follow it, attaches the player callbacks and hands row and child clicks to
 * callback objects built around this fragment. Each bean's playStatus and the playingPosition
 * index are shared state: onPrepared sets the indexed row to 2, while onCompletion and
 * stopPlayback return rows to 0. onStop halts playback and onDestroy releases the player.
 */
package com.android.ggpydq.view.fragment;

import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.AppPrefs;

import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.view.adapter.SpeakerAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.ui.callback.FragmentCallback;
import app.ui.callback.TypedCallback;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ErrorHandlingFragment;

public class SpeakerFragment extends ErrorHandlingFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public View emptyView;
    public SpeakerAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public MediaPlayer mediaPlayer;
    /**
     * Replaced by the parsed JSON in initViews. Adapter positions index into it.
     */
    public List<SpeakerBean> speakers = new ArrayList<>();
    public String speakerListJson;
    public String sourcePage;
    /**
     * Row being loaded or played, or -1. Within this class it is only ever set back to -1, so it
     * must be assigned a row index elsewhere before onPrepared will start playback.
     */
    public int playingPosition = -1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            speakerListJson = arguments.getString("speaker_list");
            sourcePage = getArguments().getString("source_page");
        }
    }

    @Override
    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, mRecyclerView, false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        String empty = "暂无" + "主播" + "数据~";
        tvEmpty.setText(empty);
        adapter = new SpeakerAdapter();
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        // The stored selection is a serialized SpeakerBean, and its zbid becomes the adapter's
        // selectedSpeakerId.
        String selected_speaker = AppPrefs.getString2(activity, "selected_speaker", null);
        if (!TextUtils.isEmpty(selected_speaker)) {
            Gson gson = new Gson();
            SpeakerBean speakerBean = gson.fromJson(selected_speaker, SpeakerBean.class);
            adapter.selectedSpeakerId = speakerBean.getZbid();
        }
        if (!TextUtils.isEmpty(speakerListJson)) {
            Gson gson2 = new Gson();
            // The type token gives Gson the List<SpeakerBean> element type, so the list holds
            // beans.
            speakers = gson2.fromJson(speakerListJson, new SpeakerBeanListTypeToken().getType());
            // Data is set only for a non-empty list. Otherwise the empty view with its no-speaker
            // text remains.
            if (speakers != null && speakers.size() > 0) {
                adapter.setNewData(speakers);
            }
        }
        initMediaPlayer();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        // The base runs initListeners before initViews; the adapter and player exist only after
        // initViews, so their listeners are set here.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        // Row clicks and child clicks go to these callback objects, each constructed with this
        // fragment and the number shown.
        adapter.setOnItemClickListener(new FragmentCallback(this, 4));
        adapter.setOnItemChildClickListener(new TypedCallback(this, 6));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_speaker;
    }

    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * playingPosition is cleared first so that a pending onPrepared cannot start. The player is
     * stopped and reset only if it is actually playing, and every row then returns to status 0.
     */
    public final void stopPlayback() {
        playingPosition = -1;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (speakers.size() > 0) {
            for (int i = 0; i < speakers.size(); i++) {
                speakers.get(i).setPlayStatus(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen ends any preview, while the player stays allocated until onDestroy.
        stopPlayback();
    }

    @Override
    public final void onDestroy() {
        // release frees native resources, and the null marks the player as gone for stopPlayback's
        // check.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The index must be within the list and not -1. For example, with 4 speakers and
        // playingPosition 2, playback starts and row 2 shows status 2, while an index of 4 is
        // ignored.
        if (speakers != null && speakers.size() > 0 && playingPosition < speakers.size() && playingPosition != -1) {
            mediaPlayer.start();
            speakers.get(playingPosition).setPlayStatus(2);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Resets only the finished row, then clears the index so later player events are ignored.
        if (speakers != null && speakers.size() > 0 && playingPosition < speakers.size() && playingPosition != -1) {
            speakers.get(playingPosition).setPlayStatus(0);
            adapter.notifyDataSetChanged();
            playingPosition = -1;
        }
    }
}
