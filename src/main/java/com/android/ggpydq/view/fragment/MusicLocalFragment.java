/*
 * Lists local .mp3 files found by a recursive storage scan, previews them with one MediaPlayer,
 * and returns the chosen track to the hosting BgMusicActivity. loadMusicList runs a
 * ResultDispatcher on the io scheduler. When that dispatcher emits true on the main thread, the
 * shared musicList goes to the adapter. scanLocalMusic appends to that same list under its lock
 * and notifies the adapter on the UI thread. Row taps set per-track play status and call
 * prepareAsync; onPrepared, onCompletion and stopPlaying then move that status on. The search
 * button swaps the adapter's data between the full list and a filtered copy.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.callback.ResultDispatcher;

import com.android.ggpydq.bean.LocalMusicBean;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.BgMusicActivity;
import com.android.ggpydq.view.adapter.MusicLocalAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yz.studio.ggpydq.R;

import app.toast.ToastUtils;

import app.dispatch.ErrorHandlingFragment;





import app.util2.MiscUtils;




import app.util2.AppPrefs;
import app.util2.MiscUtils;
import app.util2.ServiceUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class MusicLocalFragment extends ErrorHandlingFragment
        implements BaseQuickAdapter.OnItemChildClickListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.linear_loading)
    public LinearLayout llLoading;

    @BindView(R.id.et_keyword)
    public EditText etKeyword;

    public MusicLocalAdapter adapter;
    /**
     * Holds LocalMusicBean items; it is written from the scan thread and read on the UI thread,
     * and both scanLocalMusic and the search filter lock on it.
     */
    public ArrayList musicList = new ArrayList<>();
    /**
     * Index into musicList, the full list rather than the adapter's possibly filtered rows; -1
     * means nothing is playing or preparing.
     */
    public int playingPosition = -1;
    /**
     * Path passed in the "bg_music_path" argument; after loading it becomes the adapter's
     * selectedPath.
     */
    public String bgMusicPath;

    public Disposable disposable;

    public MediaPlayer mediaPlayer;

    public OnLineMusicClickListener onLineMusicClickListener;

    public static final int DEFAULT_INDEX = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_music_local;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments bgMusicPath stays null, so the adapter gets a null selectedPath.
        if (getArguments() != null) {
            bgMusicPath = getArguments().getString("bg_music_path");
        }


    }

    @Override
    public final void initViews() {
        // The player is created before loadData runs, because loadData attaches the prepared and
        // completion listeners to it without a null check.
        initMediaPlayer();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));//创建布局管理
        mRecyclerView.setHasFixedSize(true);//使RecyclerView保持固定的大小

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_item_divider));
        mRecyclerView.addItemDecoration(itemDecoration);

        adapter = new MusicLocalAdapter();
        mRecyclerView.setAdapter(adapter);

        loadMusicList();
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadData() {
        // Depends on initViews having already created adapter and mediaPlayer; called before that,
        // both dereferences throw NullPointerException.
        adapter.setOnItemChildClickListener(this);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

    }

    public final void initMediaPlayer() {
        // An existing player is reused, so repeated calls only reapply the settings below.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0F, 1.0F);
        // Looping is off so that onCompletion fires at the end of a track and the row returns to
        // status 0.
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);

    }

    public final void scanLocalMusic(File[] files) {
        // listFiles returns null for unreadable directories, so the recursion simply ends there.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    //跳过系统目录、隐藏目录和应用自身的目录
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
                        // Names are compared exactly and case-sensitively; any name starting with
                        // "." is also skipped.
                        scanLocalMusic(file.listFiles());
                    }
                } else {
                    String fileName = file.getName();
                    String fileSize = ToastUtils.formatFileSize(file.length());
                    // Only files ending in lowercase ".mp3" are taken, and files whose formatted
                    // size reads exactly "0MB" are dropped.
                    if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".mp3") && !"0MB".equals(fileSize)) {
                        // replace removes every ".mp3" in the name, not just the suffix. A tag is
                        // then stripped, with "[mqms2]" checked first, so "song[mqms].mp3" becomes
                        // "song", and a name holding both tags keeps "[mqms]".
                        String songName = fileName.replace(".mp3", "");
                        if (songName.contains("[mqms2]")) {
                            songName = songName.replace("[mqms2]", "");
                        } else if (songName.contains("[mqms]")) {
                            songName = songName.replace("[mqms]", "");
                        }

                        String formatMillisToMs = MiscUtils.formatMillisToMs(MiscUtils.getAudioDuration(file.getPath()));
                        LocalMusicBean localMusicBean = new LocalMusicBean(songName, file.getPath(), formatMillisToMs, 0);
                        // Locked because the search filter iterates this list on the UI thread
                        // while the scan may still be adding to it.
                        synchronized (musicList) {
                            musicList.add(localMusicBean);
                        }

                        // requireActivity throws IllegalStateException if the fragment is detached
                        // while the scan is still running.
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }

            }
        }
    }

    public final void loadMusicList() {
        llLoading.setVisibility(View.VISIBLE);
        // The dispatcher is the Observable source, so it runs on the io scheduler; its Boolean
        // result decides whether the list is shown.
        ResultDispatcher resultDispatcher = new ResultDispatcher(MusicLocalFragment.this, 7);

        Consumer<Boolean> onResult = new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                llLoading.setVisibility(View.GONE);

                // On false the loading view is still hidden, but the adapter keeps its previous
                // data.
                if (aBoolean) {
                    adapter.selectedPath = bgMusicPath;
                    adapter.setNewData(musicList);
                }
            }
        };
        Disposable observer = Observable.create(resultDispatcher)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, Functions.ON_ERROR_MISSING);
        // Kept so onDestroyView can dispose it and stop the callback from touching views later.
        disposable = observer;

    }


    @Override
    public final void onDestroyView() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Disposing must happen here because the consumer touches llLoading and adapter, which
        // belong to the view being destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        super.onDestroyView();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops whenever the fragment leaves the screen, and every row's status goes back
        // to 0.
        stopPlaying();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes adapter.getData(), which may be a filtered search result; the bound
        // checked here is the full list's size.
        if (musicList.size() == 0 || position < 0 || position >= musicList.size()) {
            return;
        }
        LocalMusicBean localMusicBean = (LocalMusicBean) adapter.getData().get(position);
        String musicName = localMusicBean.getMusicName();
        String musicPath = localMusicBean.getMusicPath();
        switch (view.getId()) {
            case R.id.cl_play: {
                // Maps the tapped row back to its index in the full list. For example, row 0 of a
                // filtered list may be item 5 of musicList.
                playingPosition = musicList.indexOf(localMusicBean);
                // Status 1 is set on tap and 2 once the player starts, so tapping any row that is
                // preparing or playing stops it.
                if (localMusicBean.getPlayStatus() != 0) {
                    stopPlaying();
                } else {
                    for (int i = 0; i < musicList.size(); i++) {
                        if (i == playingPosition) {
                            ((LocalMusicBean) musicList.get(i)).setPlayStatus(1);
                        } else {
                            ((LocalMusicBean) musicList.get(i)).setPlayStatus(0);
                        }
                    }

                    String playPath = musicPath;
                    // A running MediaService is sent the DESTROY action before this preview
                    // starts; Android O and later require startForegroundService for this.
                    if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                        Intent service = new Intent(activity, MediaService.class);
                        service.setAction("com.android.ggpydq.DESTROY");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            activity.startForegroundService(service);
                        } else {
                            activity.startService(service);
                        }
                        AppPrefs.incrementSystemCount();
                    }

                    try {
                        if (mediaPlayer == null) {
                            initMediaPlayer();
                        }

                        // reset returns the player to the idle state, which setDataSource
                        // requires. prepareAsync then finishes in onPrepared.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(playPath);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        // On IOException the tapped row keeps status 1 and no onPrepared callback
                        // follows.
                        e.printStackTrace();
                    }
                }
                this.adapter.notifyDataSetChanged();
            }
            break;
            case R.id.tv_selected: {
                // The listener must be a BgMusicActivity, or this cast throws ClassCastException.
                // Empty strings are passed as the result.
                if (onLineMusicClickListener != null) {
                    ((BgMusicActivity) onLineMusicClickListener).finishWithResult("", "", "");
                }
            }
            break;
            case R.id.tv_unselected: {
                long music_duration = MiscUtils.getAudioDuration(musicPath);
                // Integer division truncates, so 18,000,999 ms gives 18000 s and is accepted,
                // while 18,001,000 ms gives 18001 s and is rejected; 18000 s is five hours.
                if (music_duration / 1000 > 18000) {
                    showToast("背景音乐时长不能超过5小时");
                } else {
                    if (onLineMusicClickListener != null) {
                        ((BgMusicActivity) onLineMusicClickListener).finishWithResult(musicName, musicPath, "");
                    }
                }
            }
            break;
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // A playingPosition of -1 means stopPlaying ran while the player was preparing, so the
        // track is not started.
        if (musicList == null || musicList.size() <= 0 || playingPosition >= musicList.size() || playingPosition == -1) {
            return;
        }
        mp.start();

        ((LocalMusicBean) musicList.get(playingPosition)).setPlayStatus(2);

        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // playingPosition is left unchanged, so a later stop or tap still resets it.
        if (musicList == null || musicList.size() <= 0 || playingPosition >= musicList.size() || playingPosition == -1) {
            return;
        }

        ((LocalMusicBean) musicList.get(playingPosition)).setPlayStatus(0);

        adapter.notifyDataSetChanged();
    }

    public final void stopPlaying() {
        playingPosition = -1;
        // A player that is still preparing is not stopped here; onPrepared then skips it because
        // playingPosition is already -1.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // Row statuses are cleared whether the player was playing or still preparing.
        if (musicList.size() > 0) {
            for (int i = 0; i < musicList.size(); i++) {
                ((LocalMusicBean) musicList.get(i)).setPlayStatus(0);
            }
            adapter.notifyDataSetChanged();
        }
    }


    public void setOnLineMusicClickListener(OnLineMusicClickListener onLineMusicClickListener) {
        this.onLineMusicClickListener = onLineMusicClickListener;
    }

    /**
     * Declares no methods; tap handling only null-checks it and casts it to BgMusicActivity.
     */
    public interface OnLineMusicClickListener {
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        String keyword = android.support.v4.media.b_2.n(etKeyword);
        // An empty or null keyword shows the full scanned list again.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setNewData(musicList);
        } else {
            ArrayList<LocalMusicBean> musicBeans = new ArrayList<>();
            synchronized (musicList) {
                for (LocalMusicBean musicBean : (ArrayList<LocalMusicBean>) musicList) {
                    // The match is a case-sensitive substring test, so "love" does not match "Love
                    // Song".
                    if (musicBean.getMusicName().contains(keyword)) {
                        musicBeans.add(musicBean);
                    }
                }
            }

            // The adapter gets a new list; musicList itself is never filtered, which is why
            // playback maps rows back with indexOf.
            adapter.setNewData(musicBeans);
        }
    }
}
