/*
 * Provides one class that acts as several unrelated callbacks. The meaning of target depends on
 * which interface method is called and on type. accept forwards a stored exception to a DRM
 * dispatcher, and create hands out a fixed network event listener. invoke delivers player
 * metadata. onItemChildClick drives speaker preview and selection in a SpeakerFragment. onChanged
 * uses type to pick which fragment's data or error to apply.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.lifecycle.Observer;

import app.loading.LoadingHelper;
import app.util2.AppPrefs;
import app.util2.ServiceUtils;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.BillGoldResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.event.UseSpeakerEvent;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.fragment.BillGoldFragment;
import com.android.ggpydq.view.fragment.HumanFragment;
import com.android.ggpydq.view.fragment.HumanListFragment;
import com.android.ggpydq.view.fragment.HumanSampleFragment;
import com.android.ggpydq.view.fragment.HumanWorksFragment;
import com.android.ggpydq.view.fragment.MusicLineFragment;
import com.android.ggpydq.view.fragment.SpeakerFragment;
import com.android.ggpydq.view.fragment.WorksAudioFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.ggpydq.R;
import com.yz.studio.ggpydq.wxapi.WXEntryActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import org.greenrobot.eventbus.EventBus;

public final class TypedCallback
        implements ListenerSet.Event, Observer, BaseQuickAdapter.OnItemChildClickListener, Consumer, EventListener.Factory {
    /**
     * Its runtime class must match the use: an Exception for accept, an EventListener for create,
     * metadata for invoke, a SpeakerFragment for clicks, and the fragment named by the type in
     * onChanged.
     */
    public final Object target;
    public final int type;

    public TypedCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void accept(Object o) {
        // The wrong type of target throws ClassCastException here.
        Exception error = (Exception) this.target;
        ((DrmSessionEventListener.EventDispatcher) o).drmSessionManagerError(error);
    }

    @Override
    public EventListener create(Call call) {
        // Every call gets the same listener.
        return (EventListener) this.target;
    }


    @Override
    public void invoke(Object listener) {
        // Type 8 passes target as the media metadata; every other type treats it as Metadata.
        switch (this.type) {
            case 8: {
                MediaMetadata metadata = (MediaMetadata) this.target;
                ((Player.Listener) listener).onMediaMetadataChanged(metadata);
                return;
            }
            default: {
                Metadata metadata = (Metadata) this.target;
                ((Player.Listener) listener).onMetadata(metadata);
                return;
            }
        }
    }

    // === SpeakerFragment callbacks ===

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SpeakerFragment f = (SpeakerFragment) this.target;
        // Stale or out-of-range positions from the adapter are ignored instead of throwing.
        if (f.speakers.size() == 0 || position < 0 || position >= f.speakers.size()) return;
        SpeakerBean speaker = f.speakers.get(position);
        int viewId = view.getId();
        if (viewId == R.id.iv_play) {
            f.playingPosition = position;
            // A non-zero play status means this speaker is already playing, so a second tap stops
            // it.
            if (f.speakers.get(position).getPlayStatus() != 0) {
                f.stopPlayback();
            } else {
                // Only the tapped speaker is marked as playing (1), and all others are reset to 0.
                for (int i = 0; i < f.speakers.size(); i++) {
                    if (i == position) f.speakers.get(i).setPlayStatus(1);
                    else f.speakers.get(i).setPlayStatus(0);
                }
                String url = f.speakers.get(position).getZbmusicurl();
                String name = f.speakers.get(position).getSpeakername();
                String code = f.speakers.get(position).getSpeakercode();
                // A running MediaService is sent the DESTROY action first, so the two audio
                // sources don't overlap.
                if (ServiceUtils.isServiceRunning(f.activity, MediaService.class.getName())) {
                    Intent stopMedia = new Intent(f.activity, MediaService.class);
                    stopMedia.setAction("com.android.ggpydq.DESTROY");
                    // From API 26 on, starting a service from the background requires
                    // startForegroundService.
                    if (Build.VERSION.SDK_INT >= 26) f.activity.startForegroundService(stopMedia);
                    else f.activity.startService(stopMedia);
                    AppPrefs.incrementSystemCount();
                }
                HashMap<String, String> playEvent = new HashMap<>();
                playEvent.put("speakerName", name);
                playEvent.put("speakerCode", code);
                MobclickAgent.onEventObject(BaseApplication.appContext, "home_speaker_play", playEvent);
                try {
                    if (f.mediaPlayer == null) f.initMediaPlayer();
                    // MediaPlayer accepts setDataSource only in its idle state, which reset
                    // restores after any earlier clip. prepareAsync returns without waiting for
                    // the stream to load.
                    f.mediaPlayer.reset();
                    f.mediaPlayer.setDataSource(url);
                    f.mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            f.adapter.notifyDataSetChanged();
        } else if (viewId == R.id.tv_unselected) {
            // With a source page, the choice is broadcast through EventBus and the app returns to
            // MainActivity at position 2. Otherwise the speaker JSON is returned as RESULT_OK (-1)
            // to the caller.
            if (!TextUtils.isEmpty(f.sourcePage)) {
                String json = new Gson().toJson(speaker);
                EventBus.getDefault().post(new UseSpeakerEvent(false, json));
                Bundle data = new Bundle();
                data.putInt("position", 2);
                f.navigateToWithExtras(MainActivity.class, data);
            } else {
                Intent result = new Intent();
                result.putExtra("speaker", new Gson().toJson(speaker));
                f.activity.setResult(-1, result);
                f.activity.finish();
            }
        }
    }

    @Override
    public void onChanged(Object o) {
        switch (this.type) {
            case 0:
                BillGoldFragment bg = (BillGoldFragment) this.target;
                BillGoldResponse billGoldResponse = (BillGoldResponse) o;
                bg.noMoreData = billGoldResponse.isLastPage();
                // Page 1 replaces the list, and later pages append to it.
                if (bg.currentPage == 1) {
                    bg.adapter.setNewData(billGoldResponse.getList());
                    return;
                } else {
                    bg.adapter.addData(billGoldResponse.getList());
                    return;
                }
            case 1:
                HumanFragment hf = (HumanFragment) this.target;
                ErrorBean err = (ErrorBean) o;
                // Only error code "999" shows a toast; other codes are silently ignored.
                if ("999".equals(err.getErrorCode())) hf.showToast(err.getErrorMsg());
                return;
            case 2:
                HumanListFragment hlf = (HumanListFragment) this.target;
                ErrorBean err2 = (ErrorBean) o;
                // Any error hides the content and shows the empty view, whatever the code.
                hlf.llContent.setVisibility(View.GONE);
                hlf.llEmpty.setVisibility(View.VISIBLE);
                if ("999".equals(err2.getErrorCode())) hlf.showToast(err2.getErrorMsg());
                return;
            case 3:
                LoadingHelper.dismiss();
                return;
            case 4:
                LoadingHelper.dismiss();
                return;
            case 5:
                MusicLineFragment mlf = (MusicLineFragment) this.target;
                ErrorBean err3 = (ErrorBean) o;
                if ("999".equals(err3.getErrorCode())) mlf.showToast(err3.getErrorMsg());
                return;
            case 7:
                WorksAudioFragment waf = (WorksAudioFragment) this.target;
                ErrorBean err4 = (ErrorBean) o;
                // Unlike the other error branches, this one toasts for every error code.
                waf.showToast(err4.getErrorMsg());
                return;
            // Types 3, 4, 6 and any unlisted value only dismiss the loading indicator.
            default:
                LoadingHelper.dismiss();
                return;
        }
    }
}
