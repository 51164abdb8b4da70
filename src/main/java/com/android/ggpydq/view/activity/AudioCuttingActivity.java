/*
 * Lets the user pick an audio file, mark a span of it on AudioEditView, and then either cut that
 * span for a preview or, for users who pass the AppPrefs super-VIP check, cut it for a further
 * export choice, including an MP4 built with FFmpeg. A picked file arrives through
 * onActivityResult and fills the name, URL and duration fields. The scroll listener keeps
 * startOffset and endTime in step with the track. The left button turns that span into cutSeconds
 * and calls startCut, which names the output files and hands the cut to AudioViewModel, whose
 * LiveData results go to the observers registered in initData. Playback goes from playAudio
 * through prepareAsync to onPrepared, and it ends in onCompletion or stopPlayback. Those three
 * share isPlaying and use playMode to decide which control shows the state.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.AppPrefs;
import app.util2.ServiceUtils;
import app.util2.MiscUtils;
import app.util2.TimeUtils;
import app.hash.HashUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.dialog.ExportToolsFragment;
import com.android.ggpydq.view.dialog.MoreDialogFragment;
import com.android.ggpydq.view.dialog.OpenSuperVipFragment;
import com.android.ggpydq.widget.AudioEditView;
import com.yz.studio.ggpydq.R;

import app.callback.AudioCuttingCallback;
import app.callback.AudioCuttingDownloadSubscriber;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback.MakeDialogCancelListener;
import app.callback.DialogCancelListener;
import app.callback2.ResultDispatcher;
import app.util2.MiscUtils;
import app.toast.ToastUtils;

import app.dialog.UploadProgressDialog;

import app.account.AudioViewModel;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.bumptech.glide.Glide;

public class AudioCuttingActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public static final int NONE;
    /**
     * Created in the constructor and cleared of pending messages in onDestroy; it only reaches the
     * activity through a weak reference.
     */
    public AudioCuttingActivity.ProgressHandler progressHandler;
    public AudioViewModel viewModel;
    public MediaPlayer mediaPlayer;
    public ExecutorService executorService;
    @BindView(R.id.iv_add_audio)
    public ImageView ivAddAudio;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.cl_audio)
    public ConstraintLayout clAudio;
    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.tv_audio_name)
    public TextView tvAudioName;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.audio_edit_view)
    public AudioEditView audioEditView;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_play_time)
    public TextView tvPlayTime;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * Name, URL, speaker and background-music fields are filled together from the picker's result
     * in onActivityResult.
     */
    public String audioName;
    public String audioUrl;
    public String speakerName;
    public String speakerHeadUrl;
    public String bgMusicName;
    public String cutAudioDir;
    public String audioDir;
    public String videoDir;
    public String imageDir;
    /**
     * Timestamp-based base name set by each startCut; exportVideo reuses it for the MP4 and cover
     * image names, so startCut must run first.
     */
    public String fileBaseName;
    /**
     * Output of a plain cut: the name is a hash of URL, start and end, so the same selection on
     * the same source always maps to the same file.
     */
    public String cutAudioPath;
    /**
     * Output of a cut made for the more-export flow, named after fileBaseName; exportVideo reads
     * this path.
     */
    public String mp3Path;
    public String videoPath;
    /**
     * "1" means the picked source is playing and the play icon and progress bar reflect it; "2"
     * means the cut preview is playing and the left button's text reflects it.
     */
    public String playMode;
    /**
     * Whole seconds of the kept span, computed from endTime and startOffset each time the left or
     * right button is pressed.
     */
    public int cutSeconds;
    /**
     * startOffset and endTime are milliseconds on the track; endTime starts as the full duration
     * when a file is picked.
     */
    public int startOffset;
    public int endTime;
    public boolean isPlaying;
    public int audioDuration;
    /**
     * Milliseconds added to playPosition for each progress message.
     */
    public int progressStep;
    public int playPosition;
    public UploadProgressDialog progressDialog;
    public String audioFormat;
    public int exportType;
    /**
     * Chooses which output path startCut writes to: true selects mp3Path, false selects
     * cutAudioPath.
     */
    public boolean isMoreExport;

    public AudioCuttingActivity() {
        this.cutAudioDir = FileUtils2.DEFAULT_CUT_DIR;
        this.audioDir = FileUtils2.DEFAULT_AUDIO_DIR;
        this.videoDir = FileUtils2.DEFAULT_VIDEO_DIR;
        this.imageDir = FileUtils2.DEFAULT_AUDIO_DIR;
        this.playMode = "1";
        this.isMoreExport = false;
        this.isPlaying = false;
        this.cutSeconds = 0;
        this.startOffset = 0;
        this.endTime = 0;
        this.progressStep = 200;
        this.audioFormat = "MP3";
        this.exportType = 0;
        // The no-argument Handler binds to the constructing thread's looper, which for an activity
        // is the main thread, so handleMessage may update views.
        this.progressHandler = new AudioCuttingActivity.ProgressHandler(this);
    }

    @Override
    public final void initViews() {
        this.setupToolbar("音频裁剪");
        // initListeners sets listeners on mediaPlayer, so it relies on this call having created
        // the player first.
        this.initMediaPlayer();
    }

    @Override
    public final void initListeners() {
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        // Each scroll of the selection handles stores the span in milliseconds and shows it; for
        // example, handles at 1500 and 62000 show their formatted times and make endTime 62000.
        this.audioEditView.setOnScrollListener(new AudioEditView.OnScrollListener() {
            @Override
            public void onScroll(int startTime, int endTime) {
                // The kept part chosen on the track.
                startOffset = startTime;
                AudioCuttingActivity.this.endTime = endTime;
                tvStartTime.setText(MiscUtils.formatMillisToHms(startTime));
                tvEndTime.setText(MiscUtils.formatMillisToHms(endTime));
            }
        });
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds AudioViewModel through its no-argument constructor, scoped to
        // this activity.
        this.viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AudioViewModel.class);
        // The finished, progress, cancelled and error LiveData each get an observer that is tied
        // to this activity's lifecycle.
        this.viewModel.finished.observe(this, new ActivityResultObserver(this, 1));
        this.viewModel.progress.observe(this, new AudioCuttingCallback(this));
        this.viewModel.cancelled.observe(this, new CallbackRouter(this, 1));
        this.viewModel.error.observe(this, new ResultDispatcher(this, 3));
    }

    @OnClick({R.id.tv_change, R.id.iv_add_audio, R.id.iv_play, R.id.tv_left, R.id.tv_right, R.id.iv_speaker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_audio:
            case R.id.tv_change:
                // The picker is only opened once storage permission is held; otherwise the
                // permission dialog is shown instead.
                if (!FileUtils2.hasStoragePermission(this.activity)) {
                    this.showStoragePermissionDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "音频裁剪");
                    bundle.putString("request_source", "cutting");
                    // Request code 100 is the one onActivityResult checks, together with result
                    // code 101.
                    this.openActivityForResult(ToolsAudioActivity.class, bundle, 100);
                }
                break;
            case R.id.iv_play:
            case R.id.iv_speaker:
                if (TextUtils.isEmpty(this.audioUrl)) {
                    ToastUtils.showToast(this, "请先添加音频");
                    return;
                }

                // If the cut preview is playing, it is stopped first; isPlaying is then false, so
                // the branch below starts the source. Pressing play while the source itself plays
                // reaches the stop branch, so the button toggles.
                if ("2".equals(this.playMode)) {
                    this.stopPlayback();
                }

                this.playMode = "1";
                if (this.isPlaying) {
                    this.stopPlayback();
                } else {
                    this.ivPlay.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    this.playAudio(this.audioUrl);
                }
                break;
            case R.id.tv_left:
                if (TextUtils.isEmpty(this.audioUrl)) {
                    ToastUtils.showToast(this, "请先添加音频");
                    return;
                }

                // Each end is truncated to seconds before subtracting. Start 1500 and end 3200
                // give 3 - 1 = 2. Start 1999 and end 2001 give 2 - 1 = 1 even though the span is 2
                // ms. Start 900 and end 1800 also give 1.
                this.cutSeconds = this.endTime / 1000 - this.startOffset / 1000;
                if (this.cutSeconds < 1) {
                    ToastUtils.showToast(this, "裁剪后的音频时长需大于等于1秒");
                    return;
                }

                // Mirrors the play button: a playing source is stopped, and a playing preview is
                // stopped by the isPlaying branch. The button reads as the stop control while a
                // preview plays.
                if ("1".equals(this.playMode)) {
                    this.stopPlayback();
                }

                this.playMode = "2";
                // A plain cut writes to the hash-named cutAudioPath.
                this.isMoreExport = false;
                if (this.isPlaying) {
                    this.stopPlayback();
                } else {
                    this.startCut(this.audioUrl);
                }
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(this.audioUrl)) {
                    ToastUtils.showToast(this, "请先添加音频");
                    return;
                }

                this.cutSeconds = this.endTime / 1000 - this.startOffset / 1000;
                if (this.cutSeconds < 1) {
                    ToastUtils.showToast(this, "裁剪后的音频时长需大于等于1秒");
                    return;
                }

                // Users who fail the super-VIP check only get the upgrade dialog; the cut is not
                // started.
                if (!AppPrefs.isValidSvip(this.activity)) {
                    OpenSuperVipFragment.newInstance("音频裁剪").show(this.getSupportFragmentManager(), "OpenSuperVipFragment");
                } else {
                    if (this.isPlaying) {
                        this.stopPlayback();
                    }

                    // Set before the dialog so that a cut started from it writes to mp3Path, which
                    // exportVideo needs.
                    this.isMoreExport = true;
                    MoreDialogFragment fragment = MoreDialogFragment.newInstance();
                    fragment.setOnMoreClickListener(new AudioCuttingCallback(this));
                    fragment.show(this.getSupportFragmentManager(), "MoreDialogFragment");
                }
        }

    }

    public final void startCut(String source) {
        // Both output folders are created on demand, because the cut may target either one,
        // depending on isMoreExport.
        if (!FileUtils2.exists(this.cutAudioDir)) {
            FileUtils2.createDir(this.cutAudioDir);
        }

        if (!FileUtils2.exists(this.audioDir)) {
            FileUtils2.createDir(this.audioDir);
        }

        String prefix = "音频裁剪-";
        this.fileBaseName = prefix + TimeUtils.formatTime(System.currentTimeMillis(), TimeUtils.TimeFormat.ALL_TIME_HMS);
        this.mp3Path = this.cutAudioDir + "/" + this.fileBaseName + ".mp3";
        // The URL, start and end are concatenated before hashing; for example, "a.mp3", 0 and 5000
        // hash the string "a.mp305000".
        String hashSource = this.audioUrl + this.startOffset + this.endTime;
        HashUtils hashUtils = new HashUtils();
        String fileHash = hashUtils.hash(hashSource);
        this.cutAudioPath = this.audioDir + "/" + fileHash + ".mp3";
        // The progress dialog is shown before the cut request, and its cancel listener is attached
        // after the request is made.
        this.progressDialog = new UploadProgressDialog(this.activity);
        this.progressDialog.title = "正在裁剪音频...";
        this.progressDialog.show();
        if (this.isMoreExport) {
            // The start goes as a formatted time and the length as whole seconds; for example,
            // startOffset 1500 and cutSeconds 2 send the formatted 1500 ms and "2".
            this.viewModel.cutAudio(source, MiscUtils.formatMillisToHms(this.startOffset), String.valueOf(this.cutSeconds), this.mp3Path);
        } else {
            this.viewModel.cutAudio(source, MiscUtils.formatMillisToHms(this.startOffset), String.valueOf(this.cutSeconds), this.cutAudioPath);
        }

        this.progressDialog.setOnCancelListener(MakeDialogCancelListener.cuttingCancel);
    }

    public final void initMediaPlayer() {
        // Idempotent: an existing player is kept and only its volume, looping and screen-on
        // settings are applied again.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }

        this.mediaPlayer.setVolume(1.0F, 1.0F);
        this.mediaPlayer.setLooping(false);
        this.mediaPlayer.setScreenOnWhilePlaying(true);
    }

    public final void playAudio(String url) {
        // A running MediaService is sent a stop action first, so two sources don't play at once.
        // API 26 and above need startForegroundService to deliver an intent to a service from the
        // app.
        if (ServiceUtils.isServiceRunning(this.activity, MediaService.class.getName())) {
            Intent intent = new Intent(this.activity, MediaService.class);
            intent.setAction("com.android.ggpydq.STOP");
            if (Build.VERSION.SDK_INT >= 26) {
                this.startForegroundService(intent);
            } else {
                this.startService(intent);
            }

            AppPrefs.incrementSystemCount();
        }

        try {
            if (this.mediaPlayer == null) {
                this.initMediaPlayer();
            }

            // reset returns the player to the idle state, which setDataSource requires, whatever
            // the previous playback left behind. prepareAsync then returns at once, and playback
            // starts in onPrepared.
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(url);
            this.mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Only IOException is caught, and it is just printed.
            e.printStackTrace();
        }

    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // Reached through prepareAsync in playAudio; isPlaying is set here, not in playAudio, so
        // during preparation the toggles still treat the player as idle.
        this.isPlaying = true;
        this.mediaPlayer.start();
        Thread thread = new Thread(new k_2(this, 3));

        // The executor is null before the first playback and shut down after onDestroy; in either
        // case a new single-thread executor is made before the task is run.
        if (this.executorService != null) {
            if (this.executorService.isShutdown()) {
                this.executorService = Executors.newSingleThreadExecutor();
            }
        } else {
            this.executorService = Executors.newSingleThreadExecutor();
        }

        this.executorService.execute(thread);
        // In source mode the spinner shown by the play button is swapped back for the icon; in
        // preview mode the left button switches to its stop text.
        if ("1".equals(this.playMode)) {
            this.progressBar.setVisibility(View.GONE);
            this.ivPlay.setVisibility(View.VISIBLE);
            this.ivPlay.setImageResource(R.mipmap.ic_tts_play);
        } else {
            this.tvLeft.setText("停止");
        }

    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Natural end of playback: the same UI restore as stopPlayback, but the player is not
        // reset here, because playAudio resets it before the next source.
        this.isPlaying = false;
        if ("1".equals(this.playMode)) {
            this.progressBar.setVisibility(View.GONE);
            this.ivPlay.setVisibility(View.VISIBLE);
            this.ivPlay.setImageResource(R.mipmap.ic_tts_stop);
        } else {
            this.tvLeft.setText("裁剪并试听");
        }

    }

    public final void stopPlayback() {
        // Does nothing unless playback is under way, so onStop and the mode switches may call it
        // freely. reset leaves the player idle and ready for playAudio.
        if (this.mediaPlayer != null && this.isPlaying) {
            this.isPlaying = false;
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
            if ("1".equals(this.playMode)) {
                this.ivPlay.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
                this.ivPlay.setImageResource(R.mipmap.ic_tts_stop);
            } else {
                this.tvLeft.setText("裁剪并试听");
            }
        }

    }

    public final void showExportDialog() {
        ExportToolsFragment fragment = ExportToolsFragment.newInstance();
        // Each option sets exportType to 0, 1 or 2 and starts a cut with the current isMoreExport;
        // startCut itself does not read exportType.
        fragment.setOnClickExportListener(new ExportToolsFragment.OnToolsExportListener() {
            @Override
            public void onWeChatClick() {
                if (!FileUtils2.hasStoragePermission(AudioCuttingActivity.this.activity)) {
                    AudioCuttingActivity.this.showStoragePermissionDialog();
                } else {
                    AudioCuttingActivity.this.exportType = 0;
                    AudioCuttingActivity.this.startCut(AudioCuttingActivity.this.audioUrl);
                }
            }

            @Override
            public void onQqClick() {
                if (!FileUtils2.hasStoragePermission(AudioCuttingActivity.this.activity)) {
                    AudioCuttingActivity.this.showStoragePermissionDialog();
                } else {
                    AudioCuttingActivity.this.exportType = 1;
                    AudioCuttingActivity.this.startCut(AudioCuttingActivity.this.audioUrl);
                }
            }

            @Override
            public void onDownloadClick() {
                if (!FileUtils2.hasStoragePermission(AudioCuttingActivity.this.activity)) {
                    AudioCuttingActivity.this.showStoragePermissionDialog();
                } else {
                    AudioCuttingActivity.this.exportType = 2;
                    AudioCuttingActivity.this.startCut(AudioCuttingActivity.this.audioUrl);
                }
            }
        });
        fragment.show(this.getSupportFragmentManager(), "ExportToolsFragment");
    }

    /**
     * Needs mp3Path and fileBaseName from a cut made with isMoreExport true; with an empty path or
     * a zero duration it returns without any message.
     */
    public final void exportVideo() {
        if (!FileUtils2.exists(this.videoDir)) {
            FileUtils2.createDir(this.videoDir);
        }

        this.videoPath = this.videoDir + "/" + this.fileBaseName + ".mp4";
        long durationMs = MiscUtils.getAudioDuration(this.mp3Path);
        // Milliseconds are rounded up to whole seconds, so 2300 ms gives 3 and 2000 ms gives 2.
        int durationSeconds = (int) Math.ceil(Long.valueOf(durationMs).doubleValue() / 1000.0D);
        String imagePath = this.imageDir + "/" + this.fileBaseName + ".png";
        if (!TextUtils.isEmpty(this.mp3Path) && durationSeconds > 0) {
            String audioPath = this.mp3Path;
            String outputPath = this.videoPath;
            String baseName = this.fileBaseName;
            if (!FileUtils2.exists(this.imageDir)) {
                FileUtils2.createDir(this.imageDir);
            }

            // A cover PNG named after the cut is written first; if that fails, a toast is shown
            // and FFmpeg is not run.
            if (FileUtils.createCoverImage(imagePath, baseName)) {
                UploadProgressDialog dialog = new UploadProgressDialog(this.activity);
                dialog.title = "MP4下载中...";
                dialog.show();
                // Loops the still image over the cut audio to build an MP4
                RxFFmpegCommandList commandList = new RxFFmpegCommandList();
                // The image2 demuxer with -loop 1 repeats the single frame indefinitely, so -t
                // below is what limits the output length.
                commandList.append("-f");
                commandList.append("image2");
                commandList.append("-loop");
                commandList.append("1");
                commandList.append("-i");
                commandList.append(imagePath);
                commandList.append("-i");
                commandList.append(audioPath);
                // yuv420p is the pixel format most H.264 players accept; libx264 encodes the video
                // stream.
                commandList.append("-pix_fmt");
                commandList.append("yuv420p");
                commandList.append("-t");
                commandList.append(String.valueOf(durationSeconds));
                commandList.append("-vcodec");
                commandList.append("libx264");
                commandList.append(outputPath);
                String[] command = commandList.build();
                // The subscriber gets the dialog and the output path, so it can close the dialog
                // and act on the finished file.
                RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new AudioCuttingDownloadSubscriber(this, dialog, outputPath));
                dialog.setOnCancelListener(DialogCancelListener.cuttingCancel);
            } else {
                ToastUtils.showToast(this, "导出失败，请稍后再试");
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than request 100, result 101 and a non-null Intent is ignored, and the
        // current selection stays as it was.
        if (requestCode == 100 && resultCode == 101 && data != null) {
            this.audioName = data.getStringExtra("audio_name");
            this.audioUrl = data.getStringExtra("audio_url");
            this.speakerName = data.getStringExtra("speaker_name");
            this.speakerHeadUrl = data.getStringExtra("speaker_head_url");
            this.bgMusicName = data.getStringExtra("bg_music_name");
            data.getStringExtra("result_source");
            // The audio card replaces the add button only when a URL came back; an empty URL shows
            // the add button again.
            if (!TextUtils.isEmpty(this.audioUrl)) {
                this.clAudio.setVisibility(View.VISIBLE);
                this.ivAddAudio.setVisibility(View.GONE);
            } else {
                this.clAudio.setVisibility(View.GONE);
                this.ivAddAudio.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(this.audioName)) {
                this.tvAudioName.setText(this.audioName);
            } else {
                this.tvAudioName.setText("暂无名称");
            }

            if (!TextUtils.isEmpty(this.speakerHeadUrl)) {
                // Glide loads the speaker head image cropped to a circle, with the default head
                // image as placeholder and on error.
                android.support.v4.media.b_2.l(Glide.with(this).load(this.speakerHeadUrl).circleCrop()
                        .placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head)).into(this.ivSpeaker);
            } else {
                this.ivSpeaker.setImageResource(R.mipmap.ic_default_head);
            }

            if (!TextUtils.isEmpty(this.speakerName)) {
                this.tvSpeaker.setText("主播：" + this.speakerName);
            } else {
                this.tvSpeaker.setText("主播：无");
            }

            if (!TextUtils.isEmpty(this.bgMusicName)) {
                this.tvBgMusic.setText("背景音乐：" + this.bgMusicName);
            } else {
                this.tvBgMusic.setText("背景音乐：无");
            }

            if (!TextUtils.isEmpty(this.audioUrl)) {
                // The duration also becomes the initial endTime, so the whole track counts as kept
                // until the handles move.
                this.audioDuration = MiscUtils.getAudioDuration(this.audioUrl);
                this.audioEditView.setDuration(this.audioDuration);
                this.endTime = this.audioDuration;
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued progress messages, so none of them runs against views of a destroyed
        // activity.
        this.progressHandler.removeCallbacksAndMessages((Object) null);
        if (this.mediaPlayer != null) {
            // The player is stopped, reset and released, then nulled, so playAudio would build a
            // new one through initMediaPlayer.
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

        if (this.executorService != null) {
            // shutdown lets the current task finish but accepts no new ones; onPrepared makes a
            // fresh executor when needed.
            this.executorService.shutdown();
            this.executorService = null;
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_audio_cutting;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops whenever the activity leaves the screen, through the same path as the
        // stop buttons.
        this.stopPlayback();
    }

    static {
        NONE = 0;
    }

    // Advances the play position and the playhead while audio is playing
    public static final class ProgressHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding a destroyed activity in memory; a
         * cleared reference makes handleMessage a no-op.
         */
        public WeakReference<AudioCuttingActivity> activityRef;

        public ProgressHandler(AudioCuttingActivity activity) {
            this.activityRef = new WeakReference<AudioCuttingActivity>(activity);
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            AudioCuttingActivity activity = this.activityRef.get();
            if (activity != null) {
                // Only what == 100 is handled, and only while a player exists. Each message adds
                // progressStep, so with 200 the position goes 0, 200, 400, and it is counted per
                // message rather than read from the player.
                if (message.what == 100 && activity.mediaPlayer != null) {
                    activity.playPosition += activity.progressStep;
                    activity.tvPlayTime.setText(MiscUtils.formatMillisToHms(activity.playPosition));
                    activity.audioEditView.scrollToProgress((float) activity.playPosition);
                }

            }
        }
    }
}
