/*
 * Shows one page of background music tracks in a RecyclerView and plays previews through a single
 * MediaPlayer. onCreate reads the track list JSON and the current music URL from the arguments.
 * initViews creates the player and fills the adapter from the parsed list. loadData then registers
 * this fragment as the player's prepared and completion listener and routes item child clicks to a
 * ResultDispatcher. playingIndex links the player to a row, and playback is stopped on pause and
 * the player released when the view is destroyed.
 */
package com.android.ggpydq.view.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.ggpydq.bean.BgMusicBean;
import com.android.ggpydq.view.adapter.MusicTabAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.dispatch.ErrorHandlingFragment;
import app.ui.callback.ResultDispatcher;

import java.util.ArrayList;
import java.util.List;

public class MusicChildFragment extends ErrorHandlingFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    public static final int INITIAL_INDEX = 0;

    public OnMusicChildClickListener musicClickListener;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public String musicUrl;
    public String musicListJson;

    public MusicTabAdapter adapter;
    public MediaPlayer player;

    public List<BgMusicBean> musicList = new ArrayList<>();
    /**
     * Row of musicList the player is working on, or -1 for none; the callbacks check that it lies
     * in 0..size-1 before using it.
     */
    public int playingIndex = -1;

    public View emptyView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_music_child;
    }

    @Override
    public final void initViews() {
        // The player is created first because loadData later sets its listeners and would fail on
        // a null player.
        initMediaPlayer();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);


        // Inflated against the RecyclerView for its layout parameters but not attached, because
        // the adapter decides when to show it.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, mRecyclerView, false);
        adapter = new MusicTabAdapter();
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);

        // With no JSON, or a list that parses empty, the adapter gets no data and keeps only the
        // empty view set above.
        if (!TextUtils.isEmpty(musicListJson)) {
            musicList = new Gson().fromJson(musicListJson, new MusicListTypeToken().getType());
            if (musicList != null && musicList.size() > 0) {
                adapter.selectedUrl = musicUrl;
                adapter.setNewData(musicList);
            }
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {

        // Depends on initViews having created the player and the adapter, since both are
        // dereferenced here.
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);


        adapter.setOnItemChildClickListener(new ResultDispatcher(this, 6));
    }

    public final void initMediaPlayer() {
        // Reuses an existing player, so repeated calls keep one instance; looping stays off so
        // that onCompletion fires when a track ends.
        if (player == null) {
            player = new MediaPlayer();
        }
        player.setVolume(1f, 1f);
        player.setLooping(false);
        player.setScreenOnWhilePlaying(true);
    }

    public final void stopPlaying() {
        // The index is cleared first, so a prepare that finishes later is ignored by onPrepared;
        // the player is stopped and reset only while it is playing, then every row is set to
        // status 0 with one adapter refresh.
        playingIndex = -1;
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
                player.reset();
            }
        }
        if (musicList.size() > 0) {
            for (int i = 0; i < musicList.size(); i++) {
                musicList.get(i).setPlayStatus(0);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values stay null, and initViews then skips parsing because
        // TextUtils treats null as empty.
        if (getArguments() != null) {
            musicListJson = getArguments().getString("bg_music_list");
            musicUrl = getArguments().getString("bg_music_url");
        }
    }

    @Override
    public final void onDestroyView() {
        // Releases the player and nulls the field, so a later initViews, which creates a player
        // only when the field is null, builds a fresh one.
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping here silences any preview once the fragment leaves the foreground.
        stopPlaying();
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Runs when a track ends: with 3 rows and playingIndex 2, row 2 goes back to status 0,
        // while an index of -1 or 3 changes nothing; playingIndex itself is left unchanged.
        if (musicList != null && musicList.size() > 0) {
            if (playingIndex < musicList.size() && playingIndex != -1) {
                BgMusicBean bean = musicList.get(playingIndex);
                bean.setPlayStatus(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Starts playback only when playingIndex names a valid row, then marks that row with
        // status 2 and refreshes the list; a prepare that completes after stopPlaying has reset
        // the index does not start.
        if (musicList != null && musicList.size() > 0) {
            if (playingIndex < musicList.size() && playingIndex != -1) {
                mp.start();
                BgMusicBean bean = musicList.get(playingIndex);
                bean.setPlayStatus(2);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setOnMusicChildClickListener(OnMusicChildClickListener musicClickListener) {
        this.musicClickListener = musicClickListener;
    }

    /**
     * Declares no methods; MusicLineFragment implements it.
     */
    public interface OnMusicChildClickListener {
    }

}
