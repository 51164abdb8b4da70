/*
 * Lets the user pick an MP3 from device storage, preview it, and return it to the caller.
 * initViews sets up the list and a MediaPlayer, then runs an RxJava source on the io scheduler
 * whose result reaches LocalMusicLoadConsumer on the main thread. scanLocalMusic walks
 * directories, appends matches to musicList and posts a list refresh for each. Tapping a row's
 * play area toggles preview playback, tracked by playingIndex and each bean's play status (0 idle,
 * 1 requested, 2 started), which onPrepared, onCompletion and stopPlaying update. Choosing a row
 * returns its name and path under result code 101.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import app.util2.AppPrefs;
import app.util2.ServiceUtils;
import app.util2.MiscUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.LocalMusicBean;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.adapter.MusicLocalAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yz.studio.ggpydq.R;

import app.callback.LocalMusicLoadConsumer;
import app.ui.CallbackDispatcher;

import app.toast.ToastUtils;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class LocalMusicActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener
{
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.ll_loading)
    public LinearLayout llLoading;

    public MusicLocalAdapter adapter;
    /**
     * Raw list of LocalMusicBean; the play handlers index it by adapter position, while the result
     * handlers read adapter.getData().
     */
    public ArrayList musicList = new ArrayList();

    /**
     * Subscription for the scan source, disposed in onDestroy so no result is delivered to a
     * destroyed screen.
     */
    public Disposable loadDisposable;

    /**
     * Row most recently chosen for playback, or -1 when none; onPrepared and onCompletion ignore
     * callbacks while it is -1.
     */
    public int playingIndex = -1;
    public MediaPlayer mediaPlayer;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_local_music;
    }

    @Override
    public final void initViews()
    {
        setupToolbar("本地音乐");
        initPlayer();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.recycler_item_divider));
        mRecyclerView.addItemDecoration(divider);
        adapter = new MusicLocalAdapter();
        mRecyclerView.setAdapter(adapter);
        // The loading view is shown before the scan starts; this class never hides it.
        llLoading.setVisibility(View.VISIBLE);
        Observable observable = Observable.create(new CallbackDispatcher(this, 10))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Functions.ON_ERROR_MISSING sends any error from the source to RxJavaPlugins, as no
        // handler is given here.
        Disposable observer = observable.subscribe(new LocalMusicLoadConsumer(this), Functions.ON_ERROR_MISSING);
        loadDisposable = observer;
    }

    @Override
    public final void initListeners()
    {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // mediaPlayer must be non-null here; initPlayer creates it in initViews.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public final void initData() {

    }

    /**
     * Recursive depth-first scan; a null array, which listFiles returns for an unreadable
     * directory, ends that branch quietly. Directories in the skip list, and any whose name starts
     * with ".", are not entered; the comparisons are case-sensitive, so "dcim" would still be
     * scanned.
     */
    public final void scanLocalMusic(File[] files)
    {
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    if (!file.getName().equals("awx_studio")
                            && !file.getName().equals("awx_pyzs")
                            && !file.getName().equals("0_peiyin_mp3")
                            && !file.getName().equals("0_peiyin_file")
                            && !file.getName().equals("Android")
                            && !file.getName().equals("0_peiyin_mp4")
                            && !file.getName().equals("acache")
                            && !file.getName().equals("system")
                            && !file.getName().equals("amap")
                            && !file.getName().equals("backup")
                            && !file.getName().equals("alipay")
                            && !file.getName().equals("backups")
                            && !file.getName().equals("baiduMap")
                            && !file.getName().equals("DCIM")
                            && !file.getName().equals("log")
                            && !file.getName().equals("pictures")
                            && !file.getName().equals("picture")
                            && !file.getName().equals("Documents")
                            && !file.getName().equals("Movies")
                            && !file.getName().equals("msc")
                            && !file.getName().equals("tbs")
                            && !file.getName().startsWith(".")
                            && !file.getName().equals("tencent")
                            && !file.getName().equals("0_audio_pydq")) {
                        scanLocalMusic(file.listFiles());
                    }
                } else {
                    String name = file.getName();
                    String size = ToastUtils.formatFileSize(file.length());
                    // Only names ending in lowercase ".mp3" are kept, and a file is skipped when
                    // ToastUtils.formatFileSize renders its length as "0MB".
                    if (!TextUtils.isEmpty(name) && name.endsWith(".mp3")
                            && !"0MB".equals(size)) {
                        // Every ".mp3" in the name is removed, then one marker: "song[mqms2].mp3"
                        // becomes "song" and "a[mqms].mp3" becomes "a"; only the first matching
                        // branch runs, so a name carrying both markers keeps "[mqms]".
                        String name2 = name.replace(".mp3", "");
                        if (name2.contains("[mqms2]")) {
                            name2 = name2.replace("[mqms2]", "");
                        } else if (name2.contains("[mqms]")) {
                            name2 = name2.replace("[mqms]", "");
                        }
                        String path = file.getPath();
                        // Duration is read per file during the scan, so each match costs a
                        // metadata read before it is listed.
                        int audioDuration = MiscUtils.getAudioDuration(path);
                        String duration = MiscUtils.formatMillisToMs(audioDuration);
                        musicList.add(new LocalMusicBean(name2, path, duration, 0));
                        // Posted with runOnUiThread because the adapter must be touched on the
                        // main thread; each match posts its own refresh.
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        // Guards against a click that arrives before musicList is filled or that carries an
        // out-of-range position.
        if (musicList.size() == 0) return;
        if (position < 0) return;
        if (position >= musicList.size()) return;

        switch (view.getId())
        {
            case R.id.cl_play:
                // Set before the branch; when the row was already active, stopPlaying immediately
                // resets it to -1.
                playingIndex = position;
                int status = ((LocalMusicBean) musicList.get(position)).getPlayStatus();
                // Any non-zero status, requested or started, counts as active, so a second tap on
                // the same row stops it.
                if (status != 0) {
                    stopPlaying();
                } else {
                    // Marks only this row as requested, so at most one row shows an active state.
                    for (int i = 0; i < musicList.size(); i++) {
                        if (i == position) {
                            ((LocalMusicBean) musicList.get(i)).setPlayStatus(1);
                        } else {
                            ((LocalMusicBean) musicList.get(i)).setPlayStatus(0);
                        }
                    }
                    String path = ((LocalMusicBean) musicList.get(position)).getMusicPath();
                    // If MediaService is running it is sent the DESTROY action before the preview
                    // starts; Android O and later require startForegroundService for a service
                    // started this way from the background.
                    if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                        Intent intent = new Intent(activity, MediaService.class);
                        intent.setAction("com.android.ggpydq.DESTROY");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(intent);
                        } else {
                            startService(intent);
                        }
                        AppPrefs.incrementSystemCount();
                    }
                    try {
                        if (mediaPlayer == null) {
                            initPlayer();
                        }
                        // reset returns the player to idle so a new data source can be set even
                        // while another file is playing; prepareAsync finishes in onPrepared,
                        // which starts playback.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(path);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                this.adapter.notifyDataSetChanged();
                break;
            // Same result as onItemClick: the row's name and path are returned with code 101.
            case R.id.tv_unselected:
                LocalMusicBean musicBean = (LocalMusicBean) adapter.getData().get(position);
                String musicName = musicBean.getMusicName();
                String musicPath = musicBean.getMusicPath();
                Intent intent = new Intent();
                intent.putExtra("audio_name", musicName);
                intent.putExtra("audio_path", musicPath);
                setResult(101, intent);
                popActivity();
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        LocalMusicBean musicBean = (LocalMusicBean) adapter.getData().get(position);
        String musicName = musicBean.getMusicName();
        String musicPath = musicBean.getMusicPath();
        Intent intent = new Intent();
        intent.putExtra("audio_name", musicName);
        intent.putExtra("audio_path", musicPath);
        setResult(101, intent);
        popActivity();
    }

    /**
     * Reuses an existing player and only reapplies the volume, looping and screen-on settings;
     * listeners are attached separately in initListeners.
     */
    public final void initPlayer(){
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * Only a player that is currently playing is stopped and reset; a player still preparing is
     * left alone, and its later onPrepared sees playingIndex -1 and does not start.
     */
    public final void stopPlaying() {
        playingIndex = -1;
        // Row statuses are reset whether the row was playing or still preparing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (musicList.size() > 0) {
            for (int i = 0; i < musicList.size(); i++) {
                ((LocalMusicBean) musicList.get(i)).setPlayStatus(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (musicList != null && musicList.size() > 0) {
            if (playingIndex >= musicList.size()) {
                return;
            }
            // -1 here means stopPlaying ran while the file was preparing, so playback is not
            // started.
            if (playingIndex == -1) {
                return;
            }
            // Status 2 marks the row as actually playing, replacing the 1 set when the tap was
            // handled.
            mp.start();
            ((LocalMusicBean) musicList.get(playingIndex)).setPlayStatus(2);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen stops preview playback and clears every row's state.
        stopPlaying();
    }

    /**
     * Sets the finished row back to idle but leaves playingIndex pointing at it.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (musicList != null && musicList.size() > 0) {
            if (playingIndex >= musicList.size()) {
                return;
            }
            if (playingIndex == -1) {
                return;
            }
            ((LocalMusicBean) musicList.get(playingIndex)).setPlayStatus(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        // The player is released and nulled so it is not used after destroy; the scan subscription
        // is then disposed.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (loadDisposable != null && !loadDisposable.isDisposed()) loadDisposable.dispose();
        super.onDestroy();
    }
}
