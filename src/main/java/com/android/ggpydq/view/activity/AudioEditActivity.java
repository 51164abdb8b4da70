/*
 * Lets the user pick an audio clip from another screen, preview it, re-encode it with a chosen
 * sample rate, bit rate and channel setting, and export it as MP3 or as an MP4 built from a still
 * image. A picked clip comes back through onActivityResult, which fills the audio fields. Clicks
 * then go either to playAudio for a plain preview or to editAudio, which asks AudioViewModel to
 * convert the clip into a hash-named cache file or a timestamped export file. The shared mode,
 * playing and exportToFile fields decide which controls the MediaPlayer callbacks update and where
 * the converted output goes. exportVideo reads tempMp3Path, which is set by an earlier editAudio
 * call.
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
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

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

import app.callback.ActivityResultObserver;
import app.callback.AudioDialogCancelListener;
import app.callback.AudioEditDownloadSubscriber;
import app.callback.AudioEditResultHandler;
import app.callback.CallbackRouter;
import app.callback.DialogCancelListener;
import app.callback.RadioCheckedHandler;

import app.callback2.ResultDispatcher;

import app.dialog.UploadProgressDialog;

import app.account.AudioViewModel;

import app.toast.ToastUtils;

import app.hash.HashUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yz.studio.ggpydq.R;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;

/**
 * 音频修改页面
 */
