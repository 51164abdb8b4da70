/*
 * Shows the detail screen for one dubbing work: it reads the work's data from the host activity's
 * intent, plays the audio through a bound MediaService, and puts exporting, looping and listening
 * past the halfway point behind membership or payment checks. initViews fills the fields and binds
 * the service. ServiceConnectionImpl then receives the binder, starts playback and installs a
 * state callback. That callback sets isPlaying and starts or stops ProgressRunnable, which sends
 * message 100 to ProgressHandler to move the seek bar. Download and export results come back
 * through the WorksViewModel LiveData observers registered in initListeners, and payment results
 * come back through onActivityResult.
 */
package com.android.ggpydq.view.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.MiscUtils;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.event.ReeditWorksEvent;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.PayActivity;
import com.android.ggpydq.view.activity.RecordingDetailActivity;
import com.android.ggpydq.view.dialog.ExportDialogNewFragment;
import com.android.ggpydq.view.dialog.VipDialogFragment;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.ggpydq.R;

import app.dialog.ConfirmDialog2;
import app.dialog.UploadProgressDialog;

import app.ui.callback.ExportDialogCallback;
import app.ui.callback.ExportResponseObserver;
import app.ui.callback.Mp4DownloadSubscriber;
import app.ui.callback.OpenVipCallback2;
import app.ui.callback.RecordingDetailObserver;
import app.ui.callback.RecordingExportObserver;
import app.ui.callback.ResultDispatcher;

import app.account.WorksViewModel;

import app.analytics.CommonUtils;
import app.callback.DialogCancelListener;
import app.dispatch.ErrorHandlingFragment;

import app.permission.NotificationPermissionCallback;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.loading.LoadingHelper;
import app.common.PermissionRequest;
import org.greenrobot.eventbus.EventBus;


/**
 * Most state lives in public fields because the observer, callback and dialog classes it hands
 * itself to read and write it.
 */
