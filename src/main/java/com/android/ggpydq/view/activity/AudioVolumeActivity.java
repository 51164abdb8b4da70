/*
 * Lets the user pick an audio clip, preview it, choose a volume factor, process the clip through
 * AudioViewModel and export the result, optionally as an MP4. A picked clip arrives through
 * onActivityResult, and its URL then gates every other action. A single MediaPlayer is shared by
 * two playback modes, and isPlaying plus playMode decide which widgets show state. Processing
 * writes into cache paths computed in startVolumeAdjust, which exportVideo later reads, so an
 * adjustment must finish before a video export. Cancellation of the processing and export dialogs
 * is handled by the shared DialogCancelListener.volumeCancel.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.AudioViewModel;
import app.callback.ActivityResultObserver;
import app.callback.AudioVolumeCallback;
import app.callback.CallbackRouter;
import app.callback.DialogCancelListener;
import app.callback.DownloadMp4Subscriber;
import app.dialog.UploadProgressDialog;
import app.ui.CallbackDispatcher;
import app.util2.AppPrefs;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.MiscUtils;
import app.util2.ServiceUtils;
import app.util2.TimeUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.dialog.ExportToolsFragment;
import com.android.ggpydq.view.dialog.MoreDialogFragment;
import com.android.ggpydq.view.dialog.OpenSuperVipFragment;
import com.yz.studio.ggpydq.R;

import app.toast.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;

import app.hash.HashUtils;
import com.bumptech.glide.Glide;

public class AudioVolumeActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Created in initData and observed for finished, progress, cancelled and error events, which
     * drive what happens after startVolumeAdjust.
     */
    public AudioViewModel viewModel;
    /**
     * Shared by both playback modes; it is nulled in onDestroy, and playAudio recreates it when
     * missing.
     */
    public MediaPlayer mediaPlayer;

    @BindView(R.id.iv_add_audio)
    public ImageView ivAddAudio;
    @BindView(R.id.cl_audio)
    public ConstraintLayout clAudio;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_audio_name)
    public TextView tvAudioName;
    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.tv_sample_rate_value)
    public TextView tvSampleRateValue;
    @BindView(R.id.seekBar1)
    public SeekBar seekBar1;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;


    public String audioName;
    public String audioUrl;
    /**
     * Receives the timestamp-named output used when exportAudioOnly is true.
     */
    public String audioCacheDir = FileUtils2.AUDIO_CACHE_DIR;
    /**
     * Receives hash-named outputs for the adjust-and-play path, so repeating the same clip and
     * label reuses a name.
     */
    public String volumeCacheDir = FileUtils2.VOLUME_CACHE_DIR;
    public String videoDir = FileUtils2.VIDEO_DIR;
    public String videoPath;
    /**
     * Cover images for MP4 export are written to the same directory as the volume cache.
     */
    public String imageDir = FileUtils2.VOLUME_CACHE_DIR;
    public String speakerName;
    public String speakerHeadUrl;
    public String bgMusicName;
    /**
     * "1" means the preview controls (ivPlay and progressBar) reflect playback, and any other
     * value means tvLeft does; every playback callback branches on this.
     */
    public String playMode = "1";
    /**
     * Chooses the output path in startVolumeAdjust: true selects tempAudioPath, false selects
     * volumeAudioPath.
     */
    public boolean exportAudioOnly = false;
    public boolean isPlaying = false;
    public String tempAudioPath;
    public String volumeAudioPath;
    public UploadProgressDialog progressDialog;
    public String fileBaseName;
    /**
     * Indexed in step with speedValues by the seek bar's progress, so both arrays must keep the
     * same length and order, and the bar's maximum must not exceed 7.
     */
    public String[] speedLabels = {
            "1.5倍", "2.0倍", "2.5倍", "3.0倍",
            "3.5倍", "4.0倍", "4.5倍", "5.0倍"
    };

    public double[] speedValues = {
            1.5, 2.0, 2.5, 3.0,
            3.5, 4.0, 4.5, 5.0
    };
    /**
     * Starts empty while selectedSpeed starts at 3.0, so until the bar is first released the cache
     * name hashes the URL with an empty label.
     */
    public String selectedSpeedLabel = "";
    /**
     * Passed as the factor to viewModel.adjustVolume.
     */
    public double selectedSpeed = 3.0;

    public String outputFormat = "MP3";
    /**
     * Set to 0, 1 or 2 by the export dialog's channel buttons before processing starts.
     */
    public int exportType = DEFAULT_TYPE;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_audio_volume;
    }

    @Override
    public final void initViews() {
        setupToolbar("音量放大");
        // The player must exist before initListeners registers this activity as its prepared and
        // completion listener.
        initMediaPlayer();
    }

    @Override
    public final void initListeners() {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Selection is committed only on release, not while dragging; for example, progress 2
            // selects "2.5倍" and the factor 2.5.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                selectedSpeedLabel = speedLabels[progress];
                selectedSpeed = speedValues[progress];
                tvSampleRateValue.setText(selectedSpeedLabel);

            }
        });
    }

    @Override
    public final void initData() {
        //创建ViewModel
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AudioViewModel.class);
        // LiveData delivers these only while the activity is at least started and drops the
        // observers when it is destroyed.
        viewModel.finished.observe(this, new AudioVolumeCallback(this));
        viewModel.progress.observe(this, new ActivityResultObserver(this, 4));
        viewModel.cancelled.observe(this, new CallbackDispatcher(this, 6));
        viewModel.error.observe(this, new CallbackRouter(this, 5));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the reply to the picker opened with request code 100 that returned result
        // code 101; any other result leaves the current clip untouched.
        if (requestCode == 100 && resultCode == 101 && data != null) {
            audioName = data.getStringExtra("audio_name");
            audioUrl = data.getStringExtra("audio_url");
            speakerName = data.getStringExtra("speaker_name");
            speakerHeadUrl = data.getStringExtra("speaker_head_url");
            bgMusicName = data.getStringExtra("bg_music_name");
            data.getStringExtra("result_source");

            // An empty URL puts the screen back into its "add audio" state, hiding the clip card.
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
            // The default head image serves as the placeholder, as the error image, and as the
            // fallback when no URL was returned.
            if (!TextUtils.isEmpty(speakerHeadUrl)) {
                android.support.v4.media.b_2.l(Glide.with(this).load(speakerHeadUrl).circleCrop()
                        .placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head)).into(ivSpeaker);
            } else {
                ivSpeaker.setImageResource(R.mipmap.ic_default_head);
            }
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
    }

    @OnClick({R.id.iv_add_audio, R.id.tv_change, R.id.iv_play, R.id.iv_speaker, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_audio:
            case R.id.tv_change:
                // The picker is opened only after storage permission is confirmed, and its result
                // returns to onActivityResult under code 100.
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "音量放大");
                bundle.putString("request_source", "volume");
                openActivityForResult(ToolsAudioActivity.class, bundle, 100);
                break;
            case R.id.iv_play:
            case R.id.iv_speaker:
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加音频");
                    return;
                }
                // Switching from mode "2" first stops that playback, so isPlaying is false below
                // and the tap starts a preview; a second tap in mode "1" finds isPlaying true and
                // only stops.
                if ("2".equals(playMode)) {
                    stopPlayback();
                }
                playMode = "1";
                if (isPlaying) {
                    stopPlayback();
                    return;
                }
                // The play icon is swapped for the progress bar until onPrepared or stopPlayback
                // restores it.
                ivPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                playAudio(audioUrl);
                break;
            case R.id.tv_left:
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加音频");
                    return;
                }
                if ("1".equals(playMode)) {
                    stopPlayback();
                }
                playMode = "2";
                // Routes the processed file to the hash-named cache path used for playback.
                exportAudioOnly = false;
                if (isPlaying) {
                    stopPlayback();
                    return;
                }
                // Processing is asynchronous, and nothing plays here; the outcome arrives through
                // the viewModel observers.
                startVolumeAdjust(audioUrl);
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加音频");
                    return;
                }
                // Export is restricted to users who pass the SVIP check; others see the upgrade
                // dialog instead.
                if (!AppPrefs.isValidSvip(activity)) {
                    OpenSuperVipFragment.newInstance("音量放大").show(getSupportFragmentManager(), "OpenSuperVipFragment");
                    return;
                }
                if (isPlaying) {
                    stopPlayback();
                }
                // Set before the menu opens so that any processing it starts writes to the
                // timestamp-named temp path that exportVideo reads.
                exportAudioOnly = true;
                MoreDialogFragment fragment = MoreDialogFragment.newInstance();
                fragment.setOnMoreClickListener(new AudioVolumeCallback(this));
                fragment.show(getSupportFragmentManager(), "MoreDialogFragment");
                break;
        }
    }

    public final void exportVideo() {
        if (!FileUtils2.exists(videoDir)) {
            FileUtils2.createDir(videoDir);
        }
        // Both the video and its cover reuse fileBaseName from the last startVolumeAdjust, so that
        // method must have run first.
        videoPath = videoDir + "/" + fileBaseName + ".mp4";
        double duration = MiscUtils.getAudioDuration(tempAudioPath);
        // The duration is divided by 1000 and rounded up to whole seconds; for example, 61500
        // becomes 61.5 and then 62.
        int durationInt = (int) Math.ceil(duration / 1000);
        String coverPath = imageDir + "/" + fileBaseName + ".png";
        // Returns without any message or dialog when there is no processed file or its duration
        // rounds to zero or less.
        if (TextUtils.isEmpty(tempAudioPath) || durationInt <= 0) {
            return;
        }
        if (!FileUtils2.exists(imageDir)) {
            FileUtils2.createDir(imageDir);
        }
        if (!FileUtils.createCoverImage(coverPath, fileBaseName)) {
            ToastUtils.show(this, "导出失败，请稍后再试");
            return;
        }
        UploadProgressDialog dialog = new UploadProgressDialog(activity);
        dialog.title = "MP4下载中...";
        dialog.show();
        // Loop the still cover image for the audio's length to build an MP4
        RxFFmpegCommandList commandList = new RxFFmpegCommandList();
        commandList.append("-f");
        commandList.append("image2");
        commandList.append("-loop");
        commandList.append("1");
        commandList.append("-i");
        commandList.append(coverPath);
        commandList.append("-i");
        commandList.append(tempAudioPath);
        // The yuv420p pixel format is set explicitly for the libx264 encoder.
        commandList.append("-pix_fmt");
        commandList.append("yuv420p");
        commandList.append("-t");
        commandList.append(String.valueOf(durationInt));
        commandList.append("-vcodec");
        commandList.append("libx264");
        commandList.append(videoPath);
        String[] ffmpegCommand = commandList.build();
        // The subscriber receives the dialog and target path so it can report progress and finish
        // the export.
        RxFFmpegInvoke.getInstance().runCommandRxJava(ffmpegCommand).subscribe(new DownloadMp4Subscriber(this, dialog, videoPath));
        dialog.setOnCancelListener(DialogCancelListener.volumeCancel);
    }

    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Full volume on both channels and no looping, so onCompletion fires once at the end of
        // each clip.
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    public final void playAudio(String path) {
        // When MediaService is running, it is sent the STOP action before local playback starts;
        // from Android O on, a service must be started with startForegroundService.
        if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
            Intent intent = new Intent(activity, MediaService.class);
            intent.setAction("com.android.ggpydq.STOP");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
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
            // reset returns the player to its idle state, which setDataSource requires whether or
            // not something played before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // Preparation is asynchronous, so playback and isPlaying are set in onPrepared rather
            // than here.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen halts playback, but the player is kept for reuse until onDestroy.
        stopPlayback();
    }

    public final void stopPlayback() {
        // Acts only while isPlaying is true, so it is harmless to call from any state, including
        // the mode switches in onViewClicked.
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if ("1".equals(playMode)) {
                ivPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ivPlay.setImageResource(R.mipmap.ic_tts_stop);
            } else {
                tvLeft.setText("调节并播放");
            }
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // isPlaying becomes true only here, after asynchronous preparation, so a tap during
        // preparation does not reach the stop branch.
        isPlaying = true;
        mediaPlayer.start();
        if ("1".equals(playMode)) {
            progressBar.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.mipmap.ic_tts_play);
        } else {
            tvLeft.setText("停止");
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Restores the same idle widgets as stopPlayback, because playback ended by itself.
        isPlaying = false;
        if ("1".equals(playMode)) {
            progressBar.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.mipmap.ic_tts_stop);
        } else {
            tvLeft.setText("调节并播放");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released and nulled, so playAudio would need to build a new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public final void startVolumeAdjust(String audioPath) {

        if (!FileUtils2.exists(audioCacheDir)) {
            FileUtils2.createDir(audioCacheDir);
        }
        if (!FileUtils2.exists(volumeCacheDir)) {
            FileUtils2.createDir(volumeCacheDir);
        }
        // The timestamp gives each run a distinct temp file name and also names any later MP4 and
        // cover.
        fileBaseName = "音频修改-" + TimeUtils.format(System.currentTimeMillis(), TimeUtils.TimeFormat.ALL_TIME_HMS);
        tempAudioPath = audioCacheDir + "/" + fileBaseName + ".mp3";

        HashUtils hashUtils = new HashUtils();
        // The hash depends on the URL and the label rather than the numeric factor, so the same
        // clip with the same label always maps to the same cache file.
        String md5String = hashUtils.hash(audioUrl + selectedSpeedLabel);

        volumeAudioPath = volumeCacheDir + "/" + md5String + ".mp3";

        progressDialog = new UploadProgressDialog(activity);
        progressDialog.title = "音频音量放大中...";
        progressDialog.show();

        // Both branches process the same source with the same factor and differ only in where the
        // output lands.
        if (exportAudioOnly) {
            viewModel.adjustVolume(audioPath, tempAudioPath, selectedSpeed);
        } else {
            viewModel.adjustVolume(audioPath, volumeAudioPath, selectedSpeed);
        }

        // The cancel listener is attached after show, and it is shared with exportVideo's dialog.
        progressDialog.setOnCancelListener(DialogCancelListener.volumeCancel);
    }

    public final void showExportDialog() {
        ExportToolsFragment fragment = ExportToolsFragment.newInstance();
        fragment.setOnClickExportListener(new ExportToolsFragment.OnToolsExportListener() {
            @Override
            public void onWeChatClick() {
                // Each channel repeats the storage permission check because processing writes into
                // cache directories on storage.
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                    return;
                }
                // Each channel sets its own exportType (WeChat 0, QQ 1, download 2) and then runs
                // the same adjustment.
                exportType = 0;
                startVolumeAdjust(audioUrl);
            }

            @Override
            public void onQqClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                    return;
                }
                exportType = 1;
                startVolumeAdjust(audioUrl);
            }

            @Override
            public void onDownloadClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                    return;
                }
                exportType = 2;
                startVolumeAdjust(audioUrl);
            }
        });
        fragment.show(getSupportFragmentManager(), "ExportToolsFragment");
    }
}