public class AudioEditActivity extends BaseActivity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.seekBar1)
    public SeekBar seekBar1;
    @BindView(R.id.seekBar2)
    public SeekBar seekBar2;
    @BindView(R.id.iv_add_audio)
    public ImageView ivAddAudio;
    @BindView(R.id.cl_audio)
    public ConstraintLayout clAudio;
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

    @BindView(R.id.tv_sample_rate_value)
    public TextView tvSampleRateValue;
    @BindView(R.id.tv_code_rate_value)
    public TextView tvCodeRateValue;
    @BindView(R.id.tv_channel)
    public TextView tvChannel;

    /**
     * Created in initData. Its finished, progress, cancelled and error streams are the only way
     * conversion results reach this activity.
     */
    public AudioViewModel viewModel;
    /**
     * One player is reused for every preview: created by initMediaPlayer, reset before each new
     * source, and released and nulled in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * 输出目录
     */
    public String mp3Dir = FileUtils2.AUDIO_DIR;
    public String cacheDir = FileUtils2.CACHE_DIR;
    public String videoDir = FileUtils2.VIDEO_DIR;
    /**
     * Field initializers run in order, so cacheDir already holds its value here and cover images
     * are written into the cache directory.
     */
    public String imageDir = cacheDir;
    public UploadProgressDialog progressDialog;
    /**
     * 1：试听
     * 2：修改
     */
    public String mode = "1";
    /**
     * 默认从缓存播放的
     * 导出的时候再变为true
     */
    public boolean exportToFile = false;
    /**
     * showExportDialog sets this to 0 for WeChat, 1 for QQ or 2 for download just before it calls
     * editAudio.
     */
    public int exportMode;//默认微信
    /**
     * True from onPrepared until onCompletion or stopPlayback. onViewClicked uses it to decide
     * whether a tap stops playback or starts it.
     */
    public boolean playing = false;
    public String audioName;
    public String audioUrl;
    public String speakerName;
    public String speakerHeadUrl;
    public String bgMusicName;
    /**
     * These are the starting conversion settings. They keep these values until a seek bar or the
     * radio group changes them, and they are passed as strings to convertAudio and into the cache
     * key.
     */
    public String sampleRate = "16000";
    public String bitRate = "128k";
    public String channel = "1";
    /**
     * Indexed directly by seekBar1 progress. With eight entries, the bar's range must stay 0..7,
     * and progress 2 gives the default "16000".
     */
    public String[] sampleRates = {"8000", "11025", "16000", "22050", "24000", "32000", "44100", "48000"};
    public String[] bitRates = {"32", "64", "96", "128", "160", "192", "320"};
    public String format = "MP3";
    //下载的文件名称
    public String fileBaseName;
    // 生成的MP3路径
    public String tempMp3Path;
    // 生成的MP4路径
    public String mp4Path;
    /**
     * Preview output path. It is derived from the source URL and the current settings, so each
     * combination of settings maps to its own cache file name.
     */
    public String cachedAudioPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_edit;
    }

    @Override
    public void initViews() {
        setupToolbar("音频修改");
        // The player is created here because initListeners attaches its prepared and completion
        // listeners to mediaPlayer and needs it to be non-null.
        initMediaPlayer();
    }

    @Override
    public void initListeners() {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the final position after dragging is applied. The new rate affects the next
                // editAudio call, not a file that is already converted.
                int progress = seekBar.getProgress();
                sampleRate = sampleRates[progress];
                tvSampleRateValue.setText(sampleRate);
            }
        });
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //动态改变进度不用回调，拖动停止后执行一次
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // The progress value indexes bitRates directly, so the bar's max must stay within
                // 0..6. The stored value takes ffmpeg's "k" unit, as the default "128k" does, so
                // progress 3 gives "128k".
                bitRate = bitRates[progress] + "k";
                tvCodeRateValue.setText(bitRate);
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioCheckedHandler(this, 0));
    }

    @Override
    public void initData() {
        // NewInstanceFactory builds AudioViewModel with its no-argument constructor. The provider
        // scopes it to this activity, so it outlives configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(AudioViewModel.class);

        // LiveData observers bound to this activity only receive updates while it is started and
        // are removed when it is destroyed.
        viewModel.finished.observe(this, new AudioEditResultHandler(this));
        viewModel.progress.observe(this, new CallbackRouter(this, 2));
        viewModel.cancelled.observe(this, new ResultDispatcher(this, 4));
        viewModel.error.observe(this, new ActivityResultObserver(this, 2));
    }

    //导出mp4视频
    public void exportVideo() {
        if (!FileUtils2.exists(videoDir)) {
            FileUtils2.createDir(videoDir);
        }
        // The video reuses fileBaseName, so the MP4 and its source MP3 share the same timestamped
        // name.
        mp4Path = videoDir + "/" + fileBaseName + ".mp4";
        long audioDuration = MiscUtils.getAudioDuration(tempMp3Path);
        // The duration is rounded up to whole seconds so the video is not shorter than the audio.
        // For example, 61500 ms gives 62 seconds for the -t option.
        int duration = (int) Math.ceil(audioDuration / 1000.0);
        String imagePath = imageDir + "/" + fileBaseName + ".png";
        // With no exported MP3, or a duration of zero or less, nothing is built and no dialog is
        // shown.
        if (TextUtils.isEmpty(tempMp3Path) || duration <= 0) {
            return;
        }
        String mp3Path = tempMp3Path;
        String mp4Path = this.mp4Path;
        String finalFileName = fileBaseName;
        if (!FileUtils2.exists(imageDir)) {
            FileUtils2.createDir(imageDir);
        }
        // The still frame must exist before ffmpeg runs because it is the video input. If it can't
        // be created, the user is told and no dialog opens.
        if (!FileUtils.createCoverImage(imagePath, finalFileName)) {
            ToastUtils.show(this, "导出失败，请稍后再试");
            return;
        }
        // 音频转视频
        UploadProgressDialog progressDialog = new UploadProgressDialog(activity);
        progressDialog.title = "MP4下载中...";
        progressDialog.show();
        // The command loops the PNG as an image2 input, adds the MP3 as a second input, limits
        // output to the rounded duration, and encodes H.264 in yuv420p pixel format.
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-f");
        cmdlist.append("image2");
        cmdlist.append("-loop");
        cmdlist.append("1");
        cmdlist.append("-i");
        cmdlist.append(imagePath);
        cmdlist.append("-i");
        cmdlist.append(mp3Path);
        cmdlist.append("-pix_fmt");
        cmdlist.append("yuv420p");
        cmdlist.append("-t");
        cmdlist.append(String.valueOf(duration));
        cmdlist.append("-vcodec");
        cmdlist.append("libx264");
        cmdlist.append(mp4Path);
        String[] cmd = cmdlist.build();
        //执行ffmpeg指令
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmd)
                .subscribe(new AudioEditDownloadSubscriber(this, progressDialog, mp4Path));

        // The cancel listener is attached after the command starts, so it applies to the run
        // already in progress.
        progressDialog.setOnCancelListener(DialogCancelListener.editCancel);
    }

    //导出更多格式的音频
    public void editAudio(String audioUrl) {
        //没有创建过文件夹则建立新的文件夹
        if (!FileUtils2.exists(mp3Dir)) {
            FileUtils2.createDir(mp3Dir);
        }
        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.createDir(cacheDir);
        }
        // The name carries the current time with seconds, so repeated exports stay distinct unless
        // two happen within the same second.
        fileBaseName = "音频修改-" +
                TimeUtils.format(System.currentTimeMillis(), TimeUtils.TimeFormat.ALL_TIME_HMS);
        tempMp3Path = mp3Dir + "/" + fileBaseName + ".mp3";
        HashUtils hashUtils = new HashUtils();
        // The key concatenates the source URL with the three settings, for example url + "16000" +
        // "128k" + "1". Changing any setting changes the hashed cache name.
        String s = this.audioUrl + sampleRate + bitRate + channel;
        String key = hashUtils.hash(s);
        cachedAudioPath = cacheDir + "/" + key + ".mp3";
        progressDialog = new UploadProgressDialog(activity);
        progressDialog.title = "音频信息修改中...";
        progressDialog.show();
        // exportToFile chooses the destination. Export writes to the timestamped path in mp3Dir,
        // while preview writes to the hash-named path in cacheDir.
        if (exportToFile) {
            viewModel.convertAudio(audioUrl, tempMp3Path, sampleRate, bitRate, channel);
        } else {
            viewModel.convertAudio(audioUrl, cachedAudioPath, sampleRate, bitRate, channel);
        }
        progressDialog.setOnCancelListener(AudioDialogCancelListener.editCancel);
    }

    //初始化播放器
    public void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Full volume on both channels, and no looping, so onCompletion fires once at the end of
        // each preview.
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    //开始播放音频
    public void playAudio(String audioUrl) {
        String serviceName = MediaService.class.getName();
        // A running MediaService is told to stop so its audio does not overlap this preview. Each
        // stop also increments the system count in AppPrefs.
        boolean isRunning = ServiceUtils.isServiceRunning(activity, serviceName);
        // 停止正在运行的MediaService
        if (isRunning) {
            Intent stopIntent = new Intent(activity, MediaService.class);
            stopIntent.setAction("com.android.ggpydq.STOP");
            // From Android O, an intent sent to a service while the app may be in the background
            // has to use startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(stopIntent);
            } else {
                startService(stopIntent);
            }
            AppPrefs.incrementSystemCount();
        }
        try {
            if (mediaPlayer == null)
                initMediaPlayer();
            // reset returns the player to the idle state, which setDataSource requires even after
            // an earlier preview. prepareAsync then leads to onPrepared, which starts playback.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //导出到第三方应用
    public void showExportDialog() {
        ExportToolsFragment instance = ExportToolsFragment.newInstance();
        instance.setOnClickExportListener(new ExportToolsFragment.OnToolsExportListener() {
            @Override
            public void onQqClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    // Each export choice first checks storage permission, because editAudio
                    // creates directories and writes files there.
                    exportMode = 1;
                    editAudio(audioUrl);
                }
            }

            @Override
            public void onWeChatClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 0;
                    editAudio(audioUrl);
                }
            }

            @Override
            public void onDownloadClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 2;
                    editAudio(audioUrl);
                }
            }
        });
        instance.show(getSupportFragmentManager(), "ExportToolsFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the picker opened from onViewClicked, and 101 is the result
        // code that picker must return to deliver a clip.
        if (requestCode == 100 && resultCode == 101 && data != null) {
            // Missing extras come back as null, which TextUtils.isEmpty treats the same as an
            // empty string in the checks below.
            audioName = data.getStringExtra("audio_name");
            audioUrl = data.getStringExtra("audio_url");
            speakerName = data.getStringExtra("speaker_name");
            speakerHeadUrl = data.getStringExtra("speaker_head_url");
            bgMusicName = data.getStringExtra("bg_music_name");
            data.getStringExtra("result_source");
            // The clip card and the add button swap visibility, so exactly one of them shows
            // depending on whether a URL arrived.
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
                Glide.with(this)
                        .load(speakerHeadUrl)
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivSpeaker);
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

    @Override
    public void onCompletion(MediaPlayer mp) {
        playing = false;
        // In mode "1" the play icon reflects the state. In mode "2" the left button text is reset
        // to its idle label.
        if ("1".equals(mode)) {
            progressBar.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.mipmap.ic_tts_stop);
        } else {
            tvLeft.setText("修改并试听");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop, reset and release free the native player, and nulling the field lets
        // initMediaPlayer create a fresh one if it is used again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as the asynchronous prepare finishes, and the control tied to
        // the current mode switches to its playing state.
        playing = true;
        mediaPlayer.start();
        if ("1".equals(mode)) {
            progressBar.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.mipmap.ic_tts_play);
        } else {
            tvLeft.setText("停止");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen halts any preview, though the player itself stays allocated until
        // onDestroy.
        stopPlayback();
    }

    public void stopPlayback() {
        // This does nothing unless something is playing, so calling it repeatedly is harmless. The
        // mode decides which control is reset.
        if (mediaPlayer != null && playing) {
            playing = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if ("1".equals(mode)) {
                ivPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ivPlay.setImageResource(R.mipmap.ic_tts_stop);
            } else {
                tvLeft.setText("修改并试听");
            }
        }
    }

    @OnClick({R.id.iv_add_audio, R.id.tv_change, R.id.iv_play, R.id.iv_speaker, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
            case R.id.iv_add_audio:
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", "音频修改");
                    bundle2.putString("request_source", "edit");
                    openActivityForResult(ToolsAudioActivity.class, bundle2, 100);
                }
                break;
            case R.id.iv_speaker:
            case R.id.iv_play:
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加音频");
                    return;
                }
                // Playback started by the edit button is stopped first, so switching to plain
                // preview does not leave the left button showing its stop label.
                if ("2".equals(mode)) {
                    stopPlayback();
                }
                mode = "1";
                if (playing) {
                    stopPlayback();
                } else {
                    ivPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    playAudio(audioUrl);
                }
                break;
            case R.id.tv_left:
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加音频");
                    return;
                }
                if ("1".equals(mode)) {
                    stopPlayback();
                }
                mode = "2";
                // The left button converts into the cache for preview. If a preview is already
                // playing, the same tap stops it instead.
                exportToFile = false;
                if (playing) {
                    stopPlayback();
                } else {
                    editAudio(audioUrl);
                }
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(this, "请先添加音频");
                    return;
                }
                // Export requires a valid SVIP. Otherwise the upgrade dialog opens and
                // exportToFile is left unchanged.
                if (!AppPrefs.isValidSvip(activity)) {
                    OpenSuperVipFragment.newInstance("音频修改").show(getSupportFragmentManager(), "OpenSuperVipFragment");
                } else {
                    if (playing) {
                        stopPlayback();
                    }
                    // Set before the dialog opens, so a later editAudio call from that dialog
                    // writes to the export directory.
                    exportToFile = true;
                    MoreDialogFragment instance = MoreDialogFragment.newInstance();
                    instance.setOnMoreClickListener(new AudioEditResultHandler(this));
                    instance.show(getSupportFragmentManager(), "MoreDialogFragment");
                }
                break;
            default:
                break;
        }
    }


}
