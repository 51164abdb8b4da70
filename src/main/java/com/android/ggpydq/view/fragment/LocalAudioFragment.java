/*
 * Lists local MP3 files, plays a preview of one at a time with a single MediaPlayer, filters the
 * list by name, and can hand a picked file back to a tool screen as an activity result.
 * initListeners creates the player, list and adapter and starts a background load on the io
 * scheduler. loadData then attaches the adapter, player and keyword-editor listeners, so it needs
 * initListeners to have run first. The scan methods walk folders and add matching files to
 * musicList on the UI thread. Playback state is held in playingIndex and in each bean's play
 * status, and the click, prepare, completion and stop paths keep the two in step.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.g_2;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.FileUtils2;
import app.util2.MiscUtils;
import app.util2.ServiceUtils;
import app.util2.MiscUtils;
import app.ui.callback.ResultDispatcher;
import app.ui.callback.SearchEditorActionListener;
import app.ui.callback.WorksCallbackDispatcher;
import app.dispatch.ErrorHandlingFragment;
import app.api.ParserDispatcher;
import app.ui.CallbackDispatcher;

import com.android.ggpydq.bean.LocalMusicBean;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.ToolsAudioActivity;
import com.android.ggpydq.view.adapter.LocalAudioAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yz.studio.ggpydq.R;

import keyboard.KeyboardUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class LocalAudioFragment
        extends ErrorHandlingFragment
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public LocalAudioAdapter adapter;
    /**
     * Full scan result, which this class only adds to on the UI thread. A search builds a separate
     * filtered list and leaves this one unchanged.
     */
    public ArrayList musicList = new ArrayList();
    public Disposable loadDisposable;
    public MediaPlayer mediaPlayer;
    public static final int START_INDEX = 0;
    /**
     * Position in musicList of the track being prepared or played, not a position in the adapter's
     * possibly filtered list. A value of -1 means none, and onPrepared and onCompletion do nothing
     * while it is -1.
     */
    public int playingIndex = -1;
    @BindView(R.id.linear_loading)
    public LinearLayout llLoading;
    @BindView(R.id.et_keyword)
    public EditText etKeyword;
    public OnLocalAudioClickListener localAudioClickListener;
    public String wechatDownloadDir;
    public String qqDownloadDir;

    public LocalAudioFragment() {
        // Two fixed download folders under FileUtils2.rootDir, built once for each fragment
        // instance.
        wechatDownloadDir = FileUtils2.rootDir+"/Android/data/com.tencent.mm/MicroMsg/Download";
        qqDownloadDir = FileUtils2.rootDir+"/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_local_audio;
    }

    @Override
    public final void initViews() {
    }

    /**
     * Reads adapter and mediaPlayer, which are both created in initListeners, so calling this
     * before initListeners throws NullPointerException.
     */
    @Override
    public final void loadData() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        etKeyword.setOnEditorActionListener(new SearchEditorActionListener(LocalAudioFragment.this));
    }

    @Override
    public final void initListeners() {
        // The player is created first so that loadData can register its callbacks on it.
        initPlayer();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_item_divider));
        mRecyclerView.addItemDecoration(itemDecoration);

        adapter = new LocalAudioAdapter();
        adapter.setNewData(musicList);
        mRecyclerView.setAdapter(adapter);

        // The loading panel is shown before the load subscribes. The subscription is kept so that
        // onDestroy can dispose it.
        llLoading.setVisibility(View.VISIBLE);
        // The created source runs on the io scheduler and its results are delivered on the main
        // thread. Errors go to the shared error consumer.
        loadDisposable = Observable.create(new WorksCallbackDispatcher(this, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(this, 4), ParserDispatcher.ERROR_CONSUMER);
    }

    /**
     * 扫描指定文件夹中的音乐文件
     */
    public final void scanMusicFiles(File[] files) {
        // A null array ends the scan quietly. File.listFiles returns null for an unreadable path
        // or for a path that is not a directory.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Top-level folders are entered whatever their names are. Only the recursive step
                // skips hidden, Android and 0_audio_pydq folders.
                scanMusicFilesRecursive(f.listFiles());
            } else {
                String fileName = f.getName();
                // The extension test ignores case, so song.MP3 matches, but only .mp3 files are
                // taken.
                if (!TextUtils.isEmpty(fileName) && fileName.toLowerCase().endsWith(".mp3")) {
                    // Duration is cut to whole seconds. For example, 999 ms gives 0 and the file
                    // is skipped, while 65432 ms gives 65 and is shown as the format of 65000 ms.
                    int duration = MiscUtils.getAudioDuration(f.getPath()) / 1000;
                    if (duration <= 0) {
                        continue;
                    }
                    String formatDuration = MiscUtils.formatMillisToMs(duration * 1000);
                    // Added on the UI thread, where the adapter reads this list.
                    LocalMusicBean bean = new LocalMusicBean(MiscUtils.removeAudioExtension(fileName), f.getPath(), formatDuration, 0);
                    requireActivity().runOnUiThread(() -> musicList.add(bean));
                }
                // This UI task is posted for every non-directory file, whether or not it matched.
                // The only exception is an mp3 file skipped by the duration check.
                requireActivity().runOnUiThread(new g_2(this, 6));
            }
        }
    }

    /**
     * 递归扫描文件夹中的音乐文件
     */
    public final void scanMusicFilesRecursive(File[] files) {
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // 跳过以点字符开头、名为 Android 或 0_audio_pydq 的文件夹
                if (!f.getName().startsWith(".") && !f.getName().equals("Android") && !f.getName().equals("0_audio_pydq")) {
                    // Each level of subfolder adds one nested call, with no depth limit.
                    scanMusicFilesRecursive(f.listFiles());
                }
            } else {
                String fileName = f.getName();
                if (!TextUtils.isEmpty(fileName) && fileName.toLowerCase().endsWith(".mp3")) {
                    // Uses the same whole-second cut and skip rule as scanMusicFiles, so a file
                    // shorter than 1000 ms is dropped.
                    int duration = MiscUtils.getAudioDuration(f.getPath()) / 1000;
                    if (duration <= 0) {
                        continue;
                    }
                    String formatDuration = MiscUtils.formatMillisToMs(duration * 1000);
                    // Added on the UI thread, where the adapter reads this list.
                    LocalMusicBean bean = new LocalMusicBean(MiscUtils.removeAudioExtension(fileName), f.getPath(), formatDuration, 0);
                    requireActivity().runOnUiThread(() -> musicList.add(bean));
                }
                // Posted after each non-directory file, as in scanMusicFiles.
                requireActivity().runOnUiThread(new androidx.activity.c_2(this, 2));
            }
        }
    }

    public final void initPlayer() {
        // An existing player is reused, so a second call only reapplies full volume, no looping
        // and screen-on during playback.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    public final void stopPlayback() {
        // Cleared even when nothing is playing, and so are the row statuses.
        playingIndex = START_INDEX - 1;
        // Because playingIndex is already -1, a pending prepareAsync will not start playback when
        // onPrepared arrives. A player that is prepared but not yet playing is not reset here.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // Every row goes back to status 0 and the whole list is redrawn. With an empty list the
        // adapter is left untouched.
        if (musicList != null && musicList.size() > 0) {
            for (int i = 0; i < musicList.size(); i ++) {
                ((LocalMusicBean)musicList.get(i)).setPlayStatus(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        // The player is released and cleared so it is not used after destruction. initPlayer
        // builds a new one if it is needed.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Disposing the load subscription stops results being delivered to a destroyed fragment.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen stops preview playback and resets every row status.
        stopPlayback();
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only the finished row returns to status 0. playingIndex keeps its value until
        // stopPlayback runs or another row starts.
        if (musicList != null && musicList.size() > 0) {
            if (playingIndex < musicList.size() && playingIndex != -1) {
                ((LocalMusicBean) musicList.get(playingIndex)).setPlayStatus(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The bounds test uses the size of musicList, but the row is read from the adapter's data,
        // which is the filtered list after a search.
        if (musicList.size() == 0 || i < 0 || i >= musicList.size()) {
            return;
        }
        LocalMusicBean musicBean = (LocalMusicBean) baseQuickAdapter.getData().get(i);
        switch (view.getId()) {
            case R.id.cl_play:
                // Any non-zero status (1 while preparing, 2 once started) makes a second tap stop
                // playback.
                if (musicBean.getPlayStatus() != 0) {
                    stopPlayback();
                } else {
                    // The tapped bean is found in musicList by equals, so playingIndex indexes the
                    // full list even while a filtered list is shown. If several beans are equal,
                    // the last one wins and each of them gets status 1.
                    for (int j = 0; j < musicList.size(); j ++) {
                        LocalMusicBean bean = (LocalMusicBean) musicList.get(j);
                        if (musicBean.equals(bean)) {
                            playingIndex = j;
                            bean.setPlayStatus(1);
                        } else {
                            bean.setPlayStatus(0);
                        }
                    }
                    String playUrl = musicBean.getMusicPath();
                    // If MediaService is running, it is sent the STOP action before local playback
                    // is prepared. On Android O and later the action is delivered through
                    // startForegroundService.
                    if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                        Intent intentStop = new Intent(activity, MediaService.class);
                        intentStop.setAction("com.android.ggpydq.STOP");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            activity.startForegroundService(intentStop);
                        } else {
                            activity.startService(intentStop);
                        }
                        AppPrefs.incrementSystemCount();
                    }
                    try {
                        // Rebuilds the player if onDestroy has released and cleared it.
                        if (mediaPlayer == null) {
                            initPlayer();
                        }
                        // reset puts a used player back into a state where setDataSource is
                        // allowed. prepareAsync returns at once, and onPrepared starts playback
                        // later.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(playUrl);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (musicList.size() == 0 || i < 0 || i >= musicList.size()) {
            return;
        }
        LocalMusicBean musicBean = (LocalMusicBean) baseQuickAdapter.getData().get(i);
        String audioName = musicBean.getMusicName();
        String audioPath = musicBean.getMusicPath();
        if (localAudioClickListener != null) {
            // Assumes the listener is a CallbackDispatcher whose target is a ToolsAudioActivity;
            // any other type throws ClassCastException.
            ToolsAudioActivity toolsAudioActivity = (ToolsAudioActivity) ((CallbackDispatcher) localAudioClickListener).target;
            // 仅在这些工具类型下把所选音频作为结果返回给工具页面
            if ("format".equals(toolsAudioActivity.requestSource) || "edit".equals(toolsAudioActivity.requestSource)
                    || "volume".equals(toolsAudioActivity.requestSource) || "addBg".equals(toolsAudioActivity.requestSource)
                    || "crack".equals(toolsAudioActivity.requestSource) || "cutting".equals(toolsAudioActivity.requestSource)) {
                // For the listed request sources, the result carries the file's name and path,
                // empty speaker and background fields and a fixed source label. It is returned
                // with code 101 and the tool screen is closed. Any other source leaves the screen
                // open and returns nothing.
                Intent intent = new Intent();
                intent.putExtra("audio_name", audioName);
                intent.putExtra("audio_url", audioPath);
                intent.putExtra("speaker_name", "");
                intent.putExtra("speaker_head_url", "");
                intent.putExtra("bg_music_name", "");
                intent.putExtra("result_source", "\u672c\u5730\u97f3\u4e50");
                toolsAudioActivity.setResult(101, intent);
                toolsAudioActivity.popActivity();
            }
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (musicList != null && musicList.size() > 0) {
            // The index check keeps a track stopped during preparation from starting. On success
            // the row moves to status 2.
            if (playingIndex < musicList.size() && playingIndex != -1) {
                mediaPlayer.start();
                ((LocalMusicBean) musicList.get(playingIndex)).setPlayStatus(2);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        // Playback is stopped before the shown list is replaced.
        stopPlayback();
        ArrayList localMusicBeanList = new ArrayList();
        String keyword = android.support.v4.media.b_2.n(etKeyword);
        // An empty keyword shows the full musicList again.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setNewData(musicList);
        } else {
            for (int i = 0; i < musicList.size(); i++) {
                LocalMusicBean musicBean = (LocalMusicBean) musicList.get(i);
                // Matching is a case-sensitive substring test on the name. For example, the
                // keyword rain matches Brain but not Rainy Day.
                if (musicBean.getMusicName().contains(keyword)) {
                    localMusicBeanList.add(musicBean);
                }
            }
            // The filtered result is a new list, so musicList itself is never narrowed.
            adapter.setNewData(localMusicBeanList);
        }
        KeyboardUtil.hideKeyboard(activity, etKeyword);
    }

    /**
     * Has no methods. onItemClick uses it only by casting it to CallbackDispatcher.
     */
    public interface OnLocalAudioClickListener {
    }

    /**
     * Stores the listener. While it is null, tapping a row does nothing.
     */
    public void setOnLocalAudioClickListener(
            OnLocalAudioClickListener onLocalAudioClickListener) {
        localAudioClickListener = onLocalAudioClickListener;
    }
}