public class RecordingDetailFragment extends ErrorHandlingFragment {

    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.sb_progress)
    public SeekBar sbProgress;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.ll_looping_play)
    public LinearLayout ll_looping_play;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    public String workId;
    public String workName;
    public String audioPath;
    public String bgMusicName, bgMusicUrl;
    public double textVolume, bgVolume;
    public int textDelayTime, bgDelayTime;
    /**
     * Set from pay_status "1" at start, or after PayActivity returns 201 or 501. Once true, export
     * and looping skip the pay page.
     */
    public boolean paid = false;
    public String ttsWords;
    /**
     * The default "0" is overwritten by the intent extra, which can be null. Only the exact value
     * "2" bypasses every payment check in this class.
     */
    public String extType = "0";
    public String selectedSpeed;
    public String payStatus;
    public String anchorHead;
    public String anchorName;
    public String anchorCode;
    public String intonation;
    public String emotionCode;
    public String speakerEmotion;
    /**
     * Passed to PayActivity as export_type: 999 when paying for an export, 6 when paying for
     * looping play; -1 until one of those is chosen.
     */
    public int exportType = -1;
    public boolean isVip = false;
    /**
     * Written only by the playback callback in ServiceConnectionImpl. Read by the progress loop,
     * the play button and the seek listener to decide between pause and resume.
     */
    public boolean isPlaying = false;
    public String showTips;
    public String payMoney;

    public String mp4Url,videoDir= FileUtils2.VIDEO_DIR;
    public String imageDir= FileUtils2.IMAGE_DIR,audioDir= FileUtils2.AUDIO_DIR,exportDir= FileUtils2.EXPORT_DIR;
    /**
     * audioFilePath is set by downloadAudio and is the file generateMp4 measures for duration.
     * videoFilePath is set by exportMp4, generateMp4 or shareFile before the export observer runs.
     */
    public String audioFilePath, videoFilePath;
    /**
     * Set by the clicked export row just before the export dialog opens, so the dialog callback
     * knows which format was asked for.
     */
    public String exportFormat = "MP3";

    public WorksViewModel viewModel;

    /**
     * Stays null until onServiceConnected runs; every click path checks it before use.
     */
    public MediaService.MediaBinder mediaBinder;
    public ProgressHandler progressHandler = new ProgressHandler(this);
    public Runnable progressRunnable = new ProgressRunnable();
    public ServiceConnection serviceConnection = new ServiceConnectionImpl();

    /**
     * Delay between progress ticks in milliseconds, so the seek bar and start time refresh about
     * twice a second while playing.
     */
    public int progressIntervalMs = 500;
    /**
     * Works whose text is longer than this many characters can be heard only up to half their
     * length by non-members. The value is replaced by the feature_number preference in initViews.
     */
    public int freeTextLimit = 100;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recording_detail;
    }

    @Override
    public final void initViews() {
        // An empty preference keeps the default of 100; any other value must parse as an int.
        String featureNumber = AppPrefs.getString2(getContext(), "feature_number", "100");
        if(!TextUtils.isEmpty(featureNumber)){
            freeTextLimit = Integer.parseInt(featureNumber);
        }
        isVip = AppPrefs.isAtWill(getActivity());
        workId = getActivity().getIntent().getStringExtra("work_id");
        workName = getActivity().getIntent().getStringExtra("work_name");
        audioPath = getActivity().getIntent().getStringExtra("audio_path");
        ttsWords = getActivity().getIntent().getStringExtra("tts_words");
        anchorHead = getActivity().getIntent().getStringExtra("anchor_head");
        anchorName = getActivity().getIntent().getStringExtra("anchor_name");
        anchorCode = getActivity().getIntent().getStringExtra("anchor_code");
        selectedSpeed = getActivity().getIntent().getStringExtra("selected_speed");
        bgMusicName = getActivity().getIntent().getStringExtra("bg_music_name");
        bgMusicUrl = getActivity().getIntent().getStringExtra("bg_music_url");
        textVolume = getActivity().getIntent().getDoubleExtra("text_volume", 1.0);
        bgVolume = getActivity().getIntent().getDoubleExtra("bg_volume", 0.6);
        textDelayTime = getActivity().getIntent().getIntExtra("text_delay_time", 5);
        bgDelayTime = getActivity().getIntent().getIntExtra("bg_delay_time", 5);
        getActivity().getIntent().getStringExtra("share_url");
        showTips = getActivity().getIntent().getStringExtra("show_tips");
        payMoney = getActivity().getIntent().getStringExtra("pay_money");
        payStatus = getActivity().getIntent().getStringExtra("pay_status");
        intonation = getActivity().getIntent().getStringExtra("intonation");
        emotionCode = getActivity().getIntent().getStringExtra("emotion_code");
        speakerEmotion = getActivity().getIntent().getStringExtra("speaker_emotion");
        extType = getActivity().getIntent().getStringExtra("extType");
        mp4Url = getActivity().getIntent().getStringExtra("mp4Url");
        // Only the exact string "1" marks the work as paid; null or any other status leaves paid
        // false.
        if ("1".equals(payStatus)) {
            paid = true;
        }
        if (!TextUtils.isEmpty(ttsWords)) {
            tv_content.setText(ttsWords);
        }
        // The title is set before the suffix is added, so the screen shows the plain name. The
        // suffixed name is then used for file names, the player and the pay page, and the contains
        // check keeps the suffix from being added twice.
        if (!TextUtils.isEmpty(workName)) {
            tvName.setText(workName);
            if (!workName.contains("_AI深度合成")) {
                workName = workName + "_AI深度合成";
            }
        }

        // The host must be RecordingDetailActivity, or this cast throws.
        AbstractSimpleActivity activity = (RecordingDetailActivity) getActivity();
        AppPrefs.incrementSystemCount();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionRequest permissionRequest = new PermissionRequest(activity);
            permissionRequest.addPermission("android.permission.POST_NOTIFICATIONS");
            permissionRequest.request(new NotificationPermissionCallback());
        }

        // The loading indicator stays up while the service connects. The shown code dismisses it
        // only in onServiceDisconnected.
        showLoading(true);

        // The same intent is both bound and started. Binding delivers the MediaBinder to
        // serviceConnection, and starting lets the service outlive the binding.
        Intent intent = new Intent(getActivity(), MediaService.class);

        if (Build.VERSION.SDK_INT >= 34) {
            getActivity().bindService(intent, serviceConnection, Context.BindServiceFlags.of(513L));
        } else {
            getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

        // From API 26 a background start must go through startForegroundService. Android then
        // requires the service to call startForeground within a few seconds.
        if (Build.VERSION.SDK_INT >= 26) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }

        AppPrefs.incrementSystemCount();
    }

    @Override
    public final void initListeners() {
        // The ViewModel is scoped to this fragment and built by NewInstanceFactory, so
        // WorksViewModel needs a no-argument constructor. The same observer class is attached to
        // different LiveData with 0 or 1, and that number selects its behaviour. This must run
        // before downloadAudio or exportMp4, which use viewModel.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksViewModel.class);
        viewModel.fileSavedFlag.observe(this, new RecordingExportObserver(this, 0));
        viewModel.successFlag.observe(this, new RecordingDetailObserver(this, 0));
        viewModel.uploadResult.observe(this, new ExportResponseObserver(this, 0));
        viewModel.documentUrl.observe(this, new ResultDispatcher(this, 8));
        viewModel.exportedFlag.observe(this, new RecordingExportObserver(this, 1));
        viewModel.errorLiveData.observe(this, new RecordingDetailObserver(this, 1));
        viewModel.loadingLiveData.observe(this, new ExportResponseObserver(this, 1));
    }

    /**
     * Builds the local mp3 path and asks the ViewModel to download the remote audio there; the
     * result arrives through fileSavedFlag. For example, workName "Demo_AI深度合成" gives audioDir +
     * "/Demo_AI深度合成.mp3". The directory is created even when the function then stops because the
     * path or name is empty.
     */
    public static void downloadAudio(RecordingDetailFragment fragment) {
        if (!FileUtils2.exists(fragment.audioDir)) {
            FileUtils2.createDir(fragment.audioDir);
        }
        if (TextUtils.isEmpty(fragment.audioPath) || TextUtils.isEmpty(fragment.workName)) {
            fragment.showToast("音频找不到了，无法下载");
            return;
        }
        fragment.audioFilePath = fragment.audioDir + "/" + fragment.workName + ".mp3";
        fragment.showLoading(true);

        fragment.viewModel.downloadFile(fragment, fragment.audioPath, fragment.audioFilePath);
    }

    /**
     * Downloads an already rendered MP4 from url into exportDir under the work name. Completion is
     * reported through the exportedFlag observer registered in initListeners.
     */
    public final void exportMp4(String url) {
        if (!FileUtils2.exists(exportDir)) {
            FileUtils2.createDir(exportDir);
        }

        videoFilePath = exportDir + "/" + workName + ".mp4";
        showMessage("导出MP4...");

        viewModel.exportFile(this, url, videoFilePath);
    }

    /**
     * Renders an MP4 locally by looping a generated cover image over the audio with FFmpeg. It
     * reads the duration from audioFilePath, so downloadAudio must have produced that file first.
     */
    public final void generateMp4() {
        if (!FileUtils2.exists(videoDir)) {
            FileUtils2.createDir(videoDir);
        }
        videoFilePath = videoDir + "/" + workName + ".mp4";

        // The duration comes back in milliseconds and is rounded up to whole seconds. For example,
        // 61500 ms becomes 61.5 and then 62, and that number is passed to FFmpeg as -t.
        double audioDuration = MiscUtils.getAudioDuration(audioFilePath) / 1000.0;
        int totalDuration = (int) Math.ceil(audioDuration);

        // 1800 seconds is the 30-minute limit; 1801 or more shows a toast and renders nothing.
        if (totalDuration > 1800) {
            showToast("音频过长，暂不支持超过30分钟的音频");
            return;
        }

        String imageFile = imageDir + "/" + workName + ".png";
        // A missing audio path or a zero or negative duration ends the method silently, with no
        // toast.
        if (TextUtils.isEmpty(audioPath) || totalDuration <= 0) {
            return;
        }
        String inputAudioFile = audioPath;
        String outputVideoPath = videoFilePath;
        String audioName = workName;
        if (!FileUtils2.exists(imageDir)) {
            FileUtils2.createDir(imageDir);
        }
        // The cover image is drawn with the work name as its text. If it can't be written, no
        // FFmpeg run starts and a failure toast is shown instead.
        if (FileUtils.createCoverImage(imageFile, audioName)) {
            UploadProgressDialog progressDialog = new UploadProgressDialog(getActivity());
            progressDialog.title = "MP4下载中...";
            progressDialog.show();

            // The still image is looped as video input for exactly -t seconds, so the video ends
            // with the audio. yuv420p with libx264 is the pixel format most players can decode.
            String[] commands = new RxFFmpegCommandList()
                    .append("-f")
                    .append("image2")
                    .append("-loop")
                    .append("1")
                    .append("-i")
                    .append(imageFile)
                    .append("-i")
                    .append(inputAudioFile)
                    .append("-pix_fmt")
                    .append("yuv420p")
                    .append("-t")
                    .append(String.valueOf(totalDuration))
                    .append("-vcodec")
                    .append("libx264")
                    .append(outputVideoPath)
                    .build();

            // The FFmpeg run is asynchronous. Mp4DownloadSubscriber receives the dialog to update
            // and the output path to use when the run finishes.
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new Mp4DownloadSubscriber(this, progressDialog, outputVideoPath));
            progressDialog.setOnCancelListener(DialogCancelListener.recordingDetailCancel);
        } else {
            showToast("导出失败，请稍后再试");
        }
    }

    /**
     * Sends an MP4 made earlier to the channel in exportType, as a finished export does; when the
     * file is gone it is made again from the audio.
     */
    public final void shareFile(String path) {
        if (!FileUtils2.exists(path)) {
            downloadAudio(this);
            return;
        }
        videoFilePath = path;
        new RecordingExportObserver(this, 1).onChanged(Boolean.TRUE);
    }

    /**
     * The request code decides which branch of onActivityResult handles the result: 200 for
     * export, 500 for looping. It also logs an entrance_pay analytics event that names this page
     * as the source.
     */
    public final void openPayPage(int request_code) {
        Intent payIntent = new Intent(getActivity(), PayActivity.class);
        payIntent.putExtra("export_type", exportType);
        payIntent.putExtra("wk_id", workId);
        payIntent.putExtra("work_name", workName);
        payIntent.putExtra("pay_money", payMoney);
        payIntent.putExtra("work_type", "work");
        startActivityForResult(payIntent, request_code);
        HashMap<String, Object> map = new HashMap<>();
        map.put("sourcePage", "配音作品详情页面");
        MobclickAgent.onEventObject(BaseApplication.appContext, "entrance_pay", map);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 201 counts as a paid export: it marks the work paid and reopens the export
        // dialog. Any other result leaves paid unchanged.
        if (requestCode == 200) {//Export
            if (resultCode == 201) {
                paid = true;
                showExportDialog();
            }
        } else if (requestCode == 500) {//Looping Play
            // Result 501 turns on looping exactly as a paid tap would. Playback resumes first if
            // it was paused, so the loop can be heard.
            if (resultCode == 501) {
                paid = true;
                ll_looping_play.setSelected(true);
                if(!isPlaying){
                    mediaBinder.resume();
                }
                mediaBinder.setLooping(true);
                showToast("已开启循环播放");
                CommonUtils.reportMusicLooping(ttsWords, anchorCode, bgMusicName);
            }
        }
    }

    /**
     * The child fragment manager ties the dialog to this fragment's lifecycle, and
     * ExportDialogCallback routes the chosen channel back here.
     */
    public final void showExportDialog() {
        ExportDialogNewFragment exportDialog = new ExportDialogNewFragment();
        exportDialog.setOnClickExportListener(new ExportDialogCallback(this));
        exportDialog.show(getChildFragmentManager(), "ExportDialogNewFragment");
    }


    @Override
    public final void onDestroy() {
        // Clearing every pending callback and message stops the self-reposting progress runnable,
        // so it no longer touches views after destroy. The service was also started, so unbinding
        // alone doesn't stop it.
        progressHandler.removeCallbacksAndMessages(null);
        if (serviceConnection != null) {
            getActivity().unbindService(serviceConnection);
        }
        super.onDestroy();
    }


    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The checks run in order: the isVip flag, a valid VIP or SVIP membership or extType
            // "2", paid, then the free-template tip text. If none passes, the price is worked out
            // from the text's character count and PayActivity opens with request 200. This branch
            // calls ttsWords.length(), so it relies on the tts_words extra being present.
            case R.id.ll_export_mp3:
                exportFormat = "MP3";
                if (isVip) {
                    showExportDialog();
                    return;
                }
                if (AppPrefs.isValidVip(getActivity()) || AppPrefs.isValidSvip(getActivity()) || "2".equals(extType)) {
                    showExportDialog();
                } else {
                    if (paid) {
                        showExportDialog();
                    } else {
                        if ("语音模板，免费下载".equals(showTips)) {
                            showExportDialog();
                        } else {
                            payMoney = MiscUtils.getChargeByMinutes(ttsWords.length());
                            exportType = 999;
                            openPayPage(200);
                        }
                    }
                }
                break;
            // Same checks as the MP3 branch; only exportFormat differs.
            case R.id.ll_export_mp4:
                exportFormat = "MP4";
                if (isVip) {
                    showExportDialog();
                    return;
                }
                if (AppPrefs.isValidVip(getActivity()) || AppPrefs.isValidSvip(getActivity()) || "2".equals(extType)) {
                    showExportDialog();
                } else {
                    if (paid) {
                        showExportDialog();
                    } else {
                        if ("语音模板，免费下载".equals(showTips)) {
                            showExportDialog();
                        } else {
                            payMoney = MiscUtils.getChargeByMinutes(ttsWords.length());
                            exportType = 999;
                            openPayPage(200);
                        }
                    }
                }
                break;
            case R.id.ll_looping_play:
                // Looping play
                if (mediaBinder == null) {
                    showToast("播放器初始化失败");
                    return;
                }
                // Turning looping off never needs payment; only turning it on goes through the
                // checks below.
                boolean booleanExtra = ll_looping_play.isSelected();
                if (booleanExtra) {
                    ll_looping_play.setSelected(false);
                    mediaBinder.setLooping(false);
                    showToast("已关闭循环播放");
                    return;
                }
                // A payMoney of "0" counts as free, just like being paid or a member.
                if (paid || "0".equals(payMoney) || AppPrefs.isValidVip(getActivity()) || AppPrefs.isValidSvip(getActivity()) || isVip || "2".equals(extType)) {
                    ll_looping_play.setSelected(true);
                    if(!isPlaying){
                        mediaBinder.resume();
                    }
                    mediaBinder.setLooping(true);
                    showToast("已开启循环播放");
                    CommonUtils.reportMusicLooping(ttsWords, anchorCode, bgMusicName);
                } else {
                    // With no price known, the tap does nothing and shows no dialog.
                    if(TextUtils.isEmpty(payMoney)){
                        return;
                    }
                    MiscUtils.formatMoney(String.valueOf(Double.parseDouble(payMoney) * 10.0));
                    String content = "该作品未付费，支付" + payMoney +"元或开通会员后可循环播放和下载使用。";
                    ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(getActivity());
                    confirmDialog2.title = "提示";
                    confirmDialog2.content = content;
                    confirmDialog2.confirmText = "去支付";
                    // Confirming sets exportType to 6 and uses request 500, so a successful
                    // payment comes back to the looping branch of onActivityResult.
                    confirmDialog2.setOnClickBottomListener(new ConfirmDialog2.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            confirmDialog2.dismiss();
                            exportType = 6;
                            openPayPage(500);
                        }

                        @Override
                        public void onCancel() {
                            confirmDialog2.dismiss();
                        }
                    });
                    confirmDialog2.show();

                }
                break;
            case R.id.ll_make:
                // The event carries every synthesis setting of this work, the trailing empty
                // string included. MainActivity is then opened with position 2.
                EventBus.getDefault().post(new ReeditWorksEvent(false, ttsWords, anchorHead, anchorName, anchorCode, selectedSpeed, bgMusicName, bgMusicUrl, textVolume, bgVolume, textDelayTime, bgDelayTime, intonation, emotionCode, speakerEmotion, ""));
                Bundle reeditExtras = new Bundle();
                reeditExtras.putInt("position", 2);
                navigateToWithExtras(MainActivity.class, reeditExtras);
                break;
            // While resuming, the button is swapped for the spinner until the playback callback
            // reports STATE_PLAYING or BUFFERING.
            case R.id.iv_play:
                if (mediaBinder != null) {
                    if (isPlaying) {
                        mediaBinder.pause();
                    } else {
                        ivPlay.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        mediaBinder.resume();
                    }
                } else {
                    showToast("播放器初始化失败");
                }
                break;
        }
    }

    @Override
    public final void loadData() {
        // Progress values are milliseconds here, both for seekTo and for the time label.
        // ProgressHandler's setProgress calls arrive with fromUser false.
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A user drag seeks and resumes playback if it was paused, so moving the thumb
                // always ends up playing.
                if (fromUser && mediaBinder != null) {
                    mediaBinder.seekTo(progress);
                    tvStartTime.setText(MiscUtils.formatMillisToMs(progress));
                    if (!isPlaying) {
                        mediaBinder.resume();
                    }
                } else {
                    if (!AppPrefs.isValidVip(getActivity()) && !AppPrefs.isValidSvip(getActivity()) && !TextUtils.isEmpty(ttsWords)) {
                        if (!"2".equals(extType) && ttsWords.length()>freeTextLimit) {
                            // Non-members may only listen to the first half of long works
                            if (progress > mediaBinder.getDuration() / 2) {
                                VipDialogFragment vipDialog = new VipDialogFragment();
                                vipDialog.setOnVipClickListener(new OpenVipCallback2(RecordingDetailFragment.this));
                                vipDialog.show(getChildFragmentManager(), "VipDialogFragment");
                                if (mediaBinder != null) {
                                    mediaBinder.stopPlayback();
                                }
                            }
                        }
                    }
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

    public static final int ZERO_INDEX = 0;

    /**
     * Static, with only a weak reference, so a queued message doesn't keep a destroyed fragment
     * reachable. The no-argument Handler constructor binds to the looper of the thread that
     * creates it, here the thread that builds the fragment.
     */
    public static final class ProgressHandler extends Handler {
        public WeakReference<RecordingDetailFragment> fragmentRef;

        public ProgressHandler(RecordingDetailFragment fragment) {
            super();
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RecordingDetailFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Message 100 is the only one handled. It copies the binder's current position
                // into the seek bar and start time, but only while playback is running.
                if (msg.what == 100) {
                    if (fragment.isPlaying && fragment.mediaBinder != null) {
                        int pos = fragment.mediaBinder.getPos();
                        fragment.sbProgress.setProgress(pos);
                        fragment.tvStartTime.setText(MiscUtils.formatMillisToMs(pos));
                    }
                }
            }
        }
    }

    /**
     * Reposts itself every progressIntervalMs while isPlaying is true. The first tick after
     * playback stops isn't rescheduled, and the paused-state callback also removes any queued run.
     */
    private final class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            if (isPlaying) {
                progressHandler.sendEmptyMessage(100);
                progressHandler.postDelayed(this, progressIntervalMs);
            }
        }
    }

    private final class ServiceConnectionImpl implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Playback starts as soon as the binder arrives, with the suffixed workName and the
            // anchor details as the title and artist shown by the service.
            mediaBinder = (MediaService.MediaBinder) service;
            mediaBinder.play(audioPath, workName, anchorName, anchorHead);

            mediaBinder.setPlaybackCallback(new RecordingPlaybackCallback(RecordingDetailFragment.this) {
                @Override
                public void onPlaybackStateChanged(int state, int position, String title, String artist) {
                    // PLAYING restores the pause icon and starts the progress loop. PAUSED, NONE
                    // and STOPPED stop the loop and show the play icon. BUFFERING shows the
                    // spinner in place of the button.
                    switch (state) {
                        case PlaybackStateCompat.STATE_PLAYING:
                            isPlaying = true;
                            ivPlay.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            ivPlay.setImageResource(R.drawable.ic_pause);
                            progressHandler.post(progressRunnable);
                            break;
                        case PlaybackStateCompat.STATE_PAUSED:
                        case PlaybackStateCompat.STATE_NONE:
                        case PlaybackStateCompat.STATE_STOPPED:
                            isPlaying = false;
                            progressHandler.removeCallbacks(progressRunnable);
                            ivPlay.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            ivPlay.setImageResource(R.drawable.ic_play);
                            break;
                        case PlaybackStateCompat.STATE_BUFFERING:
                            ivPlay.setVisibility(View.INVISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the connection is lost unexpectedly, not after
            // unbindService, so it just clears the loading indicator.
            LoadingHelper.dismiss();
        }
    }

}
