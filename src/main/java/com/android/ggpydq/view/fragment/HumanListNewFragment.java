/*
 * Shows a list of speakers passed in as JSON and plays a speaker's sample through one shared
 * MediaPlayer, marking each item's play status. onCreate reads the JSON from the "speaker_list"
 * argument, initViews parses it with SpeakerListTypeToken, builds the adapter with this fragment
 * as its listener and creates the player, and loadData adds the player's prepared and completion
 * listeners. Playback stops and every status returns to 0 in onStop and whenever the fragment is
 * hidden, and onDestroy releases the player.
 */
package com.android.ggpydq.view.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.ggpydq.bean.LiveSpeakerBean;
import com.android.ggpydq.view.adapter.HumanListRecycleViewAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ErrorHandlingFragment;

public class HumanListNewFragment extends ErrorHandlingFragment  implements HumanListRecycleViewAdapter.HumanClickListener {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public HumanListRecycleViewAdapter listAdapter;

    public List<LiveSpeakerBean> speakers = new ArrayList<>();

    /**
     * -1 means no item is playing; it must hold a valid index by the time a prepare completes,
     * because onPrepared reads that item.
     */
    public int playingPosition = -1;
    public MediaPlayer mediaPlayer;

    public String speakerListJson;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_human_list_new;
    }

    @Override
    public final void initViews() {

        // When the argument is null or empty, the list keeps its initial empty value and the
        // screen shows no rows.
        if (!TextUtils.isEmpty(speakerListJson)){
            speakers = new Gson().fromJson(speakerListJson, new SpeakerListTypeToken().getType());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        listAdapter = new HumanListRecycleViewAdapter(getContext(), speakers);

        recyclerView.setAdapter(listAdapter);

        // This fragment becomes the adapter's click listener.
        listAdapter.listener = this;

        initMediaPlayer();
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadData() {
        // This depends on initViews having created the player, since mediaPlayer is only assigned
        // in initMediaPlayer.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared( MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                // Status 2 is set only once the player has actually started, not when the item is
                // tapped.
                speakers.get(playingPosition).getFirsttone().setPlayStatus(2);
                listAdapter.notifyItemChanged(playingPosition);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion( MediaPlayer mediaPlayer) {
                // Skips the update when the list is empty or the index is past its end.
                if (speakers.size() >0 && playingPosition < speakers.size()) {
                    speakers.get(playingPosition).getFirsttone().setPlayStatus(0);
                    listAdapter.notifyItemChanged(playingPosition);
                }
            }
        });
    }

    //Media player

    public final void initMediaPlayer() {
        // An existing player is reused, so calling this again does not leak a second player.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * stop followed by reset returns the player to its idle state, so a new data source can be set
     * for the next sample.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (speakers.size() >0){
                for (int i = 0; i < speakers.size(); i++) {
                    // Items without a first tone are skipped rather than dereferenced.
                    if (speakers.get(i).getFirsttone() != null) {
                        speakers.get(i).getFirsttone().setPlayStatus(0);
                    }
                }
                // Every item may have changed, so the whole list is redrawn; this is skipped when
                // the list is empty.
                listAdapter.notifyDataSetChanged();
            }
        }
    }



    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null){
            speakerListJson = arguments.getString("speaker_list");
        }
    }

    @Override
    public final void onDestroy() {
        // Releasing frees the native player, and setting the field to null lets stopPlayback and
        // later checks skip it.
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback does not continue while the fragment is not visible.
        stopPlayback();
    }

    @Override
    public final void setUserVisibleHint( boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stops playback when the fragment is hidden, for example when a pager moves away from it.
        if (!isVisibleToUser){
            stopPlayback();
        }
    }
}
