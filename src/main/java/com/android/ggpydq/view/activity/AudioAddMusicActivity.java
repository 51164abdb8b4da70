/*
 * Lets the user pick a voice recording and a background track, preview either one, and mix them
 * with FFmpeg into an MP3 and optionally an MP4. Taps are routed by onViewClicked. Picker screens
 * return their choice through onActivityResult, which stores the paths and names and fills the two
 * cards. Previews run through one shared MediaPlayer: playAudio prepares it asynchronously,
 * onPrepared starts it, and onCompletion or stopPlayback resets the controls chosen by
 * playingSource. mixBgMusic reads the sliders, then either trims the background track (cutBgMusic)
 * or loops it by concatenation; the FFmpeg subscribers report through the view model, whose
 * LiveData fields initData binds to callback objects.
 */
package com.android.ggpydq.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.AudioAddMusicCallback;
import app.callback.AudioAddMusicObserver;
import app.callback.AudioDialogCancelListener;
import app.callback.AudioMixObserver;
import app.callback.AudioSynthObserver;
import app.callback.MakeDialogCancelListener;
import app.callback.AddMusicMp4DownloadSubscriber;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.dialog.ExportToolsFragment;
import com.android.ggpydq.view.dialog.MoreDialogFragment;
import com.android.ggpydq.view.dialog.OpenSuperVipFragment;
import com.bumptech.glide.Glide;
import com.yz.studio.ggpydq.R;

import app.dialog.UploadProgressDialog;
import app.hash.HashUtils;
import app.util2.MiscUtils;
import app.toast.ToastUtils;
import app.util2.AppPrefs;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.MiscUtils;
import app.util2.ServiceUtils;
import app.util2.TimeUtils;
import app.account.MixProgressSubscriber;
import app.account.CompressSubscriber;
import app.account.MixAudioViewModel;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;

/**
 * Implements the MediaPlayer prepared and completion listeners itself, so initListeners can
 * register this instance and the preview flow ends in onPrepared and onCompletion.
 */
