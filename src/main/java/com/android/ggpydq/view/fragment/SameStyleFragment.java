/*
 * Shows a list of sample voices passed in as JSON and lets the user preview each one's audio
 * through a single shared MediaPlayer. It also sends a chosen sample to the editing screen.
 * initViews parses the list and creates the adapter and the player, and loadData, which must run
 * after it, attaches the listeners. Each bean's playStatus (0 idle, 1 loading, 2 playing) and the
 * playingPosition index form the shared state. A play tap marks the row as loading and prepares
 * asynchronously, onPrepared starts playback, and onCompletion, stopPlayback or a second tap
 * return rows to 0.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.AppPrefs;
import app.util2.ServiceUtils;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.SampleVoicesBean;
import com.android.ggpydq.event.ReeditWorksEvent;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.adapter.SameStyleAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.ggpydq.R;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dispatch.ErrorHandlingFragment;

public class SameStyleFragment extends ErrorHandlingFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public View emptyView;
    public SameStyleAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public MediaPlayer mediaPlayer;
    /**
     * Replaced wholesale by the parsed JSON in initViews. Adapter positions index into this list.
     */
    public List<SampleVoicesBean> sampleVoices = new ArrayList<>();
    /**
     * Raw JSON taken from the sample_voices argument. It stays null when the fragment has no
     * arguments.
     */
    public String sampleVoicesJson;
    /**
     * Index of the row being loaded or played, or -1 when there is none. The player callbacks act
     * only on a valid index.
     */
    public int playingPosition = -1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            sampleVoicesJson = arguments.getString("sample_voices");
        }
    }

    @Override
    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);
        // Inflated with the RecyclerView as parent for layout params but not attached. The adapter
        // displays it while it holds no data.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, mRecyclerView, false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        String empty = "暂无" + "精品" + "样音数据~";
        tvEmpty.setText(empty);
        adapter = new SameStyleAdapter();
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        // The stored selection is a serialized SampleVoicesBean, and only its id is passed to the
        // adapter as selectPositionId.
        String selected_voices = AppPrefs.getString2(activity, "selected_voices", null);
        if (!TextUtils.isEmpty(selected_voices)) {
            Gson gson = new Gson();
            SampleVoicesBean speakerBean = gson.fromJson(selected_voices, SampleVoicesBean.class);
            adapter.selectPositionId = speakerBean.getId();
        }
        if (!TextUtils.isEmpty(sampleVoicesJson)) {
            Gson gson2 = new Gson();
            // The type token supplies the generic List<SampleVoicesBean> type, which Gson needs in
            // order to build beans rather than untyped maps.
            sampleVoices = gson2.fromJson(sampleVoicesJson, new SampleVoicesListTypeToken().getType());
            // An empty list leaves the adapter without data, so the empty view with its no-sample
            // text stays visible.
            if (sampleVoices != null && sampleVoices.size() > 0) {
                adapter.setNewData(sampleVoices);
            }
        }
        // The player is created after the adapter so that loadData can attach listeners to both.
        initMediaPlayer();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        // The base runs initListeners before initViews; the adapter and player exist only after
        // initViews, so their listeners are set here.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_same_style;
    }

    /**
     * Turns a sample into a reedit event and returns to the main screen. Blank volumes fall back
     * to 1.0 for the text and 0.6 for the background. For example, textvolume "0.8" with an empty
     * bgvolume yields 0.8 and 0.6. A non-numeric volume makes Double.parseDouble throw
     * NumberFormatException.
     */
    public final void sendToReedit(SampleVoicesBean bean) {
        String textvolume = bean.getTextvolume();
        if (TextUtils.isEmpty(textvolume)) {
            textvolume = "1.0";
        }
        String bgvolume = bean.getBgvolume();
        if (TextUtils.isEmpty(bgvolume)) {
            bgvolume = "0.6";
        }
        double vStr = Double.parseDouble(textvolume);
        double bgvStr = Double.parseDouble(bgvolume);
        ReeditWorksEvent reeditWorksEvent = new ReeditWorksEvent(false, bean.getVoicetext(), bean.getHeadpath(), bean.getVoiceauthor(),
                bean.getSpeakercode(), bean.getSpeechrate(), bean.getBgname(), bean.getBgmusic(), vStr, bgvStr, bean.getTextdelaytime(), bean.getBgdelaytime(), "", bean.getEmotion(), bean.getEmotiondegree(), "");
        // This is a plain, non-sticky post, so only subscribers already registered when it runs
        // receive the event.
        EventBus.getDefault().post(reeditWorksEvent);

        // 回到首页，position 指定要显示的页面
        Bundle bundle = new Bundle();
        bundle.putInt("position", 2);
        navigateToWithExtras(MainActivity.class, bundle);
    }

    /**
     * Creates the player only if it is absent, then reapplies full volume, no looping and
     * keep-screen-on. Calling it again therefore keeps the existing instance and its listeners.
     */
    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * playingPosition is cleared unconditionally first, so an onPrepared for an item still loading
     * finds -1 and does not start. Statuses are reset whether the item was loading or playing.
     */
    public final void stopPlayback() {
        playingPosition = -1;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // Every row is reset to 0, even if only one was active, followed by a single full redraw.
        if (sampleVoices.size() > 0) {
            for (int i=0;i<sampleVoices.size();i++){
                sampleVoices.get(i).setPlayStatus(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen ends any preview, but the player itself stays allocated until
        // onDestroy.
        stopPlayback();
    }

    @Override
    public final void onDestroy() {
        // release frees the player's native resources. Nulling the field lets the play branch of
        // onItemChildClick build a new one through initMediaPlayer.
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
        // Besides the -1 case, the bounds check stops a stale index from failing on get. For
        // example, with 3 samples and playingPosition 1, playback starts and row 1 goes to status
        // 2, while playingPosition 3 is ignored.
        if (sampleVoices != null && sampleVoices.size() > 0 && playingPosition < sampleVoices.size() && playingPosition != -1) {
            mediaPlayer.start();
            sampleVoices.get(playingPosition).setPlayStatus(2);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Only the finished row is reset and playingPosition cleared, so the next tap on that row
        // finds status 0 and plays it again.
        if (sampleVoices != null && sampleVoices.size() > 0 && playingPosition < sampleVoices.size() && playingPosition != -1) {
            sampleVoices.get(playingPosition).setPlayStatus(0);
            adapter.notifyDataSetChanged();
            playingPosition = -1;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rejects any position outside the list. A tap anywhere on a valid row opens the sample
        // for editing, the same as tv_edit.
        if (sampleVoices.size() == 0 || position < 0 || position >= sampleVoices.size()) {
            return;
        }
        SampleVoicesBean bean = sampleVoices.get(position);
        sendToReedit(bean);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (sampleVoices.size() == 0 || position < 0 || position >= sampleVoices.size()) {
            return;
        }
        SampleVoicesBean bean = sampleVoices.get(position);
        // Child ids not listed here fall through with no effect.
        switch (view.getId()) {
            case R.id.iv_arrow:
                // Flips the row's expanded flag. The adapter redraws it from the bean on the
                // notify below.
                if (bean.isUnfold()) {
                    bean.setUnfold(false);
                } else {
                    bean.setUnfold(true);
                }
                this.adapter.notifyDataSetChanged();
                break;
            case R.id.tv_edit:
                sendToReedit(bean);
                break;
            case R.id.iv_play:
                // Set before the status check. When the tapped row is loading or playing,
                // stopPlayback immediately resets it to -1, so a second tap acts as a stop toggle.
                playingPosition = position;
                if (sampleVoices.get(position).getPlayStatus() != 0) {
                    stopPlayback();
                } else {
                    // Only the tapped row becomes loading, and any other row that was playing
                    // drops to 0. Its audio is cut by the reset below.
                    for (int i = 0; i < sampleVoices.size(); i++) {
                        if (i == position) {
                            sampleVoices.get(i).setPlayStatus(1); // 加载中，onPrepared 后置为 2
                        } else {
                            sampleVoices.get(i).setPlayStatus(0);
                        }
                    }
                    String url = sampleVoices.get(position).getMusicurl();
                    String userName = sampleVoices.get(position).getVoiceauthor();
                    String speakerCode = sampleVoices.get(position).getSpeakercode();
                    // MediaService 正在运行时，通知它销毁
                    if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                        final Intent intent = new Intent(activity, MediaService.class);
                        intent.setAction("com.android.ggpydq.DESTROY");
                        // On API 26 and later the intent goes through startForegroundService,
                        // otherwise through startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.startForegroundService(intent);
                        } else {
                            activity.startService(intent);
                        }
                        AppPrefs.incrementSystemCount();
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("speakerName", userName);
                    map.put("speakerCode", speakerCode);
                    // Records an analytics event named same_style carrying the speaker's name and
                    // code.
                    MobclickAgent.onEventObject(BaseApplication.appContext, "same_style", map);
                    try {
                        if (mediaPlayer == null) {
                            initMediaPlayer();
                        }
                        // reset puts the player in the idle state that setDataSource requires,
                        // whatever state it was in before. prepareAsync returns at once, and
                        // onPrepared starts playback later.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(url);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Redraws after either branch so the new statuses appear.
                this.adapter.notifyDataSetChanged();
                break;
        }
    }
}
