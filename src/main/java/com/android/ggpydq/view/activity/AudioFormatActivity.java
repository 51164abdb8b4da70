/*
 * Lets the user pick an audio file, preview it, convert it to another format with FFmpeg and
 * optionally wrap the result in an MP4. A picked file arrives through onActivityResult, which
 * fills the audio fields and toggles between the empty and filled panels. onViewClicked then
 * drives preview playback through a single MediaPlayer whose onPrepared and onCompletion callbacks
 * flip the playing flag and the play icon. Export runs FFmpeg asynchronously and reports through
 * the AudioViewModel streams observed in initData. exportAudio sets fileBaseName and outputPath,
 * which exportVideo later reads, so the audio export must come first.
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
import com.yz.studio.ggpydq.R;

import app.callback.AudioCancelListener;
import app.callback.AudioConvertSubscriber;
import app.callback.AudioFormatListener;
import app.callback.CallbackRouter;
import app.callback.DialogCancelListener;
import app.callback.RadioCheckedHandler;

import app.dialog.UploadProgressDialog;

import app.account.AudioViewModel;
import app.account.ExportProgressSubscriber;

import app.ui.CallbackDispatcher;

import app.callback2.ResultDispatcher;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import app.toast.ToastUtils;

import java.io.IOException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class AudioFormatActivity extends BaseActivity implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {    //音频格式

    @BindView(R.id.iv_add_audio)
    public ImageView ivAddAudio;
    @BindView(R.id.cl_audio)
    public ConstraintLayout clAudio;
    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.tv_audio_name)
    public TextView tvAudioName;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;

    /**
     * Created in initViews, released and nulled in onDestroy; onViewClicked recreates it if it is
     * null.
     */
    public MediaPlayer mediaPlayer;
    public String mp3Dir = FileUtils2.MP3_DIR;
    /**
     * Extension for the converted file; exportAudio lowercases it, so "wav" yields a .wav output.
     */
    public String targetFormat = "wav";

    /**
     * outputPath and fileBaseName are written by exportAudio and read by exportVideo; the audio
     * fields come from onActivityResult.
     */
    public String outputPath, mp4Path, fileBaseName, audioName, audioUrl, speakerName, speakerHeadUrl, bgMusicName;
    public String videoDir = FileUtils2.VIDEO_DIR;
    public String imageDir = FileUtils2.IMAGE_DIR;
    /**
     * True only between onPrepared and either onCompletion or stopPlayback; it decides whether a
     * tap on play stops or starts.
     */
    public boolean playing = false;
    public AudioViewModel viewModel;
    public UploadProgressDialog progressDialog;
    public static final int defaultPosition = 0;
    public String defaultFormat = "MP3";
    // 0 = WeChat, 1 = local download, 2 = QQ
    public int exportMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_format;
    }

    @Override
    public void initViews() {
        setupToolbar("格式转换");
        // initListeners dereferences mediaPlayer, so it relies on this having run first.
        initMediaPlayer();
    }

    @Override
    public void initListeners() {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        radioGroup.setOnCheckedChangeListener(new RadioCheckedHandler(this, 1));
    }

    @Override
    public void initData() {
        // NewInstanceFactory builds the view model with its no-argument constructor; the provider
        // keeps one instance per activity across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AudioViewModel.class);
        // Observing with this activity as lifecycle owner delivers values only while it is active
        // and removes the observers when it is destroyed.
        viewModel.finished.observe(this, new ResultDispatcher(this, 5));
        viewModel.progress.observe(this, new AudioFormatListener(this));
        viewModel.cancelled.observe(this, new CallbackDispatcher(this, 4));
        viewModel.error.observe(this, new CallbackRouter(this, 3));
    }

    @OnClick({R.id.tv_right, R.id.tv_change, R.id.iv_add_audio, R.id.iv_play, R.id.iv_speaker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
            case R.id.iv_add_audio:
                // Picking a file needs storage access; without it only the permission dialog is
                // shown and no picker opens.
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "格式转换");
                    bundle.putString("request_source", "format");
                    // Request code 100 is matched in onActivityResult together with result code
                    // 101.
                    openActivityForResult(ToolsAudioActivity.class, bundle, 100);
                }
                break;
            case R.id.iv_speaker:
            case R.id.iv_play:
                // Both the speaker image and the play button toggle preview, and both need a
                // picked audio URL first.
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.showToast(this, "请先添加音频");
                    return;
                }
                if (playing) {
                    stopPlayback();
                } else {
                    // The spinner replaces the play icon until onPrepared swaps them back.
                    ivPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    String path = audioUrl;
                    // If MediaService is running it is sent the STOP action; from Android O onward
                    // a service started from here must go through startForegroundService.
                    if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                        Intent mediaService = new Intent(activity, MediaService.class);
                        mediaService.setAction("com.android.ggpydq.STOP");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(mediaService);
                        } else {
                            startService(mediaService);
                        }
                        AppPrefs.incrementSystemCount();
                    }
                    try {
                        if (mediaPlayer == null) {
                            initMediaPlayer();
                        }
                        // reset returns the player to its idle state, which setDataSource requires
                        // after an earlier track.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(path);
                        // Preparation runs in the background; playback starts in onPrepared, not
                        // here.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.showToast(this, "请先添加音频");
                    return;
                }
                // Unless isValidSvip returns true, the OpenSuperVipFragment sheet is shown instead
                // of the export menu.
                if (!AppPrefs.isValidSvip(activity)) {
                    OpenSuperVipFragment.newInstance("格式转换").show(getSupportFragmentManager(), "OpenSuperVipFragment");
                } else {
                    MoreDialogFragment fragment = MoreDialogFragment.newInstance();
                    fragment.setOnMoreClickListener(new AudioFormatListener(this));
                    fragment.show(getSupportFragmentManager(), "MoreDialogFragment");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the picker launched with request code 100 that came back with code
        // 101 and data updates the screen.
        if (requestCode == 100
                && resultCode == 101
                && data != null) {
            audioName = data.getStringExtra("audio_name");
            audioUrl = data.getStringExtra("audio_url");
            speakerName = data.getStringExtra("speaker_name");
            speakerHeadUrl = data.getStringExtra("speaker_head_url");
            bgMusicName = data.getStringExtra("bg_music_name");
            data.getStringExtra("result_source");

            // An empty URL falls back to the add-audio button, so the audio panel never shows
            // without a playable source.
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
                // Loads the speaker image cropped to a circle, using the default head while
                // loading and when loading fails.
                android.support.v4.media.b_2.l((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(speakerHeadUrl).circleCrop()).placeholder(R.mipmap.ic_default_head))
                        .error(R.mipmap.ic_default_head)).into(ivSpeaker);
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

    /**
     * Reuses an existing player and only reapplies full volume, no looping and screen-on while
     * playing.
     */
    public void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    public void stopPlayback() {
        // Does nothing when idle; stop then reset leave the player ready for the next
        // setDataSource.
        if (mediaPlayer != null && playing) {
            playing = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            ivPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            ivPlay.setImageResource(R.mipmap.ic_tts_stop);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set before start so a tap during playback is treated as a stop.
        playing = true;
        mediaPlayer.start();
        progressBar.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        ivPlay.setImageResource(R.mipmap.ic_tts_play);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playing = false;
        progressBar.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        ivPlay.setImageResource(R.mipmap.ic_tts_stop);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release frees the player's native resources, and the field is nulled so the released
        // instance is never reused.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen halts any preview.
        stopPlayback();
    }

    public void showExportDialog() {
        ExportToolsFragment fragment = ExportToolsFragment.newInstance();
        // All three targets check storage permission and then run the same conversion, differing
        // only in the exportMode they record first.
        fragment.setOnClickExportListener(new ExportToolsFragment.OnToolsExportListener() {
            @Override
            public void onWeChatClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 0;
                    exportAudio(AudioFormatActivity.this, audioUrl, targetFormat);
                }
            }

            @Override
            public void onQqClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 1;
                    exportAudio(AudioFormatActivity.this, audioUrl, targetFormat);
                }
            }

            @Override
            public void onDownloadClick() {
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    exportMode = 2;
                    exportAudio(AudioFormatActivity.this, audioUrl, targetFormat);
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "ExportToolsFragment");
    }

    /**
     * Static, but works entirely on the given activity's fields. It names the output from the
     * current time, shows a progress dialog and starts FFmpeg asynchronously, so it returns before
     * conversion finishes; progress and results flow through the subscriber into the view model.
     */
    public static void exportAudio(AudioFormatActivity activity, String inPath, String format) {
        if (!FileUtils2.exists(activity.mp3Dir)) {
            FileUtils2.createDir(activity.mp3Dir);
        }
        activity.fileBaseName = "格式转换-" +
                TimeUtils.formatTime(System.currentTimeMillis(), TimeUtils.TimeFormat.ALL_TIME_HMS);
        // For example, format "MP3" gives mp3Dir/格式转换-<timestamp>.mp3.
        activity.outputPath = activity.mp3Dir + "/" +
                activity.fileBaseName + "." + format.toLowerCase();
        activity.progressDialog = new UploadProgressDialog(activity.activity);
        activity.progressDialog.title = "音频格式转换中...";
        activity.progressDialog.show();

        AudioViewModel viewModel = activity.viewModel;
        String outPath = activity.outputPath;
        RxFFmpegCommandList list = new RxFFmpegCommandList();
        list.append("-i");
        list.append(inPath);
        // Other formats keep whatever sample rate and channel layout FFmpeg derives from the
        // input.
        if (outPath.toLowerCase().endsWith("amr")) {
            // AMR output needs 8 kHz mono
            list.append("-ar");
            list.append("8000");
            list.append("-ac");
            list.append("1");
        }
        // -y lets FFmpeg overwrite an existing file of the same name instead of waiting for
        // confirmation.
        list.append("-y");
        list.append(outPath);
        String[] commands = list.build();
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new ExportProgressSubscriber(viewModel));
        activity.progressDialog.setOnCancelListener(AudioCancelListener.INSTANCE);
    }

    /**
     * Turns the converted audio into an MP4 with a generated still image. It relies on outputPath
     * and fileBaseName from a previous exportAudio; if there is no output path or its duration
     * rounds to zero seconds, it does nothing.
     */
    public void exportVideo() {
        if (!FileUtils2.exists(videoDir)) {
            FileUtils2.createDir(videoDir);
        }
        mp4Path = videoDir + "/" + fileBaseName + ".mp4";
        long duration = MiscUtils.getAudioDuration(outputPath);
        // Milliseconds are rounded up to whole seconds, e.g. 2500 ms becomes 3, so the video
        // covers the whole track.
        int second = (int) Math.ceil((double) duration / 1000);
        String image = imageDir + "/" + fileBaseName + ".png";

        if (!TextUtils.isEmpty(outputPath) && second > 0) {
            String audioPath = outputPath;
            String videoPath = mp4Path;
            String name = fileBaseName;
            if (!FileUtils2.exists(imageDir)) {
                FileUtils2.createDir(imageDir);
            }
            // If the cover image cannot be created, the user gets an error toast and FFmpeg never
            // runs.
            if (FileUtils.createCoverImage(image, name)) {
                UploadProgressDialog dialog = new UploadProgressDialog(activity);
                dialog.title = "MP4下载中...";
                dialog.show();
                // Loop the still cover image for the length of the audio track
                RxFFmpegCommandList list = new RxFFmpegCommandList();
                list.append("-f");
                list.append("image2");
                list.append("-loop");
                list.append("1");
                list.append("-i");
                list.append(image);
                list.append("-i");
                list.append(audioPath);
                // yuv420p is the pixel format most H.264 decoders accept; without -t the looped
                // image input would never end.
                list.append("-pix_fmt");
                list.append("yuv420p");
                list.append("-t");
                list.append(String.valueOf(second));
                list.append("-vcodec");
                list.append("libx264");
                list.append(videoPath);
                String[] commands = list.build();
                RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new AudioConvertSubscriber(this, dialog, videoPath));
                dialog.setOnCancelListener(DialogCancelListener.INSTANCE);
            } else {
                ToastUtils.showToast(this, "导出失败，请稍后再试");
            }
        }
    }
}