public class AudioAddMusicActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.iv_play_bg)
    public ImageView ivPlayBg;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.cl_audio)
    public ConstraintLayout clAudio;
    @BindView(R.id.iv_add_audio)
    public ImageView ivAddAudio;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.tv_audio_name)
    public TextView tvAudioName;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.seekBar1)
    public SeekBar seekBar1;
    @BindView(R.id.tv_audio_volume_value)
    public TextView tvAudioVolumeValue;
    @BindView(R.id.seekBar2)
    public SeekBar seekBar2;
    @BindView(R.id.tv_bg_volume_value)
    public TextView tvBgVolumeValue;
    @BindView(R.id.seekBar3)
    public SeekBar seekBar3;
    @BindView(R.id.tv_audio_delay_value)
    public TextView tvAudioDelayValue;
    @BindView(R.id.seekBar4)
    public SeekBar seekBar4;
    @BindView(R.id.tv_bg_delay_value)
    public TextView tvBgDelayValue;
    @BindView(R.id.cl_bg)
    public ConstraintLayout clBg;
    @BindView(R.id.iv_add_bg)
    public ImageView ivAddBg;
    @BindView(R.id.tv_change_bg)
    public TextView tvChangeBg;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.tv_bg_name)
    public TextView tvBgName;
    @BindView(R.id.tv_bg_source)
    public TextView tvBgSource;
    @BindView(R.id.progress_bar_bg)
    public ProgressBar progressBarBg;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;


    /**
     * Starting values only; mixBgMusic overwrites all four from the sliders and delay labels
     * before every mix.
     */
    public double audioVolume = 1.0;
    public double bgVolume = 0.6;
    public int audioDelay = 5;
    public int bgDelay = 5;

    public String tempRootDir = FileUtils2.TEMP_DIR; // 存放音频的临时目录

    public MediaPlayer mediaPlayer; // 用于播放音频

    public String audioUrl; // 原声音频路径
    public String speakerName; // 主播名称
    public String speakerHeadUrl; // 主播头像地址

    public String bgMusicName; // 背景音乐名称
    public String bgMusicUrl; // 背景音乐地址
    public String bgMusicPath; // 背景音乐本地地址
    public String bgMusicLabel; // 原声音频所带的背景音乐名称

    public String cacheDir = FileUtils2.CACHE_DIR; // 缓存目录
    public String exportDir = FileUtils2.EXPORT_DIR; //  合成视频导出目录
    public String audioPath; // 合成音频路径
    public String videoOutputPath; // 合成视频路径
    public String imageDir = FileUtils2.CACHE_DIR; // 视频封面存放目录

    public MixAudioViewModel viewModel;
    public UploadProgressDialog progressDialog;

    /**
     * Lives in cacheDir under a hashed name, so the same inputs and settings always map to the
     * same file.
     */
    public String mixedAudioPath; // 混合生成音频路径

    public String concatBgMusicPath; // 拼接背景音乐路径
    public String cuttingBgMusicPath; // 裁剪背景音乐路径

    public String mixedOutputPath; // 混合合成输出路径

    public int audioDurationSec; // 原声音频时长（秒）
    public int bgDurationSec; // 背景音乐时长（秒）

    /**
     * Set in mixBgMusic as voice delay plus voice length plus background delay, in whole seconds.
     */
    public int totalDurationSec; // 合成部分音频时间-- 音频时间+延迟
    public String totalDurationText; // 合成部分音频时间--格式化00:00:00

    /**
     * stopPlayback, onPrepared and onCompletion branch on this value: "1" updates the voice card,
     * "2" the background card, and any other value the preview button text.
     */
    public String playingSource = "1"; // 播放来源：1 原声，2 背景音乐，3 混合试听
    /**
     * Set to true just before the More dialog opens, and to false when a mixed preview is started.
     */
    public boolean pendingMore = false;
    /**
     * True only from onPrepared until stopPlayback or onCompletion. It stays false while the
     * player is still preparing.
     */
    public boolean isPlaying = false;

    public String audioName; // 原声音频名称

    public String outputFileName; // 合成输出文件名

    /**
     * Set by showExportDialog before a mix: 0 for the WeChat choice, 1 for QQ, 2 for download.
     */
    public String exportFormat = "MP3";  // 导出格式
    public int exportMode = 0;  // 导出模式

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_add_music;
    }

    @Override
    public void initViews() {
        // initMediaPlayer creates the player here. initListeners dereferences mediaPlayer, so the
        // player must exist before listeners are attached.
        setupToolbar("加背景音");
        initMediaPlayer();
    }

    @Override
    public void initListeners() {
        // Routes the result of prepareAsync and the end of playback back to this activity.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

        // All four slider listeners only copy user-driven progress into their labels. mixBgMusic
        // later reads the volumes from slider progress but the delays from the label text, so the
        // delay labels must hold plain integers.
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    tvAudioVolumeValue.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    tvBgVolumeValue.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    tvAudioDelayValue.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    tvBgDelayValue.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {
        // NewInstanceFactory builds MixAudioViewModel through its no-argument constructor. Each
        // LiveData is observed with this activity as lifecycle owner, so events arrive only while
        // the screen is active.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        viewModel = viewModelProvider.get(MixAudioViewModel.class);

        // Three observer classes are each used for two different LiveData fields, told apart by
        // the integer passed with the activity.
        viewModel.mixed.observe(this, new AudioMixObserver(this, 0));
        viewModel.prepared.observe(this, new AudioSynthObserver(this, 0));
        viewModel.finished.observe(this, new AudioAddMusicObserver(this, 0));
        viewModel.completed.observe(this, new AudioAddMusicCallback(this));
        viewModel.progress.observe(this, new AudioMixObserver(this, 1));
        viewModel.cancelled.observe(this, new AudioSynthObserver(this, 1));
        viewModel.error.observe(this, new AudioAddMusicObserver(this, 1));
    }

    @OnClick({R.id.iv_add_audio, R.id.tv_change, R.id.iv_add_bg, R.id.tv_change_bg, R.id.iv_bg, R.id.iv_play_bg,
            R.id.iv_play, R.id.iv_speaker, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        // Every playback or export branch first checks its required inputs and returns early with
        // a toast.
        switch (view.getId()) {
            case R.id.iv_speaker:
            case R.id.iv_play: // 原声播放
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加原声音频");
                    return;
                }
                // Any other source is stopped before playingSource changes, so stopPlayback still
                // resets the old source's controls. It also clears isPlaying, so the toggle below
                // then starts the voice instead of stopping it.
                if ("2".equals(playingSource) || "3".equals(playingSource)) {
                    stopPlayback();
                }
                playingSource = "1";
                if (isPlaying) {
                    stopPlayback();
                } else {
                    // Swap the play icon for a spinner until onPrepared swaps them back.
                    ivPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    playAudio(audioUrl);
                }
                break;
            case R.id.iv_bg:
            case R.id.iv_play_bg:
                if (TextUtils.isEmpty(bgMusicPath)) {
                    ToastUtils.show(this, "请先添加背景音频");
                    return;
                }
                // Same hand-off as the voice branch, but for source "2" and the background
                // controls.
                if ("1".equals(playingSource) || "3".equals(playingSource)) {
                    stopPlayback();
                }
                playingSource = "2";
                if (isPlaying) {
                    stopPlayback();
                } else {
                    ivPlayBg.setVisibility(View.GONE);
                    progressBarBg.setVisibility(View.VISIBLE);
                    playAudio(bgMusicPath);
                }
                break;
            case R.id.tv_left: // 试听
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加原声音频");
                    return;
                }
                if (TextUtils.isEmpty(bgMusicPath)) {
                    ToastUtils.show(this, "请先添加背景音频");
                    return;
                }
                // A preview does not play a file directly. mixBgMusic starts the FFmpeg work, and
                // this branch never calls playAudio itself.
                if ("1".equals(playingSource) || "2".equals(playingSource)) {
                    stopPlayback();
                }
                playingSource = "3";
                pendingMore = false;
                if (isPlaying) {
                    stopPlayback();
                } else {
                    mixBgMusic();
                }
                break;
            case R.id.tv_right: // 更多
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加原声音频");
                    return;
                }
                if (TextUtils.isEmpty(bgMusicPath)) {
                    ToastUtils.show(this, "请先添加背景音频");
                    return;
                }
                // Without a valid SVIP state an upsell dialog is shown and nothing else happens.
                // Otherwise playback stops and the More dialog gets an AudioAddMusicCallback as
                // its click listener.
                if (!AppPrefs.isValidSvip(activity)) {
                    OpenSuperVipFragment openSuperVipFragment = OpenSuperVipFragment.newInstance("加背景音");
                    openSuperVipFragment.show(getSupportFragmentManager(), "OpenSuperVipFragment");
                } else {
                    if (isPlaying) {
                        stopPlayback();
                    }
                    pendingMore = true;
                    MoreDialogFragment moreDialogFragment = MoreDialogFragment.newInstance();
                    moreDialogFragment.setOnMoreClickListener(new AudioAddMusicCallback(this));
                    moreDialogFragment.show(getSupportFragmentManager(), "MoreDialogFragment");
                }
                break;
            case R.id.tv_change: // 原声---变更选择原声音频文件
            case R.id.iv_add_audio:
                // Storage permission is checked before opening the picker. Request code 100 is
                // matched in onActivityResult, which accepts the answer only with result code 101.
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "加背景音");
                    bundle.putString("request_source", "addBg");
                    openActivityForResult(ToolsAudioActivity.class, bundle, 100);
                }
                break;
            case R.id.tv_change_bg: // 背景音频---变更选择背景音频文件
            case R.id.iv_add_bg:
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    Bundle bundle = new Bundle();
                    // The picker always gets all three extras. They are empty strings when no
                    // background track is chosen yet, otherwise the current selection. Request
                    // code 300 is matched in onActivityResult.
                    if (TextUtils.isEmpty(bgMusicName)) {
                        bundle.putString("bg_music_name", "");
                        bundle.putString("bg_music_url", "");
                        bundle.putString("bg_music_path", "");
                    } else {
                        bundle.putString("bg_music_name", bgMusicName);
                        bundle.putString("bg_music_url", bgMusicUrl);
                        bundle.putString("bg_music_path", bgMusicPath);
                    }
                    openActivityForResult(BgMusicActivity.class, bundle, 300);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ensures the temp and cache directories exist, computes settings and durations, then starts
     * exactly one FFmpeg job: a trim when the track is long enough, otherwise a loop
     * concatenation.
     */
    public final void mixBgMusic() {
        if (!FileUtils2.exists(tempRootDir)) {
            FileUtils2.createDir(tempRootDir);
        }
        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.createDir(cacheDir);
        }
        // Slider progress is scaled by a tenth, e.g. 10 gives 1.0 and 6 gives 0.6.
        // Integer.parseInt throws NumberFormatException if a delay label does not hold integer
        // text.
        audioVolume = seekBar1.getProgress() / 10.0;
        bgVolume = seekBar2.getProgress() / 10.0;
        audioDelay = Integer.parseInt(tvAudioDelayValue.getText().toString()); // 单位：秒
        bgDelay = Integer.parseInt(tvBgDelayValue.getText().toString());

        // 输出文件名添加时间戳
        outputFileName = "添加背景音" + "-" + TimeUtils.formatTime(System.currentTimeMillis(), TimeUtils.TimeFormat.ALL_TIME_HMS);
        // Timestamped MP3 path in the temp directory. exportVideo later uses this same path as its
        // audio input.
        audioPath = tempRootDir + "/" + outputFileName + ".mp3";
        // 缓存文件名由参数生成，不添加时间戳，相同参数复用同一文件名
        String tempAudioFileName = audioName + bgMusicName + audioVolume + bgVolume + audioDelay + bgDelay;
        String encryptedName = new HashUtils().hash(tempAudioFileName);
        mixedAudioPath = cacheDir + "/" + encryptedName + ".mp3";

        // 背景音乐时长不足时循环拼接，足够时裁剪
        audioDurationSec = (int) Math.ceil(MiscUtils.getAudioDuration(audioUrl) / 1000.0);
        bgDurationSec = (int) Math.floor(MiscUtils.getAudioDuration(bgMusicPath) / 1000.0);
        totalDurationSec = audioDelay + audioDurationSec + bgDelay;
        // Seconds are converted to milliseconds for the formatter. cutBgMusic passes this text to
        // FFmpeg as the -t duration.
        totalDurationText = MiscUtils.formatMillisToHms(totalDurationSec * 1000);

        // A background track at least as long as the total is trimmed to the total. A shorter one
        // is repeated first.
        if (bgDurationSec >= totalDurationSec) {
            // 裁剪音乐
            cutBgMusic(bgMusicPath);
        } else {
            // 循环次数
            int loopCount = (int) Math.ceil((double) totalDurationSec / bgDurationSec);

            progressDialog = new UploadProgressDialog(activity);
            progressDialog.title = "背景音乐拼接中(较耗时)...";
            progressDialog.show();

            concatBgMusicPath = cacheDir + "/concatBgMusic.mp3";

            // 将背景音乐重复输入 loopCount 次后拼接
            String filter = "[0:0] [1:0] concat=n=" + loopCount + ":v=0:a=1 [a]";
            RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
            for (int i = 0; i < loopCount; i++) {
                cmdlist.append("-i");
                cmdlist.append(bgMusicPath);
            }
            cmdlist.append("-filter_complex");
            cmdlist.append(filter);
            cmdlist.append("-map");
            cmdlist.append("[a]");
            cmdlist.append(concatBgMusicPath);
            String[] cmdArray = cmdlist.build();

            // The job runs through RxJava. Its subscriber holds only the view model, so results
            // reach the activity through the LiveData observers registered in initData.
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(cmdArray)
                    .subscribe(new MixProgressSubscriber(viewModel));
            // The cancel listener is attached after the dialog is shown and the job has been
            // subscribed.
            progressDialog.setOnCancelListener(MakeDialogCancelListener.addMusicCancel);
        }
    }

    // 裁剪音频
    public final void cutBgMusic(String multiAudioPath) {
        progressDialog = new UploadProgressDialog(activity);
        progressDialog.title = "背景音乐裁剪中...";
        progressDialog.show();

        cuttingBgMusicPath = cacheDir + "/cuttingBgMusic.mp3";

        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(multiAudioPath);
        cmdlist.append("-acodec");
        cmdlist.append("copy");
        cmdlist.append("-ss");
        cmdlist.append("00:00:00");
        cmdlist.append("-t");
        cmdlist.append(totalDurationText);
        cmdlist.append(cuttingBgMusicPath);
        String[] cmdArray = cmdlist.build();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmdArray)
                .subscribe(new CompressSubscriber(viewModel));
        progressDialog.setOnCancelListener(AudioDialogCancelListener.addMusicCancel);
    }

    // 导出视频
    public final void exportVideo() {
        if (!FileUtils2.exists(exportDir)) {
            FileUtils2.createDir(exportDir);
        }

        videoOutputPath = exportDir + "/" + outputFileName + ".mp4";

        // 音频时长，毫秒转换为秒
        int audioLength = (int) Math.ceil(MiscUtils.getAudioDuration(audioPath) / 1000.0);

        // 图片路径--未合成字幕
        String coverImagePath = imageDir + "/" + outputFileName + ".png";

        // With an empty path or a zero length nothing happens and no message is shown.
        if (!TextUtils.isEmpty(audioPath) && audioLength > 0) {
            String audioFilePath = audioPath;
            String videoFilePath = videoOutputPath;
            String fileNameForAudio = outputFileName;
            if (!FileUtils2.exists(imageDir)) {
                FileUtils2.createDir(imageDir);
            }
            // A still image is drawn from the output name. If that fails, a toast is shown and no
            // FFmpeg job starts.
            boolean success = FileUtils.createCoverImage(coverImagePath, fileNameForAudio);
            if (success) {
                UploadProgressDialog dialog = new UploadProgressDialog(activity);
                dialog.title = "MP4下载中...";
                dialog.show();

                // 合成视频
                RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
                // The still image is looped as an endless video input and the mix is the second
                // input. -t caps the output at the audio length, yuv420p is the widely playable
                // pixel format, and libx264 encodes the video.
                cmdlist.append("-f");
                cmdlist.append("image2");
                cmdlist.append("-loop");
                cmdlist.append("1");
                cmdlist.append("-i");
                cmdlist.append(coverImagePath);
                cmdlist.append("-i");
                cmdlist.append(audioFilePath);
                cmdlist.append("-pix_fmt");
                cmdlist.append("yuv420p");
                cmdlist.append("-t");
                cmdlist.append(String.valueOf(audioLength));
                cmdlist.append("-vcodec");
                cmdlist.append("libx264");
                cmdlist.append(videoFilePath);
                String[] cmdArray = cmdlist.build();

                RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(cmdArray)
                        .subscribe(new AddMusicMp4DownloadSubscriber(this, dialog, videoFilePath));
                dialog.setOnCancelListener(MakeDialogCancelListener.addMusicCancelAlt);
            } else {
                ToastUtils.show(this, "导出失败，请稍后再试");
            }
        }
    }

    /**
     * Keeps an existing player if there is one. It plays at full volume on both channels and does
     * not loop, so each preview ends in onCompletion.
     */
    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    public final void playAudio(String audioPath) {
        // If MediaService is running, it is sent the STOP action before local playback begins, and
        // a counter in AppPrefs is incremented.
        if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
            Intent serviceIntent = new Intent(activity, MediaService.class);
            serviceIntent.setAction("com.android.ggpydq.STOP");
            // 从后台到前台的过程，在startService()之后的5秒内必须要执行startForeground()方法
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            AppPrefs.incrementSystemCount();
        }

        try {
            if (mediaPlayer == null) {
                initMediaPlayer();
            }
            // reset puts the player back to idle, which setDataSource requires after an earlier
            // playback. prepareAsync returns at once and playback starts in onPrepared. An
            // IOException is only logged.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each export choice re-checks storage permission, records exportMode, then runs a fresh
     * mixBgMusic with the current slider values.
     */
    public final void showExportDialog() {
        ExportToolsFragment fragment = ExportToolsFragment.newInstance();
        fragment.setOnClickExportListener(new ExportToolsFragment.OnToolsExportListener() {
            @Override
            public void onWeChatClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 0;
                    mixBgMusic();
                }
            }

            @Override
            public void onDownloadClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 2;
                    mixBgMusic();
                }
            }

            @Override
            public void onQqClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 1;
                    mixBgMusic();
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "ExportToolsFragment");
    }

    /**
     * Does nothing unless a playback is active, including while the player is still preparing.
     * ic_tts_stop is the idle icon here; onPrepared sets ic_tts_play while audio plays.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if ("1".equals(playingSource)) {
                ivPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ivPlay.setImageResource(R.mipmap.ic_tts_stop);
            } else if ("2".equals(playingSource)) {
                ivPlayBg.setVisibility(View.VISIBLE);
                progressBarBg.setVisibility(View.GONE);
                ivPlayBg.setImageResource(R.mipmap.ic_tts_stop);
            } else {
                tvLeft.setText("立即试听");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The voice picker answers with result code 101, the background picker with RESULT_OK. Any
        // other code, or null data, leaves the state unchanged.
        switch (requestCode) {
            case 100: // 原声音频
                if (resultCode == 101 && data != null) {
                    audioName = data.getStringExtra("audio_name");
                    audioUrl = data.getStringExtra("audio_url");
                    speakerName = data.getStringExtra("speaker_name");
                    speakerHeadUrl = data.getStringExtra("speaker_head_url");
                    bgMusicLabel = data.getStringExtra("bg_music_name");
                    // The result_source extra is read, but its value is not kept.
                    data.getStringExtra("result_source");

                    // 设置原声音频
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
                        // Loads the speaker avatar as a circle, using the default head image both
                        // while loading and on error.
                        Glide.with(this)
                                .load(speakerHeadUrl)
                                .circleCrop()
                                .placeholder(R.mipmap.ic_default_head)
                                .error(R.mipmap.ic_default_head)
                                .into(ivSpeaker);
                    } else {
                        ivSpeaker.setImageResource(R.mipmap.ic_default_head);
                    }
                    if (!TextUtils.isEmpty(speakerName)) {
                        tvSpeaker.setText("主播：" + speakerName);
                    } else {
                        tvSpeaker.setText("主播：无");
                    }
                    if (!TextUtils.isEmpty(bgMusicLabel)) {
                        tvBgMusic.setText("背景音乐：" + bgMusicLabel);
                    } else {
                        tvBgMusic.setText("背景音乐：无");
                    }
                }
                break;
            case 300: // 背景音频
                if (resultCode == Activity.RESULT_OK && data != null) {
                    bgMusicName = data.getStringExtra("bg_music_name");
                    bgMusicPath = data.getStringExtra("bg_music_path");
                    bgMusicUrl = data.getStringExtra("bg_music_url");

                    // Whether a background is selected depends on the local path, since
                    // bgMusicPath is what previews and mixing read.
                    if (!TextUtils.isEmpty(bgMusicPath)) {
                        clBg.setVisibility(View.VISIBLE);
                        ivAddBg.setVisibility(View.GONE);
                    } else {
                        clBg.setVisibility(View.GONE);
                        ivAddBg.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(bgMusicName)) {
                        tvBgName.setText(bgMusicName);
                    } else {
                        tvBgName.setText("背景音乐");
                    }
                    // A non-empty URL marks a track shared by users. Without one the track is
                    // treated as local music.
                    if (!TextUtils.isEmpty(bgMusicUrl)) {
                        tvBgSource.setText("来源：用户分享");
                    } else {
                        tvBgSource.setText("来源：本地音乐");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the controls the same way stopPlayback does but leaves the player as is. playAudio
     * resets it before the next use.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        isPlaying = false;
        if ("1".equals(playingSource)) {
            progressBar.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.mipmap.ic_tts_stop);
        } else if ("2".equals(playingSource)) {
            progressBarBg.setVisibility(View.GONE);
            ivPlayBg.setVisibility(View.VISIBLE);
            ivPlayBg.setImageResource(R.mipmap.ic_tts_stop);
        } else {
            tvLeft.setText("立即试听");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stop is called before release, and the field is then set to null, so playAudio would
        // build a new player and stopPlayback's null check skips it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // isPlaying is set before start, so a tap right after this point stops the playback
        // instead of starting another one.
        isPlaying = true;
        this.mediaPlayer.start();
        if ("1".equals(playingSource)) {
            progressBar.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.mipmap.ic_tts_play);
        } else if ("2".equals(playingSource)) {
            progressBarBg.setVisibility(View.GONE);
            ivPlayBg.setVisibility(View.VISIBLE);
            ivPlayBg.setImageResource(R.mipmap.ic_tts_play);
        } else {
            tvLeft.setText("停止");
        }
    }

    /**
     * Stops playback when the screen leaves view. If the player is still preparing, isPlaying is
     * false and this call does nothing.
     */
    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }
}
