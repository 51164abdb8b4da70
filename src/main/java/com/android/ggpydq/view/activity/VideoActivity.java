/*
 * Plays a sample video and shows its speaker. initViews parses the "JSON" intent extra with Gson
 * into a VideoSampleInfoResponse and fills the title and speaker rows. It loads the speaker's
 * cover into a round image and hands the video url to initPlayer, which starts an ExoPlayer
 * attached to playerView. The go-make tap posts a UseSpeakerEvent carrying the speaker as JSON and
 * opens MainActivity. onDestroy stops and releases the player through playerView, the only place
 * that holds it.
 */
package com.android.ggpydq.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.bean.VideoSampleInfoResponse;
import com.android.ggpydq.event.UseSpeakerEvent;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.util.Collections;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.video_view)
    public PlayerView playerView;

    @BindView(R.id.img_zb_head)
    public ImageView img_zb_head;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_zb_name)
    public TextView tv_zb_name;
    @BindView(R.id.tv_zb_jianjie)
    public TextView tv_zb_jianjie;

    /**
     * Raw extra, kept alongside its parsed form in sampleInfo.
     */
    public String json;

    public VideoSampleInfoResponse sampleInfo;

    /**
     * Non-null only when the parsed info has a speaker; onClick uses it as the guard for go-make.
     */
    public SpeakerBean speaker;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public final void initViews() {
        json = getIntent().getStringExtra("JSON");
        // A missing extra gives null from Gson, and the early return then leaves every view empty
        // and creates no player.
        sampleInfo = new Gson().fromJson(json, new SampleInfoType().getType());
        if (sampleInfo == null) return;
        tv_title.setText(sampleInfo.getTemplatetxt());

        speaker = sampleInfo.getZbdetail();
        // The speaker rows and the cover load are skipped when no speaker is present; the title is
        // still shown.
        if (speaker != null) {
            tv_zb_name.setText("主播：" + speaker.getSpeakername());
            tv_zb_jianjie.setText(speaker.getZbdesp());
            //Glide图片加载
            android.support.v4.media.b_2.l(Glide.with(this)
                    .load(speaker.getZbcover())
                    .circleCrop()
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)).into(img_zb_head);
        }

        initPlayer();
    }

    private void initPlayer() {
        // No player is built without a non-empty url, so playerView may have no player at destroy
        // time.
        if (sampleInfo != null && !TextUtils.isEmpty(sampleInfo.getViurl())) {

            SimpleExoPlayer player = new SimpleExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
            String viurl = sampleInfo.getViurl();
            MediaItem item = new MediaItem.Builder().setUri(viurl == null ? null : Uri.parse(viurl)).build();
            // setMediaItems replaces any playlist with this single item; prepare then loads it and
            // setPlayWhenReady(true) starts playback once ready.
            player.setMediaItems(Collections.singletonList(item));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void initListeners() {
        // Binds fields and click handlers against the window's decor view, which contains the
        // whole layout.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public final void initData() {
    }

    @OnClick({R.id.img_back, R.id.tv_go_make})
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            popActivity();
        } else if (view.getId() == R.id.tv_go_make && speaker != null) {
            // selected is the same speaker read again from sampleInfo and sent to event receivers
            // as a JSON string.
            SpeakerBean selected = sampleInfo.getZbdetail();
            Gson gson = new Gson();
            String json = gson.toJson(selected);
            EventBus.getDefault().post(new UseSpeakerEvent(false, json));
            Bundle bundle = new Bundle();
            // MainActivity receives position 2 in the extras bundle.
            bundle.putInt("position", 2);
            openActivityWithExtras(MainActivity.class, bundle);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both checks are needed because playerView can be null and may hold no player when
        // initPlayer skipped creating one.
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().stop();
            playerView.getPlayer().release();
        }
    }

    /**
     * A named TypeToken subclass lets Gson read the target type through its generic superclass.
     */
    static class SampleInfoType extends TypeToken<VideoSampleInfoResponse> {
    }
}
