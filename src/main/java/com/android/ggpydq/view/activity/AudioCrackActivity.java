/*
 * Screen that lets the user pick an audio clip, choose a voice effect from a grid, preview the
 * original or the changed audio, and export the result, including as an MP4 built from a cover
 * image and the audio. A clip chosen in ToolsAudioActivity arrives in onActivityResult and fills
 * the audio fields. Playback runs through one shared MediaPlayer, and previewMode decides which
 * controls reflect its state. startProcessing either uploads local music first or asks
 * ChangeSoundViewModel directly, and the results come back through the LiveData observers
 * registered in initData. startProcessing also sets fileBaseName and audioPath, which exportVideo
 * later reads to name and build the video.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.MiscUtils;
import app.util2.ServiceUtils;
import app.util2.TimeUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.AudioChangeParamResponse;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.adapter.AudioCrackAdapter;
import com.android.ggpydq.view.dialog.ExportToolsFragment;
import com.android.ggpydq.view.dialog.MoreDialogFragment;
import com.android.ggpydq.view.dialog.OpenSuperVipFragment;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yz.studio.ggpydq.R;

import app.callback.AudioCancelListener;
import app.callback.AudioCrackMenuObserver;
import app.callback.AudioCrackObserver;
import app.callback.AudioCrackObserver2;
import app.callback.AudioExportObserver;
import app.callback.CrackMp4DownloadSubscriber;

import app.account.ChangeSoundViewModel;
import app.account.ContentExamineViewModel;
import app.account.WorksViewModel;

import app.dialog.ConfirmDialog;
import app.dialog.UploadProgressDialog;

import app.loading.LoadingHelper;

import app.toast.ToastUtils;

import app.widget.SpaceItemDecoration;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * The activity acts as its own MediaPlayer prepared/completion listener and as the item click
 * listener of the voice grid.
 */
public class AudioCrackActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.iv_add_audio)
    public ImageView ivAddAudio;
    @BindView(R.id.cl_audio)
    public ConstraintLayout clAudio;
    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.tv_audio_name)
    public TextView tvAudioName;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;

    /**
     * Assigned in initData; startProcessing uses it to upload audio whose resultSource is local
     * music before the change is requested.
     */
    public ContentExamineViewModel localViewModel;//本地音乐处理
    public ChangeSoundViewModel audioChangeViewModel;
    public WorksViewModel voiceViewModel;

    /**
     * A single player serves both preview modes; playAudio resets it before each new source, and
     * onDestroy releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * List positions must match adapter positions, because onItemClick indexes this list directly
     * with the clicked position.
     */
    public ArrayList<AudioChangeParamResponse.SoundListBean> soundList = new ArrayList<>();
    /**
     * Decides which controls onPrepared, onCompletion and stopPlayback update: "1" drives ivPlay
     * and progressBar, and anything else drives the tvLeft text.
     */
    public String previewMode = "1";//试听模式：1原音频，2变声后
    /**
     * 是否由更多菜单触发
     */
    public boolean pendingMore = false;
    /**
     * Becomes true only in onPrepared, so it stays false while prepareAsync is still pending.
     */
    public boolean isPlaying = false;

    public String audioName;//音频名称
    public String audioUrl;//音频地址
    public String speakerName;//配音演员名称
    public String speakerHeadUrl;//配音演员头像
    public String bgMusicName;//背景音乐名称
    /**
     * When this equals "本地音乐", startProcessing uploads the file before requesting the voice
     * change.
     */
    public String resultSource;//结果来源

    public String cacheDir = FileUtils2.CACHE_PATH;//缓存音乐存放路径
    public String videoDir = FileUtils2.VIDEO_PATH;//视频存放路径
    public String musicDir = FileUtils2.MUSIC_PATH;
    public String imageDir = FileUtils2.IMAGE_PATH;//图片存放路径
    /**
     * Built by startProcessing as cacheDir/fileBaseName.mp3; exportVideo reads its duration and
     * uses it as the FFmpeg audio input.
     */
    public String audioPath;//音频文件路径
    /**
     * Shared stem for the cached mp3, the cover png and the exported mp4; a new one is made on
     * each startProcessing call.
     */
    public String fileBaseName;//生成文件名称
    public String outputVideoPath;//生成视频路径

    /**
     * Set from the type of the selected grid item and sent with every change request; it stays 0
     * until an item is tapped.
     */
    public int soundType = 0;//变声类型

    public String exportFormat = "MP3";
    /**
     * Set by showExportTools: 0 for the WeChat option, 1 for QQ, 2 for download.
     */
    public int exportMode = 0;

    public AudioCrackAdapter audioAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_audio_crack;
    }

    @Override
    public final void initViews() {
        setupToolbarWithAction("音频变声", "温馨提示");

        // A five-column grid, with item spacing converted from dp to pixels.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(activity, 11), AutoSizeUtils.dp2px(activity, 9)));
        audioAdapter = new AudioCrackAdapter();
        mRecyclerView.setAdapter(audioAdapter);

        // The player must exist before initListeners attaches its callbacks to it.
        initMediaPlayer();

        // audioChangeViewModel must already be assigned by initData at this point, or this call
        // fails on null; the list comes back through the soundList LiveData observed there.
        audioChangeViewModel.getSoundList(this);
    }

    @Override
    public final void initListeners() {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

        audioAdapter.setOnItemClickListener(this);
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds each ViewModel with its no-argument constructor; the provider
        // is scoped to this activity, so it returns the same instance for this activity's store.
        localViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ContentExamineViewModel.class);
        audioChangeViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ChangeSoundViewModel.class);
        voiceViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksViewModel.class);

        // Every LiveData is observed with this activity as lifecycle owner, so callbacks are
        // delivered only while the screen is active. The four callback classes are each reused
        // across sources, with a different integer argument for each use.
        localViewModel.fileUploadResult.observe(this, new AudioCrackMenuObserver(this, 0));
        localViewModel.errorLiveData.observe(this, new AudioCrackObserver(this, 0));

        audioChangeViewModel.soundList.observe(this, new AudioCrackMenuObserver(this, 1));
        audioChangeViewModel.changeSound.observe(this, new AudioCrackObserver2(this, 1));
        audioChangeViewModel.errorLiveData.observe(this, new AudioExportObserver(this, 1));
        audioChangeViewModel.loadingLiveData.observe(this, new AudioCrackObserver(this, 1));

        voiceViewModel.fileSavedFlag.observe(this, new AudioCrackMenuObserver(this, 2));
        voiceViewModel.uploadResult.observe(this, new AudioCrackObserver2(this, 2));
        voiceViewModel.documentUrl.observe(this, new AudioExportObserver(this, 2));
        voiceViewModel.exportedFlag.observe(this, new AudioCrackObserver(this, 2));
        voiceViewModel.errorLiveData.observe(this, new AudioCrackObserver2(this, 0));
        voiceViewModel.loadingLiveData.observe(this, new AudioExportObserver(this, 0));
    }

    @Override
    public final void onReload() {
        // The confirm dialog's bottom-button handler is an AudioExportObserver built with argument
        // 3.
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setOnClickBottomListener(new AudioExportObserver(this, 3));
        confirmDialog.show();
    }

    @OnClick({R.id.iv_play, R.id.tv_left, R.id.tv_right, R.id.iv_add_audio, R.id.tv_change, R.id.iv_speaker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
            case R.id.iv_speaker://播放试听
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加音频");
                    return;
                }

                // Both modes share one player, so a changed-audio preview is stopped first. Trace:
                // with mode "2" playing, stopPlayback resets tvLeft and clears isPlaying; the mode
                // then becomes "1", and the original starts instead of the tap only stopping
                // playback.
                if ("2".equals(previewMode)) {
                    stopPlayback();
                }

                previewMode = "1";

                // Acts as a toggle. The spinner replaces the play icon until onPrepared swaps them
                // back.
                if (isPlaying) {
                    stopPlayback();
                } else {
                    ivPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    playAudio(audioUrl);
                }
                break;
            case R.id.tv_left://变声并试听
                // When isAlive() returns false, the user is sent to log in instead.
                if (!isAlive()) {
                    navigateToLogin();
                    return;
                }

                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加音频");
                    return;
                }

                // Mirror of the original-preview branch: an original-audio preview is stopped
                // before the mode switches to changed audio.
                if ("1".equals(previewMode)) {
                    stopPlayback();
                }

                //变声后试听
                previewMode = "2";
                pendingMore = false;
                // When changed audio is playing, the tap stops it; otherwise a new processing
                // round starts with the current soundType.
                if (isPlaying) {
                    stopPlayback();
                } else {
                    startProcessing();
                }
                break;
            case R.id.tv_right://更多
                if (!isAlive()) {
                    navigateToLogin();
                    return;
                }

                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加音频");
                    return;
                }

                // Users who fail the isValidSvip check get the subscription dialog and never reach
                // the More menu.
                if (!AppPrefs.isValidSvip(activity)) {
                    OpenSuperVipFragment.newInstance("音频变声").show(getSupportFragmentManager(), "OpenSuperVipFragment");
                    return;
                }

                if (isPlaying) {
                    stopPlayback();
                }

                // The More dialog's click handler is an AudioCrackMenuObserver built with argument
                // 3.
                pendingMore = true;
                MoreDialogFragment moreDialogFragment = MoreDialogFragment.newInstance();
                moreDialogFragment.setOnMoreClickListener(new AudioCrackMenuObserver(this, 3));
                moreDialogFragment.show(getSupportFragmentManager(), "MoreDialogFragment");
                break;
            case R.id.iv_add_audio:
            case R.id.tv_change:
                // Picking audio needs storage access; the chosen clip comes back in
                // onActivityResult under request code 100.
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "音频变声");
                    bundle.putString("request_source", "crack");
                    openActivityForResult(ToolsAudioActivity.class, bundle, 100);
                }
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are ignored when the list is empty or the position is out of range. Otherwise
        // exactly one item stays selected: tapping position 2 of five marks index 2 and clears the
        // other four. The whole grid is redrawn, and playback stops because it no longer matches
        // the chosen effect.
        if (soundList.size() != 0 && position >= 0 && position < soundList.size()) {
            soundType = soundList.get(position).getType();
            for (int i = 0; i < soundList.size(); i++) {
                if (position == i) {
                    soundList.get(i).setSelect(true);
                } else {
                    soundList.get(i).setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
            stopPlayback();
        }
    }

    /**
     * 初始化播放器
     */
    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        //设置音量大小
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * 播放音频
     */
    public final void playAudio(String url) {
        // When MediaService is running, a STOP action is sent to it before the preview starts.
        // From Android O onward, startForegroundService is used for this.
        if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
            final Intent intent = new Intent(activity, MediaService.class);
            intent.setAction("com.android.ggpydq.STOP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
            AppPrefs.incrementSystemCount();
        }
        try {
            if (mediaPlayer == null) {
                initMediaPlayer();
            }
            // reset returns the player to the idle state, so setDataSource is valid even after an
            // earlier playback. prepareAsync returns at once, and playback begins in onPrepared.
            // An IOException is only logged.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始处理
     */
    public final void startProcessing() {
        // The output name is the current time, formatted with TimeUtils, followed by the
        // R.string.depth text, and the mp3 path is derived from it.
        if (!FileUtils2.exists(cacheDir)) FileUtils2.createDir(cacheDir);
        String depth = getResources().getString(R.string.depth);
        fileBaseName = "音频变声-" + TimeUtils.formatTime(System.currentTimeMillis(), TimeUtils.TimeFormat.ALL_TIME_HMS) + depth;
        audioPath = cacheDir + "/" + fileBaseName + ".mp3";
        // Local music is uploaded first, and its result arrives through the fileUploadResult
        // observer. Any other source goes straight to the change request with its URL.
        if ("本地音乐".equals(resultSource)) {
            LoadingHelper.show(this, "正在处理");
            localViewModel.uploadFile(this, audioUrl);
        } else {
            requestAudioChange(audioUrl);
        }
    }

    public final void requestAudioChange(String audioUrl) {
        LoadingHelper.show(this, "音频变声中");
        audioChangeViewModel.getAudioChange(this, audioUrl, soundType);
    }

    /**
     * 停止播放
     */
    public final void stopPlayback() {
        // Does nothing unless isPlaying is true, so a prepareAsync still pending is not cancelled
        // and will start playback when it completes.
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            // Restores the same idle state that onCompletion sets for the current mode.
            if ("1".equals(previewMode)) {
                ivPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ivPlay.setImageResource(R.mipmap.ic_tts_stop);
            } else {
                tvLeft.setText("变声并试听");
            }
        }
    }

    /**
     * 导出视频
     */
    public final void exportVideo() {
        // Depends on fileBaseName and audioPath having been set by a prior startProcessing call.
        if (!FileUtils2.exists(videoDir)) FileUtils2.createDir(videoDir);
        outputVideoPath = videoDir + "/" + fileBaseName + ".mp4";

        long audioDuration = MiscUtils.getAudioDuration(audioPath);
        // The duration is rounded up to whole seconds so the video covers all of the audio: 12,300
        // ms gives ceil(12.3) = 13. A duration of 0 gives 0, and the method then ends without a
        // message.
        int time = (int) Math.ceil(audioDuration / 1000.0);

        String bgPath = imageDir + "/" + fileBaseName + ".png";
        if (!TextUtils.isEmpty(audioPath) && time > 0) {
            if (!FileUtils2.exists(imageDir)) FileUtils2.createDir(imageDir);
            // createCoverImage writes the png cover; if it returns false, only a failure toast is
            // shown.
            if (FileUtils.createCoverImage(bgPath, fileBaseName)) {
                UploadProgressDialog progressDialog = new UploadProgressDialog(activity);
                progressDialog.title = "MP4下载中...";
                progressDialog.show();
                //循环封面图片，合成与音频等长的视频
                RxFFmpegCommandList list = new RxFFmpegCommandList();
                list.append("-f");
                list.append("image2");
                list.append("-loop");
                list.append("1");
                list.append("-i");
                list.append(bgPath);
                list.append("-i");
                list.append(audioPath);
                list.append("-pix_fmt");
                list.append("yuv420p");
                list.append("-t");
                list.append(String.valueOf(time));
                list.append("-vcodec");
                list.append("libx264");
                list.append(outputVideoPath);
                String[] commands = list.build();
                // FFmpeg runs through RxJava; the subscriber receives the progress dialog and the
                // output path. The cancel listener is attached after the subscription starts.
                RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new CrackMp4DownloadSubscriber(this, progressDialog, outputVideoPath));
                progressDialog.setOnCancelListener(AudioCancelListener.crackCancel);
            } else {
                ToastUtils.show(this, "导出失败，请稍后再试");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result code 101 and non-null data is handled; any other result
        // leaves the current audio fields and views unchanged.
        switch (requestCode) {
            case 100:
                if (resultCode == 101 && data != null) {
                    audioName = data.getStringExtra("audio_name");
                    audioUrl = data.getStringExtra("audio_url");
                    speakerName = data.getStringExtra("speaker_name");
                    speakerHeadUrl = data.getStringExtra("speaker_head_url");
                    bgMusicName = data.getStringExtra("bg_music_name");
                    resultSource = data.getStringExtra("result_source");

                    // An empty URL hides the audio card and shows the add button again.
                    if (!TextUtils.isEmpty(audioUrl)) {
                        clAudio.setVisibility(View.VISIBLE);
                        ivAddAudio.setVisibility(View.GONE);
                    } else {
                        clAudio.setVisibility(View.GONE);
                        ivAddAudio.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(audioName)) {
                        tvAudioName.setText(audioName);
                    } else {
                        tvAudioName.setText("暂无名称");
                    }

                    if (!TextUtils.isEmpty(speakerHeadUrl)) {
                        // The avatar is cropped to a circle, and the default head image is shown
                        // while loading and on failure.
                        Glide.with(this)
                                .load(speakerHeadUrl)
                                .circleCrop()
                                .placeholder(R.mipmap.ic_default_head)
                                .error(R.mipmap.ic_default_head)
                                .into(ivSpeaker);
                    } else {
                        ivSpeaker.setImageResource(R.mipmap.ic_default_head);
                    }

                    // A missing speaker or background music name shows "无" after the label.
                    if (!TextUtils.isEmpty(speakerName)) {
                        tvSpeaker.setText("主播：" + speakerName);
                    } else {
                        tvSpeaker.setText("主播：无");
                    }

                    if (!TextUtils.isEmpty(bgMusicName)) {
                        tvBgMusic.setText("背景音乐：" + bgMusicName);
                    } else {
                        tvBgMusic.setText("背景音乐：无");
                    }
                }
                break;
        }
    }

    /**
     * 导出工具
     */
    public final void showExportTools() {
        ExportToolsFragment exportToolsFragment = ExportToolsFragment.newInstance();
        // Each option checks storage permission, records exportMode and reruns startProcessing, so
        // every export starts from a fresh change request and a new fileBaseName.
        exportToolsFragment.setOnClickExportListener(new ExportToolsFragment.OnToolsExportListener() {
            @Override
            public void onWeChatClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 0;
                    startProcessing();
                }
            }

            @Override
            public void onDownloadClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 2;
                    startProcessing();
                }
            }

            @Override
            public void onQqClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 1;
                    startProcessing();
                }
            }
        });
        exportToolsFragment.show(getSupportFragmentManager(), "ExportToolsFragment");
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // isPlaying is set before starting so that stopPlayback can act right away; the UI then
        // switches to the playing state for the current mode.
        isPlaying = true;
        mediaPlayer.start();

        if ("1".equals(previewMode)) {
            progressBar.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.mipmap.ic_tts_play);
        } else {
            tvLeft.setText("停止");
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The player is not reset here; the next playAudio call resets it before loading a source.
        isPlaying = false;

        if ("1".equals(previewMode)) {
            progressBar.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.mipmap.ic_tts_stop);
        } else {
            tvLeft.setText("变声并试听");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops whenever the screen leaves the foreground.
        stopPlayback();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // release frees the player's resources. Setting the field to null lets playAudio build a
        // new player through initMediaPlayer if it is called again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
