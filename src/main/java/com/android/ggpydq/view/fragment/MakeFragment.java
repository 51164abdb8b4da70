/*
 * Turns typed text into a finished audio work. The play, test and save buttons set makeType; then
 * checkAndSynthesize may send the text for review before synthesizeText runs. That step reuses a
 * cached voice file named by a hash of text and voice parameters, or requests synthesis for the
 * whole text or for each pause-marked segment. When the voice file is ready, MakeHandler's
 * MSG_TIME runs mixAudio, which uses FFmpeg for background music and volume. The result is then
 * played (makeType 0) or named, uploaded and saved (makeType 1). The steps share state through
 * mutable fields rather than parameters.
 */
package com.android.ggpydq.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.CouponCountDownTimer;
import app.util2.FileUtils2;
import app.util2.MiscUtils;
import app.util2.ServiceUtils;
import app.util2.SoftKeyBoardListener;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.AnchorClassifyBean;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ConcatMusicModel;
import com.android.ggpydq.bean.ContentModel;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.EmotionBean;
import com.android.ggpydq.bean.MakeWorksRequest;
import com.android.ggpydq.bean.SensitiveConfigBean;
import com.android.ggpydq.bean.SettingParamsResponse;
import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.bean.SyncTtsResponse;
import com.android.ggpydq.bean.TypedPart;
import com.android.ggpydq.event.ReeditWorksEvent;
import com.android.ggpydq.event.UseSpeakerEvent;
import com.android.ggpydq.greendao.entity.SpeakerParamEntity;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.BgMusicActivity;
import com.android.ggpydq.view.activity.BindPhoneActivity;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.activity.SameStyleActivity;
import com.android.ggpydq.view.activity.SpeakerNewActivity;
import com.android.ggpydq.view.adapter.EmotionMakeRecycleAdapter;
import com.android.ggpydq.view.dialog.BuyCharTipsFragment;
import com.android.ggpydq.view.dialog.MakeTipsFragment;
import com.android.ggpydq.view.dialog.SuperVipDialogFragment;
import com.android.ggpydq.view.dialog.VoiceSettingFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.ggpydq.R;

import app.dialog.ConfirmDialog;
import app.dialog.ConfirmDialog2;
import app.dialog.ConfirmDialog3;
import app.dialog.NameInputDialog;
import app.dialog.OpenVipDialog;
import app.dialog.UploadProgressDialog;

import app.ui.callback.AutoStartPlayerListener;
import app.ui.callback.BackgroundMixSubscriber;
import app.ui.callback.BgMusicMergeSubscriber;
import app.ui.callback.BuyCharTipsListener;
import app.ui.callback.CancelDismissListener;
import app.ui.callback.ClearTextCallback;
import app.ui.callback.ConvertSubscriber;
import app.ui.callback.CouponObserver;
import app.ui.callback.KeyboardLayoutListener;
import app.ui.callback.MakeCallbackHandler;
import app.ui.callback.MakeCouponListener;
import app.ui.callback.MakeDialogCancelListener;
import app.ui.callback.MakeFragmentObserver;
import app.ui.callback.MakeResultObserver;
import app.ui.callback.MakeSuperVipDialogListener;
import app.ui.callback.NoOpCallback;
import app.ui.callback.WorkNameCallback;

import app.account.AnchorViewModel;
import app.account.ContentExamineViewModel;
import app.account.CouponViewModel;
import app.account.PlaylistObserver;
import app.account.PreservationViewModel;

import app.api.ApiClient;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;

import app.api.ApiService;




import app.ui.CallbackDispatcher;

import app.callback.AudioCancelListener;



import app.util2.MiscUtils;
import app.analytics.CommonUtils;

import keyboard.KeyboardUtil;

import app.toast.ToastUtils;

import app.loading.LoadingHelper;

import app.dispatch.ErrorHandlingFragment;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.AutoDisposeConverter;





import io.reactivex.Observable;
import io.reactivex.Observer;



import dao.SpeakerParamDao;

import app.hash.HashUtils;

import playback.PlayerCompletionListener;


import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 创作页面
 */
public class MakeFragment extends ErrorHandlingFragment implements View.OnTouchListener,
        VoiceSettingFragment.OnMoreSettingClickListener, EmotionMakeRecycleAdapter.EmotionMakeClickListener {

    public static final int NO_ERROR_CODE = 0;

    /**
     * Codes for MakeHandler messages; they are only compared with Message.what, so MSG_DIALOG
     * sharing 300 with REQUEST_BACKGROUND causes no clash. MSG_TIME continues once a voice file is
     * ready, MSG_DIALOG refreshes segment progress, MSG_TIP shows the interruption dialog,
     * MSG_INIT_ANCHOR saves the work under the name in msg.obj, and MSG_ERROR reports a failed
     * audio operation.
     */
    private static final int MSG_TIME = 200;
    private static final int MSG_DIALOG = 300;
    private static final int MSG_TIP = 400;
    private static final int MSG_INIT_ANCHOR = 500;
    private static final int MSG_ERROR = 999;

    /**
     * Activity request codes; onActivityResult acts on them only together with RESULT_OK and a
     * non-null Intent.
     */
    private static final int REQUEST_BACKGROUND = 300;
    private static final int REQUEST_SPEAKER = 600;

    @BindView(R.id.et_tts)
    public EditText etTts;
    @BindView(R.id.tv_words_num)
    public TextView tvWordsNum;
    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_speaker_intro)
    public TextView tvSpeakerIntro;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;

    @BindView(R.id.cl_coupon)
    public ConstraintLayout clCoupon;
    @BindView(R.id.tv_coupon_title)
    public TextView tvCouponTitle;
    @BindView(R.id.tv_coupon_money)
    public TextView tvCouponMoney;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_minute)
    public TextView tvMinute;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.cl_bottom)
    public LinearLayout clBottom;
    @BindView(R.id.layout_title)
    public LinearLayout layout_title;

    @BindView(R.id.tv_emotions)
    public TextView tv_emotions;
    @BindView(R.id.tv_gold)
    public TextView tv_gold;
    @BindView(R.id.cl_keyboard_show)
    public ConstraintLayout clKeyboard;

    @BindView(R.id.tv_ai_create)
    public TextView tvAiCreate;
    @BindView(R.id.tv_stop)
    public TextView tvStop;
    @BindView(R.id.sb_progress)
    public SeekBar mStopSeekBar;
    @BindView(R.id.tv_pause_min)
    public TextView tvPauseMin;
    @BindView(R.id.tv_pause_max)
    public TextView tvPauseMax;

    /**
     * Created in the constructor but only attached to etTts in loadData, so it has no effect
     * before that call.
     */
    public TextWatcher textWatcher;
    public MediaPlayer mediaPlayer;
    /**
     * Becomes true as soon as playAudio starts preparing, before any sound is heard, and false in
     * stopPlayback; rl_play and onHiddenChanged read it to decide whether to stop instead of
     * starting.
     */
    public boolean isPlaying;
    /**
     * Created lazily in requestTts and replaced when shut down; it is single-threaded, so progress
     * tasks from successive whole-text requests run one after another.
     */
    public ExecutorService ttsExecutor;

    /**
     * Sent as the last field of the save request; reset to "0" whenever the text box becomes empty
     * and when a work is re-edited.
     */
    public String workIdSuffix = "0";
    public String workUrl;
    public String workName;
    /**
     * Character limit for trial synthesis, read from the "feature_number" preference.
     * synthesizeText cuts inputText to this length for feature "1" speakers without SVIP and, when
     * playing, for other non-"2" speakers without VIP or SVIP. A non-numeric stored value makes
     * Integer.parseInt throw in initViews.
     */
    public int featureNumber = 100;

    /**
     * Passed unchanged as the sample rate, channel and format arguments of every syncTts request.
     */
    public String sampleRate = "16K";
    public String channelMode = "0";
    public String audioFormat = "2";
    /**
     * Identifier of the work being re-edited, taken from ReeditWorksEvent and sent with the save
     * request; null until such an event arrives.
     */
    public String oldWorkId;

    public String speakerName;
    public String speakerCover;
    public String speakerCode;
    public String speakerId;

    /**
     * Speaker feature flag set by applySpeaker. "1" forces SVIP for saving, truncates to
     * featureNumber without SVIP, and routes saving without text review to loadPreservation; "2"
     * makes saveWork send memberType "2" and skips truncation.
     */
    public String speakerFeature = "0";
    /** Extension type of the work made here, passed to the detail screen as extType; saveWork sends it empty. */
    public String ttsType = "";
    public String isVipSpeaker = "0";
    public String memberType = "0";
    /**
     * Speaker pause flag: "0" or "" makes synthesizeText split the text at "[n秒]" markers and
     * synthesize each part separately; any other value, null included, sends the whole text,
     * markers and all, in one request.
     */
    public String pauseFlag = "1";
    public String isPitch;
    public String isEmotion = "0";
    /**
     * Emotion code sent to synthesis and part of every cache key; it survives speaker changes, and
     * applySpeaker uses it to preselect the matching emotion.
     */
    public String emotionCode = "";
    /**
     * Emotion intensity sent with synthesis; 50 unless a stored speaker parameter row supplies
     * another value.
     */
    public int emotionValue2 = 50;

    public String bgMusicName = "";
    public String bgMusicPath = "";
    public String bgMusicUrl = "";

    // 合成/保存，0，合成；1，保存
    public int makeType;
    // 音色的速度
    public int speed = 0;
    // 原始语速
    public int speedOrigin = 0;
    /**
     * Cap on text length enforced by the text watcher and when text is restored;
     * updateMaxTextLength sets 8000 for SVIP and 5000 otherwise.
     */
    public int maxTextLength = 5000;
    // 音色的音调
    public int pitch = 0;
    // 原始音调
    public int pitchOrigin = 0;
    // 音色的音量
    public int textVolumeMax = 95;
    /**
     * Voice loudness factor written into FFmpeg's volume filter by mixBgMusicWithVoice and hashed
     * into the cache keys, so changing it produces new files.
     */
    public double textVolume = 1.0;
    /**
     * Background loudness; with bgMusicFadeFlag set it is divided by 5 while the voice speaks,
     * e.g. 0.6 becomes 0.12.
     */
    public double bgVolume = 0.6;
    /**
     * Seconds used by mixAudio: totalDuration adds both to the voice length, and the background is
     * quieted from textDelayTime until textDelayTime plus the voice length.
     */
    public int bgDelayTime = 5;
    public int textDelayTime = 5;
    // 文字音频的文件路径
    public String voiceFilePath;
    /**
     * True only after a background track was chosen or restored with a non-empty name or URL;
     * mixAudio also requires the file to exist before using it.
     */
    public boolean hasBgMusic = false;
    // 插入停顿时间（秒）
    public float stopSeconds = 0.5F;

    /**
     * Shared progress dialog of the synthesis phase; MSG_DIALOG updates it only while it is
     * showing, and dismissLoading closes it.
     */
    public UploadProgressDialog loadingDialog;
    public PreservationViewModel worksViewModel;
    public CouponViewModel couponViewModel;
    public ContentExamineViewModel checkViewModel;
    public AnchorViewModel speakerViewModel;
    public String cacheDir;          // 音频文件目录
    /**
     * Extra audio at FileUtils2.promptAudioPath; when that file exists and no background music
     * applies, mixAudio appends it after the voice.
     */
    public String concatAudioPath;
    public String addWhiteVoicePath;
    public String textVolumePath;
    public String cuttingBgPath;     // 裁剪后的背景音乐
    public String bgMusicDir;        // 背景音乐目录
    public String mixKey;            // 混合MD5值
    public String mixFilePath;       // 混合路径
    public String fadeBgPath;
    public String concatBgPath;      // 拼接后的背景音乐
    public String bgCutTime;         // 背景需要裁剪的时长
    public int textDuration;         // 文字音频长度（秒）
    public int bgDuration;           // 背景音频长度（秒）
    /**
     * Seconds the background must cover: textDelayTime + textDuration + bgDelayTime, e.g. 5 + 8 +
     * 5 = 18.
     */
    public int totalDuration;
    public String originFilePath;    // 原始音频
    /**
     * Rebuilt by concatSegments with one ConcatMusicModel per consecutive segment file already
     * present in cacheDir.
     */
    public ArrayList concatList;
    public String audioUrl;
    public CouponResponse coupon;
    /**
     * Both flags are handed to the voice-setting dialog; bgMusicFadeFlag also changes the
     * background volume expression and the mix cache key.
     */
    public boolean bgMusicFadeFlag = false;
    public boolean extraFlag = false;
    // 文字输入
    public String inputText = "";
    /**
     * Hash of text plus voice parameters computed by synthesizeText; voiceFilePath and
     * originFilePath are named after it.
     */
    public String ttsFileKey; // MD5

    public int totalSegments = 0;      // 总段数
    public int doneSegments = 0;       // 已完成段数
    public ArrayList contentList = new ArrayList(); // 所有段落内容
    /**
     * Coupon countdown; onDestroyView cancels and clears it so it stops touching destroyed views.
     */
    public CouponCountDownTimer countDownTimer;
    public OpenVipDialog openVipDialog;
    public SpeakerBean speaker;
    public ArrayList emotionList = new ArrayList();
    public EmotionMakeRecycleAdapter emotionAdapter;
    /**
     * Disposable of the most recent syncTts request, overwritten by each new request.
     */
    public Disposable ttsDisposable;
    /**
     * Created with Handler's no-argument constructor, so it runs on the looper of the thread that
     * constructed this fragment.
     */
    public MakeHandler makeHandler = new MakeHandler(this);
    /**
     * Review switches loaded from preferences in initViews; checkAndSynthesize reads them to
     * choose between text review, a save lookup and immediate synthesis. They stay null, or "" for
     * thirdCheckOpen, when no review config is stored.
     */
    public String sensitiveStatus;
    public String examineStatus2;
    public String noExamineStatus2;
    public String thirdCheckOpen = "";
    public int thirdCheckCount;
    public SensitiveConfigBean.SensitiveCheckBean checkBean;

    /**
     * Shared DAO of per-speaker synthesis parameters, set in initViews and queried by applySpeaker
     * without a null check, so it must be set before any speaker is applied.
     */
    public SpeakerParamDao paramDao;

    public SettingParamsResponse settingParams;

    public List<AnchorClassifyBean> anchorList;
    public List<SpeakerBean> speakerList;

    /**
     * Builds every intermediate file path under FileUtils2.audioDir. These names are fixed, so
     * each mixing run overwrites the previous run's intermediates; only the voice and mix outputs
     * carry hash-based names.
     */
    public MakeFragment() {
        String audioDir = FileUtils2.audioDir;
        cacheDir = audioDir;
        bgMusicDir = FileUtils2.bgMusicDir;
        concatAudioPath = FileUtils2.promptAudioPath;
        addWhiteVoicePath = audioDir + "/addWhiteVoice.mp3";
        textVolumePath = audioDir + "/textVolumeMusic.mp3";
        cuttingBgPath = audioDir + "/cuttingBgMusic.mp3";
        fadeBgPath = audioDir + "/fadeBgMusic.mp3";
        concatBgPath = audioDir + "/concatBgMusic.mp3";
        concatList = new ArrayList<>();
        isPlaying = false;
        textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Length is read before any truncation. Pasting past the cap, say 5003 characters
                // with a cap of 5000, makes setText cut the text to 5000 and move the cursor to
                // the end. That setText fires this watcher again, which then only refreshes the
                // counter.
                int length = editable.length();
                // Clearing all text also resets workIdSuffix to "0" and hides the AI create entry.
                if (editable.length() == 0) {
                    workIdSuffix = "0";
                    tvAiCreate.setVisibility(View.GONE);
                } else {
                    tvAiCreate.setVisibility(View.VISIBLE);
                }
                if (length > maxTextLength) {
                    etTts.setText(editable.toString().substring(0, maxTextLength));
                    etTts.setSelection(maxTextLength);
                }
                tvWordsNum.setText(etTts.getText().length() + "/" + maxTextLength);
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };
    }

    /**
     * Loads a work for re-editing. It copies the work's text, speaker, music and timing into the
     * fields and restores text, speed, pitch and emotion code. It then prepares the background
     * music file and asks speakerViewModel to load the speaker. Views and view models must already
     * exist, since etTts, tvBgMusic and speakerViewModel are used without null checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ReeditWorksEvent event) {
        if (event == null) {
            return;
        }

        workIdSuffix = "0";
        oldWorkId = event.getOldwkid();
        inputText = event.getTtsWords();
        speakerCover = event.getAnchorHead();
        speakerName = event.getAnchorName();
        speakerCode = event.getAnchorCode();
        bgMusicName = event.getBgMusicName();
        bgMusicUrl = event.getBgMusicUrl();
        textVolume = event.getTextVolume();
        bgVolume = event.getBgVolume();
        textDelayTime = event.getTextDelayTime();
        bgDelayTime = event.getBgDelayTime();

        String speedStr = event.getSelectedSpeed();
        String pitchStr = event.getIntonation();
        String emotiondegree = event.getEmotiondegree();

        // 文本
        if (!TextUtils.isEmpty(inputText)) {
            // Text longer than maxTextLength is cut before display; setText also triggers the text
            // watcher, which recounts.
            if (inputText.length() > maxTextLength) {
                inputText = inputText.substring(0, maxTextLength);
            }
            etTts.setText(inputText);
            etTts.setSelection(inputText.length());
            String newText = inputText.length() + "/" + maxTextLength;
            tvWordsNum.setText(newText);
        }

        // 语速
        if (!TextUtils.isEmpty(speedStr)) {
            // Any value containing "X" resets speed to 0 rather than being parsed. Other values
            // are parsed as a float and truncated, so "35.7" gives 35. Anything outside -100..100,
            // such as "150", falls back to 0. A non-numeric value makes Float.parseFloat throw.
            if (speedStr.contains("X")) {
                speed = 0;
            } else {
                float floatValue = Float.parseFloat(speedStr);
                speed = (int) floatValue;
                if (speed < -100 || speed > 100) {
                    speed = 0;
                }
            }

            // The view model can still be null if the event arrives before initListeners has run.
            if (worksViewModel != null) {
                worksViewModel.count.setValue(speed);
            }
        }

        // 语调
        if (!TextUtils.isEmpty(pitchStr)) {
            // Pitch is parsed like speed but without the "X" check, with the same fallback to 0
            // outside -100..100.
            float floatValue = Float.parseFloat(pitchStr);
            pitch = (int) floatValue;
            if (pitch < -100 || pitch > 100) {
                pitch = 0;
            }
        }

        // The emotion code is taken only when the event carries a degree; the degree itself does
        // not change emotionValue2.
        if (!TextUtils.isEmpty(emotiondegree)) {
            String emotion = event.getEmotion();
            emotionCode = emotion;
        }

        // 背景音乐
        if (!TextUtils.isEmpty(bgMusicUrl)) {
            if (!FileUtils2.exists(bgMusicDir)) {
                FileUtils2.createDir(bgMusicDir);
            }
            // The local file is named after the track, bgMusicDir/<name>.mp3, and is downloaded
            // through follow only when missing, so any track with the same name reuses the
            // existing file.
            bgMusicPath = bgMusicDir + "/" + bgMusicName + ".mp3";
            hasBgMusic = true;
            tvBgMusic.setText(bgMusicName);
            if (!FileUtils2.exists(bgMusicPath)) {
                speakerViewModel.follow(this, bgMusicUrl, bgMusicPath);
            }
        } else {
            hasBgMusic = false;
        }

        // 发音人
        speakerViewModel.loadAnchor(this);
    }

    /**
     * 合成流程中的进度、结果与出错消息处理
     */
    public static final class MakeHandler extends Handler {
        /**
         * Weak reference so queued messages do not keep a destroyed fragment alive; a message
         * arriving after the fragment is collected is dropped.
         */
        public WeakReference<MakeFragment> fragmentRef;

        public MakeHandler(MakeFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            MakeFragment fragment = fragmentRef.get();
            if (fragment != null) {
                int what = msg.what;
                // The name chosen for the work arrives in msg.obj; the loading indicator closes
                // and saveWork sends the save request with that name.
                if (what == MSG_INIT_ANCHOR) {
                    LoadingHelper.dismiss();
                    String name = (String) msg.obj;
                    fragment.workName = name;
                    fragment.saveWork();

                } else if (what == MSG_ERROR) {
                    LoadingHelper.dismiss();
                    fragment.showToast("音频操作失败了，请稍后再试！");

                } else if (what == MSG_TIME) {
                    fragment.totalSegments = 0;
                    fragment.doneSegments = 0;

                    if (fragment.makeType == 0) {
                        mixAudio(fragment);
                    } else {
                        // The default name is the first five non-whitespace characters plus the
                        // time as HHmmss. Text "今天 天气很好" at 14:30:05 gives "今天天气很143005"; shorter
                        // text is used whole.
                        String text = MiscUtils.removeWhitespace(fragment.inputText);
                        String defaultName = text.length() > 5 ? text.substring(0, 5) : text;
                        Date currentDate = new Date(System.currentTimeMillis());
                        defaultName = defaultName + new SimpleDateFormat("HHmmss").format(currentDate);
                        NameInputDialog nameInputDialog = new NameInputDialog(fragment.activity);
                        nameInputDialog.title = "设置作品名称";
                        nameInputDialog.hint = "请设置作品名称";
                        nameInputDialog.defaultText = defaultName;
                        nameInputDialog.setOnClickBottomListener(new WorkNameCallback(fragment, nameInputDialog));
                        nameInputDialog.show();
                    }

                } else if (what == MSG_DIALOG) {
                    // Percent of finished segments, e.g. 3 of 4 gives 75. A full 100 is shown as
                    // 99 because mixing still follows; with no segments done, or none counted, the
                    // bar shows 0.
                    int percent = 0;
                    if (fragment.doneSegments > 0 && fragment.totalSegments > 0) {
                        percent = (int) ((float) fragment.doneSegments / fragment.totalSegments * 100.0F);
                    }
                    // 更新 dialog 中的进度显示
                    if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                        if (percent == 100) {
                            fragment.loadingDialog.setProgress(99);
                        } else {
                            fragment.loadingDialog.setProgress(percent);
                        }
                    }

                } else if (what == MSG_TIP) {
                    // Sent by requestSegmentTts when a segment request errors: the progress dialog
                    // closes and a dialog lists likely causes of the interruption.
                    int percent = NO_ERROR_CODE;
                    fragment.dismissLoading();
                    ConfirmDialog2 confirmDialog = new ConfirmDialog2(fragment.activity);
                    confirmDialog.title = "制作中断";
                    confirmDialog.content =
                            "1、请检查文本中是否含有特殊字符。\n" +
                                    "2、请检查是否存在‘[0.5秒]，[0.5秒]’这种格式的文本，两个[0.5秒]之间必须要有文本内容，否则会制作中断。\n"
                                    + "3、请检查网络环境是否异常。\n" +
                                    "4、是否自己取消的。\n"
                                    + "5、如有其他疑问，可以咨询客服。";
                    confirmDialog.setOnClickBottomListener(new NoOpCallback());
                    confirmDialog.show();
                }
            }
        }
    }

    /**
     * Turns the voice file into the final audio by choosing one path. It either reuses a cached
     * mix, prepares background music by looping or trimming it, appends the extra prompt audio,
     * pads a voice shorter than 3 seconds, or converts the voice directly. Every path except the
     * cached one runs FFmpeg and continues in a subscriber or the shown mixing methods.
     */
    public static void mixAudio(MakeFragment fragment) {
        // The mix key hashes every input that shapes the result, so changing any of them, such as
        // bgVolume from 0.6 to 0.5, yields a new mixFilePath instead of replaying an old mix. The
        // track enters the key by name only.
        fragment.mixKey =
                new HashUtils().hash(
                        fragment.inputText
                                + fragment.bgMusicName
                                + fragment.textVolume
                                + fragment.bgVolume
                                + fragment.textDelayTime
                                + fragment.bgDelayTime
                                + fragment.speakerCode
                                + fragment.speed
                                + fragment.hasBgMusic
                                + fragment.bgMusicFadeFlag
                                + fragment.pitch
                                + fragment.emotionCode
                                + fragment.emotionValue2);

        fragment.mixFilePath = fragment.cacheDir + "/mix" + fragment.mixKey + ".mp3";

        // 获取音频时长（秒）
        fragment.textDuration = (int) Math.ceil(MiscUtils.getAudioDuration(fragment.voiceFilePath) / 1000.0);
        fragment.bgDuration = (int) Math.floor(MiscUtils.getAudioDuration(fragment.bgMusicPath) / 1000.0);
        fragment.totalDuration = fragment.textDelayTime + fragment.textDuration + fragment.bgDelayTime;

        // 已经生成过了，直接读缓存
        if (FileUtils2.exists(fragment.mixFilePath) && new File(fragment.mixFilePath).length() > 0L) {
            if (fragment.makeType == 0) {
                fragment.playAudio(fragment.mixFilePath);
            } else if (fragment.makeType == 1) {
                // 先上传音频
                fragment.showMessage("正在上传音频...");
                fragment.checkViewModel.uploadFile(fragment, fragment.mixFilePath);
            }

        } else if (FileUtils2.exists(fragment.bgMusicPath) && fragment.hasBgMusic) {
            // The background is cut to totalDuration; 18 s is passed as 18000 ms to
            // formatMillisToHms for FFmpeg's -t option.
            fragment.bgCutTime = MiscUtils.formatMillisToHms(fragment.totalDuration * 1000);

            // 背景音乐时长不够，先循环拼接
            if (fragment.bgDuration < fragment.totalDuration) {
                // Copies needed to cover totalDuration, rounded up: 18 s of need and a 7 s track
                // give ceil(18 / 7) = 3 inputs of the same file, which the loop below adds one by
                // one.
                int times = (int) Math.ceil((double) fragment.totalDuration / fragment.bgDuration);

                // 弹窗提示
                UploadProgressDialog dialog = new UploadProgressDialog(fragment.activity);
                dialog.title = "背景音乐拼接中(较耗时)...";
                dialog.show();

                String filterComplex = "[0:0] [1:0] concat=n=" + times + ":v=0:a=1 [a]";
                RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
                cmdList.append("-y");

                for (int a = 0; a < times; a++) {
                    cmdList.append("-i");
                    cmdList.append(fragment.bgMusicPath);
                }

                cmdList.append("-filter_complex");
                cmdList.append(filterComplex);
                cmdList.append("-map");
                cmdList.append("[a]");
                cmdList.append(fragment.concatBgPath);
                String[] commands = cmdList.build();

                // Concatenation runs asynchronously; BgMusicMergeSubscriber receives the outcome
                // together with the dialog opened here.
                RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(commands)
                        .subscribe(new BgMusicMergeSubscriber(fragment, dialog));

                dialog.setOnCancelListener(app.callback.MakeDialogCancelListener.makeCancel);

            } else {
                // 背景音乐时长足够，直接裁剪
                fragment.trimBgMusic(fragment.bgMusicPath);
            }

        } else if (FileUtils2.exists(fragment.concatAudioPath)) {
            // Without usable background music, an existing prompt file is appended after the voice
            // into addWhiteVoicePath, and ConvertSubscriber is given that path to continue.
            String filePath = fragment.addWhiteVoicePath;

            UploadProgressDialog dialog = new UploadProgressDialog(fragment.activity);
            dialog.title = "制作中...";
            dialog.show();

            // 文字音频后拼接一段音频
            String filterComplex = "[0:0] [1:0] concat=n=2:v=0:a=1 [a]";
            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-y");
            cmdList.append("-i");
            cmdList.append(fragment.voiceFilePath);
            cmdList.append("-i");
            cmdList.append(fragment.concatAudioPath);
            cmdList.append("-filter_complex");
            cmdList.append(filterComplex);
            cmdList.append("-map");
            cmdList.append("[a]");
            cmdList.append(filePath);
            String[] commands = cmdList.build();

            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new ConvertSubscriber(fragment, dialog, filePath));

            dialog.setOnCancelListener(new CancelDismissListener());

        } else if (fragment.textDuration < 3) {
            // A voice under 3 seconds gets 2100 ms of leading silence written to textVolumePath,
            // and that padded file, not the original, goes to mixBgMusicWithVoice.
            fragment.addDelay(fragment.voiceFilePath, fragment.textVolumePath, 2100);
            fragment.mixBgMusicWithVoice(fragment.textVolumePath);

        } else {
            // A voice of 3 seconds or more goes straight to volume conversion.
            fragment.mixBgMusicWithVoice(fragment.voiceFilePath);
        }
    }

    /**
     * Downloads a synthesized file from url1, mapping it through a CallbackDispatcher built with
     * audioPath on an I/O thread, then hands the result to TtsDownloadObserver on the main thread.
     * Segment requests pass "fd" with the segment hash as fileName; the whole-text request passes
     * "zt" with an empty name. A missing URL or path only shows a toast.
     */
    public static void requestSynthesis(MakeFragment fragment, String url1, String audioPath, String position,
                                        String fileName) {
        if (!FileUtils2.exists(fragment.cacheDir)) {
            FileUtils2.createDir(fragment.cacheDir);
        }
        if (TextUtils.isEmpty(url1) || TextUtils.isEmpty(audioPath)) {
            fragment.showToast("音频开小差了，合成失败");
            return;
        }

        // 下载合成好的音频并保存到本地
        Observable downloadObservable = ApiService.getInstance().download(url1);
        CallbackDispatcher saveFunction = new CallbackDispatcher(audioPath, 1);
        downloadObservable.map(saveFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TtsDownloadObserver(fragment, position, fileName));
    }

    /**
     * Creates the four view models, scoped to this fragment, and registers observers for upload,
     * review, speaker, save and coupon results. It also applies the current text cap. The view
     * models are used elsewhere without null checks, so this must run before initViews falls back
     * to loadAnchor and before any button is handled.
     */
    @Override
    public final void initListeners() {
        updateMaxTextLength();

        checkViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(ContentExamineViewModel.class);
        speakerViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(AnchorViewModel.class);
        worksViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(PreservationViewModel.class);
        couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(CouponViewModel.class);

        // 文本审核
        checkViewModel.fileUploadResult.observe(this, new MakeFragmentObserver(this, 0));
        checkViewModel.textExamineResult.observe(this, new MakeResultObserver(this, 2));
        checkViewModel.errorLiveData.observe(this, new CouponObserver(this, 1));

        // 发音人
        speakerViewModel.anchor.observe(this, new MakeCallbackHandler(this, 2));
        speakerViewModel.followed.observe(this, ParserDispatcher.HANDLER_17);
        speakerViewModel.errorLiveData.observe(this, new MakeResultObserver(this, 3));
        speakerViewModel.loadingLiveData.observe(this, new CouponObserver(this, 2));

        // 作品保存
        worksViewModel.makeWorks.observe(this, new MakeCallbackHandler(this, 3));
        worksViewModel.preservation.observe(this, new MakeFragmentObserver(this, 2));
        worksViewModel.errorLiveData.observe(this, new MakeResultObserver(this, 4));
        worksViewModel.loadingLiveData.observe(this, new MakeResultObserver(this, 1));

        // 优惠券
        couponViewModel.couponList.observe(this, new CouponObserver(this, 0));
        couponViewModel.errorLiveData.observe(this, new MakeCallbackHandler(this, 1));
        couponViewModel.loadingLiveData.observe(this, new MakeFragmentObserver(this, 1));
    }

    /**
     * Reads the review settings, prepares the speaker-parameter DAO, and restores the last text
     * and trial limit. It creates the dialogs, emotion list and media player, then restores the
     * last chosen speaker or loads one. It must run before loadData, which uses mediaPlayer and
     * loadingDialog.
     */
    @Override
    public final void initViews() {
        if (!CommonUtils.isNetworkAvailable(getContext())) {
            showToast("对不起，网络可能开小差了~");
        }

        // 敏感词相关配置信息
        sensitiveStatus = AppPrefs.getIsSensitiveCheck(activity);
        checkBean = AppPrefs.getTtsCheck(activity);
        if (checkBean != null) {
            thirdCheckOpen = checkBean.getIsopenthirdcheck();
            thirdCheckCount = checkBean.getThirdcheckcount();
            examineStatus2 = checkBean.getIsexaminestatus();
            noExamineStatus2 = checkBean.getIsnoexaminestatus();
        }

        // 发音人参数数据库
        if (SpeakerParamDao.instance == null) {
            synchronized (SpeakerParamDao.class) {
                if (SpeakerParamDao.instance == null) {
                    SpeakerParamDao.instance = new SpeakerParamDao();
                }
            }
        }
        paramDao = SpeakerParamDao.instance;

        // Restores the text stored under "make_words", which the play, test and save handlers
        // write before synthesizing.
        inputText = AppPrefs.getString2(getContext(), "make_words", null);

        if (!TextUtils.isEmpty(inputText)) {
            if (inputText.length() > maxTextLength) {
                inputText = inputText.substring(0, maxTextLength);
            }
            etTts.setText(inputText);
            etTts.setSelection(inputText.length());
            String newText = etTts.getText().length() + "/" + maxTextLength;
            tvWordsNum.setText(newText);
        }

        String featureNum = AppPrefs.getString2(getContext(), "feature_number", "100");
        if (!TextUtils.isEmpty(featureNum)) {
            featureNumber = Integer.parseInt(featureNum);
        }

        openVipDialog = new OpenVipDialog(getContext());
        loadingDialog = new UploadProgressDialog(getContext());

        emotionAdapter = new EmotionMakeRecycleAdapter(getContext(), emotionList);
        emotionAdapter.listener = new MakeResultObserver(this, 0);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(emotionAdapter);

        initMediaPlayer();

        // 上次选择的发音人
        String speakerCache = AppPrefs.getString2(BaseApplication.appContext, "selected_speaker", "");
        if (!TextUtils.isEmpty(speakerCache)) {
            Gson gson = new Gson();
            SpeakerBean bean = gson.fromJson(speakerCache, SpeakerBean.class);
            applySpeaker(bean);
        } else {
            speakerViewModel.loadAnchor(this);
        }
    }

    /**
     * Hooks up the keyboard, touch, text and pause-slider listeners, then the player and dialog
     * callbacks; mediaPlayer and loadingDialog must already exist.
     */
    @Override
    public final void loadData() {
        SoftKeyBoardListener.attach(getActivity(), new KeyboardLayoutListener(this));
        etTts.setOnTouchListener(this);
        etTts.addTextChangedListener(textWatcher);

        mStopSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Slider position maps to tenths of a second starting at 0.1: progress 4 gives
                    // 0.5 s, shown as "插入停顿0.5s". Only moves made by the user update the value, so
                    // the field keeps 0.5 until the slider is touched.
                    stopSeconds = (progress + 1) / 10.0F;
                    String showStopTime = "插入停顿"
                            + String.format(Locale.CHINA, "%.1f", Float.valueOf(stopSeconds)) + "s";
                    tvStop.setText(showStopTime);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mediaPlayer.setOnPreparedListener(AutoStartPlayerListener.INSTANCE);
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this, 1));
        loadingDialog.setOnCancelListener(new MakeDialogCancelListener(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_make;
    }

    /**
     * Selects the tapped emotion and toggles its sample, where play status 2 marks the one
     * playing. Every other item is reset to status 0 and unchecked. A second tap on the playing
     * item stops it; any other tap stops the player and starts the sample URL. emotionCode takes
     * the tapped code either way; a position past the list end does nothing.
     */
    @Override
    public final void onItemClick(View view, int position) {
        if (emotionList.size() > position) {
            // 除了点击的位置，其余的播放状态设置为0
            for (int a = 0; a < emotionList.size(); a++) {
                if (a != position) {
                    ((EmotionBean) emotionList.get(a)).setPlayStatus(0);
                }
            }

            // 选中情绪
            for (int a = 0; a < emotionList.size(); a++) {
                ((EmotionBean) emotionList.get(a)).setCheck(false);
            }
            ((EmotionBean) emotionList.get(position)).setCheck(true);

            // 点击的位置正在播放则停止，否则播放示例
            if (((EmotionBean) emotionList.get(position)).getPlayStatus() == 2) {
                stopPlayback();
                ((EmotionBean) emotionList.get(position)).setPlayStatus(0);
            } else {
                stopPlayback();
                playAudio(((EmotionBean) emotionList.get(position)).getUrl());
                ((EmotionBean) emotionList.get(position)).setPlayStatus(2);
            }

            emotionAdapter.notifyDataSetChanged();
            emotionCode = ((EmotionBean) emotionList.get(position)).getCode();
        }
    }

    /**
     * Opens the character purchase prompt, shown when synthesis returns code "1701".
     */
    public static void showBuyCharTips(MakeFragment fragment) {
        BuyCharTipsFragment dialogFragment = new BuyCharTipsFragment();
        dialogFragment.setArguments(new Bundle());
        dialogFragment.setOnClickBuyCharListener(new BuyCharTipsListener(fragment));

        dialogFragment.show(fragment.getChildFragmentManager(), "BuyCharTipsFragment");
    }

    /**
     * 停止播放音频文件
     */
    public final void stopPlayback() {
        // Calling stop and then reset returns the player to its idle state, which playAudio needs
        // before setDataSource. Nothing changes when no player exists, including isPlaying.
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            isPlaying = false;
            player.stop();
            mediaPlayer.reset();
            updatePlayButton(0);
        }
    }

    // 请求单个分段的语音合成
    public final void requestSegmentTts(String segmentText, String fileName) {
        // Each segment file lives at cacheDir/<fileName>.mp3, where fileName is the hash
        // synthesizeText built. concatSegments rebuilds the same hash from the same fields in the
        // same order to find the file, so the two keys must stay identical.
        String segFilePath = cacheDir + "/" + fileName + ".mp3";

        HashMap params = new HashMap<>();
        params.put("speakerCode", speakerCode);
        MobclickAgent.onEventObject(BaseApplication.appContext, "tts-start", params); // 上报合成开始事件
        // The synthesis volume is the speaker's textVolumeMax, not textVolume; textVolume is
        // applied later by FFmpeg.
        ApiClient.syncTts(segmentText, speakerId, String.valueOf(textVolumeMax), String.valueOf(speed),
                        String.valueOf(pitch), sampleRate, channelMode, audioFormat, emotionCode,
                        String.valueOf(emotionValue2))
                .subscribe(new Observer() {
                    @Override
                    public final void onSubscribe(Disposable d) {
                        ttsDisposable = d;
                    }

                    @Override
                    public final void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed segment request shows the interruption dialog through MSG_TIP,
                        // whereas requestTts only closes the loading dialog.
                        makeHandler.sendEmptyMessage(MSG_TIP);
                        CommonUtils.reportTtsEnd("failed");
                    }

                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onNext(Object object) {
                        BaseResponse response = (BaseResponse) object;
                        String code = response.getRc();

                        // Code "0" downloads the segment under the "fd" label. "1701" opens the
                        // character purchase prompt and "1201" goes to login, both after closing
                        // the dialog. Any other code shows a retry toast.
                        if ("0".equals(code)) {
                            SyncTtsResponse syncTtsResponse = (SyncTtsResponse) response.getModel();
                            if (syncTtsResponse != null) {
                                String audioUrl = syncTtsResponse.getAudiourl();
                                requestSynthesis(MakeFragment.this, audioUrl, segFilePath, "fd", fileName);
                                CommonUtils.reportTtsEnd("success");
                            }
                        } else if ("1701".equals(code)) {
                            dismissLoading();
                            showBuyCharTips(MakeFragment.this);
                            CommonUtils.reportTtsEnd("failed");

                        } else if ("1201".equals(code)) {
                            dismissLoading();
                            navigateToLogin();
                            CommonUtils.reportTtsEnd("failed");

                        } else {
                            showToast("合成失败，请重试！");
                            CommonUtils.reportTtsEnd("failed");
                        }
                    }
                });
    }

    // 合并片段
    public final void concatSegments() {

        // Joins the downloaded segment files into voiceFilePath, each preceded by its pause, then
        // continues to mixing. Segment files are found by rebuilding each segment's hash and
        // stopping at the first missing file, so only a leading run of present files is used. With
        // four segments and the third missing, two are joined.
        concatList.clear();

        for (int a = 0; a < contentList.size(); a++) {
            String netFileName =
                    ((ContentModel) contentList.get(a)).getFileText().trim()
                            + speakerId
                            + speed
                            + pitch
                            + textVolume
                            + emotionValue2
                            + emotionCode;

            String md5String = new HashUtils().hash(netFileName);

            netFileName = cacheDir + "/" + md5String + ".mp3";

            if (FileUtils2.exists(netFileName)) {
                ConcatMusicModel concatMusicModel =
                        new ConcatMusicModel(
                                netFileName, ((ContentModel) contentList.get(a)).getDelayTime());
                concatList.add(concatMusicModel);
            } else {
                break;
            }
        }

        if (concatList.size() > 0) {
            // A single segment only needs its pause added, written straight into voiceFilePath,
            // after which MSG_TIME starts mixing.
            if (concatList.size() == 1) {
                int delay3 = ((ConcatMusicModel) concatList.get(0)).getDelayTime();
                addDelay(
                        ((ConcatMusicModel) concatList.get(0)).getFilePath(),
                        voiceFilePath,
                        ((ConcatMusicModel) concatList.get(0)).getDelayTime());
                dismissLoading();

                Message msg = Message.obtain();
                msg.what = MSG_TIME;
                makeHandler.sendMessage(msg);

            } else {
                // Each segment is first padded into a numbered file in cacheDir, 0.mp3, 1.mp3 and
                // so on, and these names are reused by every run. The input list below reads the
                // same numbered files in order.
                for (int a = 0; a < concatList.size(); a++) {
                    String originFilePlace =
                            ((ConcatMusicModel) concatList.get(a)).getFilePath();
                    int delay = ((ConcatMusicModel) concatList.get(a)).getDelayTime();
                    String rs = cacheDir + "/" + a + ".mp3";
                    addDelay(originFilePlace, rs, delay);
                }

                String audioPath = voiceFilePath;
                int length = concatList.size();
                String filterComplex = "[0:0] [1:0] concat=n=" + length + ":v=0:a=1 [a]";
                RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
                cmdList.append("-y");

                for (int a = 0; a < length; a++) {
                    cmdList.append("-i");
                    cmdList.append(cacheDir + "/" + a + ".mp3");
                }

                cmdList.append("-filter_complex");
                cmdList.append(filterComplex);
                cmdList.append("-map");
                cmdList.append("[a]");
                cmdList.append(audioPath);
                String[] commands = cmdList.build();

                // The joined audio is written to voiceFilePath; SegmentConcatSubscriber handles
                // the outcome.
                RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(commands)
                        .subscribe(new SegmentConcatSubscriber(this));
            }

        } else {
            // No segment file was found, so only the progress dialog is closed.
            dismissLoading();
        }
    }

    /**
     * 给音频添加前置延迟
     */
    public final void addDelay(String sourcePath, String targetPath, int delay) {
        // Writes a copy of sourcePath to targetPath at 128k and 44100 Hz, with delay milliseconds
        // of silence before the audio. adelay takes one value per channel, so "adelay=1500|1500"
        // delays both channels of a stereo file by 1.5 s; a delay of 0 only re-encodes. runCommand
        // gets no listener, so no progress or error reaches the caller.
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(sourcePath);

        cmdList.append("-b");
        cmdList.append("128k");
        // 采样率
        cmdList.append("-ar");
        cmdList.append("44100");

        cmdList.append("-filter_complex");
        cmdList.append("adelay=" + delay + "|" + delay);
        cmdList.append(targetPath);

        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance().runCommand(commands, null);
    }

    /**
     * 播放音频文件
     */
    public final void playAudio(String filePath) {
        // Plays a local file or URL, used for finished mixes and emotion samples. If MediaService
        // is running, it is first sent the DESTROY action, through startForegroundService on API
        // 26+ where background service starts are restricted. The player is reset first because
        // setDataSource is only allowed in the idle state. prepareAsync returns at once, and only
        // IOException is caught.
        if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
            Intent intent = new Intent(activity, MediaService.class);
            intent.setAction("com.android.ggpydq.DESTROY");
            if (Build.VERSION.SDK_INT >= 26) {
                activity.startForegroundService(intent);
            } else {
                activity.startService(intent);
            }
            AppPrefs.incrementSystemCount();
        }

        try {
            if (mediaPlayer == null) {
                initMediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
            isPlaying = true;
            updatePlayButton(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coupon data is refreshed every time the page resumes.
        refreshCoupon();
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        // While visible, a non-cancelable VIP dialog opens only if the prompt was not yet shown
        // and the stored boot config has start type "1". The user must also have made something
        // (make_count not "0") and hold neither VIP nor SVIP.
        if (isVisible()) {
            if (!AppPrefs.isVipPromptShown(getContext()) && !openVipDialog.isShowing()) {
                AppBootUpResponse cachedConfig = AppPrefs.getAppConfig(getContext());
                String startOpenMemberType = cachedConfig != null ? cachedConfig.getStartopenviptype() : "";

                String makeCount = AppPrefs.getString2(getContext(), "make_count", "0");
                if ("1".equals(startOpenMemberType) && !"0".equals(makeCount) && !AppPrefs.isValidVip(getContext()) && !AppPrefs.isValidSvip(getContext())) {
                    openVipDialog.setCancelable(false);
                    openVipDialog.setOnClickBottomListener(new MakeCouponListener(this));
                    openVipDialog.show();
                }
            }
            refreshCoupon();
        }

        if (!z) {
            // On becoming shown, the cap is reapplied and the text reset so the watcher recounts
            // and truncates; 6000 characters after SVIP lapses become 5000.
            updateMaxTextLength();
            if (etTts != null) {
                String text = etTts.getText().toString();
                etTts.setText(text);
            }
        }

        if (z && isPlaying) {
            stopPlayback();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }

    /**
     * Shown instead of synthesizing when text over 2000 characters is used with one of two
     * specific speakers. Confirming records make_count and the text, reports the click according
     * to makeType and continues with checkAndSynthesize; cancelling does nothing.
     */
    public final void showLongTextTips() {
        ConfirmDialog2 confirmDialog = new ConfirmDialog2(activity);
        confirmDialog.title = "温馨提示";
        confirmDialog.content =
                "当前主播使用热度较高，超出2000字可能会出现合成较慢或合成失败情况。您可以选择如下操作的一种：\n1、请减少文本字数；\n2、不改变文本，多尝试几次。";
        confirmDialog.setOnClickBottomListener(new ConfirmDialog2.ConfirmCallback() {
            @Override
            public final void onConfirm() {
                AppPrefs.putString(getContext(), "make_count", "1");
                AppPrefs.putString(getContext(), "make_words", inputText);

                if (makeType == 1) {
                    CommonUtils.reportMakePageClick("nextClick");
                } else {
                    CommonUtils.reportMakePageClick("playClick");
                }
                checkAndSynthesize();
            }

            @Override
            public final void onCancel() {

            }
        });
        confirmDialog.show();
    }

    public final void showSuperVipDialog() {
        SuperVipDialogFragment sheetDialog = new SuperVipDialogFragment();
        sheetDialog.setOnSuperVipClickListener(new MakeSuperVipDialogListener(this));
        sheetDialog.show(getChildFragmentManager(), "SuperVipDialogFragment");
    }

    /**
     * Copies the first bgCutTime of cutPath into cuttingBgPath without re-encoding, then continues
     * with mixBgMusicWithBackground. Progress is clamped to 0..95 so the bar never reads complete
     * while FFmpeg still runs. On finish the output file must exist before mixing starts;
     * otherwise a failure toast appears.
     */
    public final void trimBgMusic(String cutPath) {
        UploadProgressDialog dialog = new UploadProgressDialog(activity);
        dialog.title = "背景音乐裁剪中...";
        dialog.show();

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(cutPath);
        // 复制格式，不重新转码
        cmdList.append("-acodec");
        cmdList.append("copy");
        // 裁剪起始时间
        cmdList.append("-ss");
        cmdList.append("00:00:00");
        // 裁剪时长
        cmdList.append("-t");
        cmdList.append(bgCutTime);
        // 输出路径
        cmdList.append(cuttingBgPath);
        String[] commands = cmdList.build();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(
                        new RxFFmpegSubscriber() {
                            @Override
                            public final void onFinish() {
                                dialog.dismiss();
                                if (FileUtils2.exists(cuttingBgPath)) {
                                    FileUtils2.scanFile(activity, cuttingBgPath);
                                    mixBgMusicWithBackground(MakeFragment.this);
                                } else {
                                    showToast("背景音乐裁剪失败");
                                }
                            }

                            @Override
                            public final void onProgress(int progress, long progressTime) {
                                if (progress < 0) {
                                    progress = 0;
                                } else if (progress > 95) {
                                    progress = 95;
                                }

                                dialog.setProgress(progress);
                            }

                            @Override
                            public final void onCancel() {
                                dialog.dismiss();
                                showToast("已取消");
                            }

                            @Override
                            public final void onError(String message) {
                                dialog.dismiss();
                                showToast("服务开小差了5:" + message);
                            }
                        });

        dialog.setOnCancelListener(app.callback.MakeDialogCancelListener.makeCancelAlt);
    }

    /**
     * Writes fadeBgPath from the trimmed track with a time-dependent volume. With textDelayTime 5,
     * an 8 s voice, bgVolume 0.6 and fading on, the filter is volume='if(between(t, 5,13), 0.12,
     * 0.6)':eval=frame. eval=frame makes FFmpeg recompute the expression per frame rather than
     * once, which the time test needs. Without fading, both values are bgVolume.
     */
    private void mixBgMusicWithBackground(MakeFragment fragment) {
        UploadProgressDialog dialog = new UploadProgressDialog(fragment.activity);
        dialog.title = "背景音乐制作中...";
        dialog.show();

        // 说话期间的背景音量
        String volumeExpr;
        String fadeIn = String.valueOf(fragment.textDelayTime);
        String fadeOut = String.valueOf(fragment.textDelayTime + fragment.textDuration);
        double bgVolumeFade = fragment.bgMusicFadeFlag ? fragment.bgVolume / 5.0 : fragment.bgVolume;
        volumeExpr = "volume='if(between(t, " + fadeIn + "," + fadeOut + "), " + bgVolumeFade + ", " + fragment.bgVolume + ")':eval=frame";

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(fragment.cuttingBgPath);
        cmdList.append("-af");
        cmdList.append(volumeExpr);
        cmdList.append(fragment.fadeBgPath);
        String[] commands = cmdList.build();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new BackgroundMixSubscriber(fragment, dialog));
        dialog.setOnCancelListener(AudioCancelListener.INSTANCE);
    }

    /**
     * Re-encodes the given voice file into mixFilePath with the textVolume factor, two channels,
     * 128k and 44100 Hz. Because mixFilePath carries the mix key, a later identical request finds
     * it in mixAudio's cache check. On finish it plays the file for makeType 0 or uploads it for
     * makeType 1; progress is clamped as in trimBgMusic.
     */
    public final void mixBgMusicWithVoice(String voiceFilePath) {
        UploadProgressDialog dialog = new UploadProgressDialog(activity);
        dialog.title = "作品制作中...";
        dialog.show();

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(voiceFilePath);
        cmdList.append("-filter:");
        cmdList.append("volume=" + textVolume);
        cmdList.append("-ac");
        cmdList.append("2");
        cmdList.append("-ab");
        cmdList.append("128k");
        cmdList.append("-ar");
        cmdList.append("44100");
        cmdList.append(mixFilePath);
        String[] commands = cmdList.build();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(
                        new RxFFmpegSubscriber() {
                            @Override
                            public final void onFinish() {
                                dialog.dismiss();

                                if (FileUtils2.exists(mixFilePath)) {
                                    FileUtils2.scanFile(activity, mixFilePath);

                                    if (makeType == 0) {
                                        playAudio(mixFilePath);
                                    } else if (makeType == 1) {
                                        showMessage("正在上传音频...");
                                        checkViewModel.uploadFile(MakeFragment.this, mixFilePath);
                                    }
                                } else {
                                    showToast("音频合成失败");
                                }
                            }

                            @Override
                            public final void onProgress(int progress, long progressTime) {
                                if (progress < 0) {
                                    progress = 0;
                                } else if (progress > 95) {
                                    progress = 95;
                                }

                                dialog.setProgress(progress);
                            }

                            @Override
                            public final void onCancel() {
                                dialog.dismiss();
                                showToast("已取消");
                            }

                            @Override
                            public final void onError(String message) {
                                dialog.dismiss();
                                showToast("服务开小差了3:" + message);
                            }
                        });

        dialog.setOnCancelListener(new DialogCancelListener());
    }

    /**
     * Sends the finished work to the server as a one-element JSON list under "make_works_request".
     * memberType starts at "0", becomes "1" for VIP or SVIP, and feature "2" speakers override it
     * to "2". workName comes from MSG_INIT_ANCHOR. The subscription is tied to the fragment
     * lifecycle and reports to worksViewModel through PlaylistObserver.
     */
    public final void saveWork() {
        memberType = "0";
        if (AppPrefs.isValidVip(activity) || AppPrefs.isValidSvip(activity)) {
            memberType = "1";
        }
        if ("2".equals(speakerFeature)) {
            memberType = "2";
        }

        showMessage("保存作品...");
        ArrayList requestList = new ArrayList<>();
        MakeWorksRequest worksRequest =
                new MakeWorksRequest(
                        "1",
                        workUrl,
                        speakerCover,
                        speakerName,
                        speakerCode,
                        String.valueOf(speed),
                        bgMusicName,
                        bgMusicUrl,
                        inputText,
                        String.valueOf(textVolume),
                        String.valueOf(bgVolume),
                        String.valueOf(textDelayTime),
                        String.valueOf(bgDelayTime),
                        String.valueOf(pitch),
                        workName,
                        "",
                        "",
                        "",
                        memberType,
                        speakerId,
                        emotionCode,
                        String.valueOf(emotionValue2),
                        oldWorkId,
                        workIdSuffix);

        requestList.add(worksRequest);

        Gson gson1 = new Gson();
        String jsonListStr = gson1.toJson(requestList);

        PreservationViewModel viewModel = this.worksViewModel;
        String did = AppPrefs.getString2(BaseApplication.appContext, "did", null);
        String uid = AppPrefs.getString2(BaseApplication.appContext, "uid", null);
        Observable saveObservable;
        // With neither a device id nor a user id stored, no request is sent; an empty stream that
        // completes at once is subscribed instead.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
            ToastUtils.show(BaseApplication.appContext, "该设备无法识别，请登录后再操作");
            saveObservable = Observable.create(ParserDispatcher.NO_USER_SOURCE);
        } else {
            HashMap map = new HashMap<>();
            map.put("make_works_request", jsonListStr);
            saveObservable = ApiService.getInstance().saveWorks(map).map(ParserDispatcher.MAKE_WORKS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(this)).apply(saveObservable))
                .subscribe(new PlaylistObserver(viewModel, viewModel));
    }

    /**
     * 切换试听按钮的状态，1 为播放中
     */
    public final void updatePlayButton(int type) {
        // Type 1 shows the pause label with the short icons; any other value shows the listen
        // label with the long icons. Placeholder and error images are the long icons in both
        // cases, so a failed load looks idle.
        if (type == 1) {
            tvPlay.setText("点击暂停");

            RequestBuilder requestOptions = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.appContext)
                    .load(R.mipmap.ic_voice_left_short).circleCrop()).placeholder(R.mipmap.ic_voice_left_length))
                    .error(R.mipmap.ic_voice_left_length);
            DiskCacheStrategy cacheOption = DiskCacheStrategy.DATA;
            ((RequestBuilder) requestOptions.diskCacheStrategy(cacheOption)).into(ivLeft);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.appContext)
                    .load(R.mipmap.ic_voice_right_short).circleCrop()).placeholder(R.mipmap.ic_voice_right_length))
                    .error(R.mipmap.ic_voice_right_length)).diskCacheStrategy(cacheOption)).into(ivRight);
        } else {
            tvPlay.setText("点击试听");

            RequestBuilder requestOptions = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.appContext)
                    .load(R.mipmap.ic_voice_left_length).circleCrop()).placeholder(R.mipmap.ic_voice_left_length))
                    .error(R.mipmap.ic_voice_left_length);
            DiskCacheStrategy cacheOption = DiskCacheStrategy.DATA;
            ((RequestBuilder) requestOptions.diskCacheStrategy(cacheOption)).into(ivLeft);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.appContext)
                    .load(R.mipmap.ic_voice_right_length).circleCrop()).placeholder(R.mipmap.ic_voice_right_length))
                    .error(R.mipmap.ic_voice_right_length)).diskCacheStrategy(cacheOption)).into(ivRight);
        }
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Loads coupons only for logged-in users whose login type is not "4"; everyone else has the
     * coupon banner hidden.
     */
    public final void refreshCoupon() {
        if (isLoggedIn() && !"4".equals(AppPrefs.getLoginType(getContext()))) {
            // 获取最近的优惠券信息
            couponViewModel.loadCoupons(this);
        } else {
            clCoupon.setVisibility(View.GONE);
        }
    }

    public final void updateMaxTextLength() {
        // VIP and non-members both get 5000 characters; only SVIP raises the cap to 8000. A new
        // cap affects existing text only after the next edit or setText, as onHiddenChanged does.
        if (AppPrefs.isValidSvip(activity)) {
            maxTextLength = 8000;
        } else if (AppPrefs.isValidVip(activity)) {
            maxTextLength = 5000;
        } else {
            maxTextLength = 5000;
        }
    }

    public final void checkContent(String text, String belong, String isPlaybackCheck) {
        // Shows the checking message and sends the text for review; belong and isPlaybackCheck
        // pass unchanged to the view model, and the verdict returns through textExamineResult.
        showMessage(getResources().getString(R.string.loading_check));
        checkViewModel.examineText(this, text, belong, isPlaybackCheck, "");
    }

    /**
     * 判断文字是否符合
     */
    public final void checkAndSynthesize() {
        // Decides whether text goes to review first. With sensitiveStatus "1", review happens only
        // when examineStatus2 is "1", with belong "1" and type "1". Otherwise review happens when
        // noExamineStatus2 is "1", with belong "0"; type becomes "0" once the stored count exceeds
        // the free count while thirdCheckOpen is "0", e.g. 6 uses against 5 free. Without review,
        // saving with a feature "1" speaker calls loadPreservation; everything else synthesizes at
        // once.
        if ("1".equals(sensitiveStatus)) {
            if ("1".equals(examineStatus2)) {
                checkContent(inputText, "1", "1");
            } else {
                // 保存作品之前需要校验
                if (makeType == 1) {
                    if ("1".equals(speakerFeature)) {
                        worksViewModel.loadPreservation(this);
                    } else {
                        synthesizeText();
                    }
                } else {
                    synthesizeText();
                }
            }
        } else {
            if ("1".equals(noExamineStatus2)) {
                int txtTtsSensiticeCount =
                        AppPrefs.getInt2(activity, "txt_tts_sensitive_count");
                String type = "1";
                if ("0".equals(thirdCheckOpen)) {
                    if (txtTtsSensiticeCount > thirdCheckCount) {
                        // 超过免费次数
                        type = "0";
                    }
                }
                checkContent(inputText, "0", type);
            } else {
                // 保存作品之前需要校验
                if (makeType == 1) {
                    if ("1".equals(speakerFeature)) {
                        worksViewModel.loadPreservation(this);
                    } else {
                        synthesizeText();
                    }
                } else {
                    synthesizeText();
                }
            }
        }
    }

    /**
     * 合成文字语音
     */
    public final void synthesizeText() {

        // Speakers whose name contains "英语" are refused text with CJK ideographs or full-width or
        // general punctuation. "秒" is removed first so pause markers like "[0.5秒]" do not count,
        // and the refusal dialog only dismisses itself.
        if (speakerName != null && speakerName.contains("英语")) {
            // 去掉停顿标记中的“秒”后，检查是否含有中文字符或全角标点
            boolean containsZh = false;
            if (inputText != null) {
                String checkText = inputText.contains("秒") ? inputText.replace("秒", "") : inputText;
                for (char c : checkText.toCharArray()) {
                    Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
                    if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                            || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                            || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                            || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                            || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                            || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                        containsZh = true;
                        break;
                    }
                }
            }
            if (containsZh) {
                ConfirmDialog3 dialog = new ConfirmDialog3(activity);
                dialog.title = "提示";
                dialog.content = "英语主播无法合成中文，请修改文本或者重新选择主播。";
                dialog.sureText = "确定";
                dialog.setCancelable(false);
                dialog.setOnClickBottomListener(
                        new BottomClickListener(dialog));
                dialog.show();
                return;
            }
        }

        // Trial truncation changes inputText itself, so the shortened text feeds the cache key,
        // synthesis and any later save; with featureNumber 100, a 250-character text keeps its
        // first 100. Feature "1" speakers are cut whenever SVIP is missing, other non-"2" speakers
        // only when playing without VIP or SVIP.
        if ("1".equals(speakerFeature)) {
            if (!AppPrefs.isValidSvip(activity)) {
                if (inputText.length() > featureNumber) {
                    inputText = inputText.substring(0, featureNumber);
                }
            }
        } else if (!"2".equals(speakerFeature) && makeType == 0
                && !AppPrefs.isValidVip(activity) && !AppPrefs.isValidSvip(activity)) {
            if (inputText.length() > featureNumber) {
                inputText = inputText.substring(0, featureNumber);
            }
        }

        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.createDir(cacheDir);
        }

        // 参数特征值
        String key =
                inputText
                        + speakerId
                        + speed
                        + pitch
                        + textVolume
                        + emotionValue2
                        + emotionCode;
        // The same text and voice parameters always produce the same key, so voiceFilePath doubles
        // as a cache. originFilePath, with an "origin-" prefix, is where the whole-text download
        // is stored.
        ttsFileKey = new HashUtils().hash(key);
        voiceFilePath = cacheDir + "/" + ttsFileKey + ".mp3";
        originFilePath = cacheDir + "/origin-" + ttsFileKey + ".mp3";

        // 已经生成过了，直接读缓存
        if (FileUtils2.exists(voiceFilePath) && new File(voiceFilePath).length() > 0L) {
            // A non-empty voice file from earlier skips synthesis and goes straight to mixing.
            Message msg = Message.obtain();
            msg.what = MSG_TIME;
            makeHandler.sendMessage(msg);

        } else {
            if ("0".equals(pauseFlag) || "".equals(pauseFlag)) {
                // 按停顿标记分段合成
                Pattern timePattern = Pattern.compile("\\[(\\d+\\.?\\d*)秒]");
                // Markers are a number in brackets before 秒, such as [0.5秒] or [2秒]; a leading
                // digit is required, so [.5秒] stays plain text.
                Matcher timeMatcher = timePattern.matcher(inputText);

                // This find() only tests for a marker; the loop below restarts from offset 0
                // because find(int) resets the matcher.
                if (timeMatcher.find()) {
                    List<TypedPart> parts = new ArrayList<>();

                    int lastEnd = 0;

                    while (timeMatcher.find(lastEnd)) {

                        // Text before each marker becomes a normal part, and a positive pause
                        // becomes a silence part. "你好[0.5秒]世界[1秒]" yields 你好, silence 0.5, 世界,
                        // silence 1.0 and no tail.
                        int start = timeMatcher.start();
                        int end = timeMatcher.end();

                        float delaySeconds = 0f;
                        try {
                            String s = timeMatcher.group(1);
                            if (s != null) {
                                delaySeconds = Float.parseFloat(s);
                            }
                        } catch (Exception e) {
                            delaySeconds = 0f;
                        }

                        // === 普通文字 ===
                        String normalText = inputText.substring(lastEnd, start);

                        lastEnd = end;

                        if (normalText.length() > 0) {
                            parts.add(TypedPart.normal(normalText));
                        }

                        // === 停顿 ===
                        if (delaySeconds > 0) {
                            parts.add(TypedPart.silence(String.valueOf(delaySeconds)));
                        }
                    }

                    // === 尾部普通文字 ===
                    String tailText = inputText.substring(lastEnd);
                    if (tailText.length() > 0) {
                        parts.add(TypedPart.normal(tailText));
                    }

                    parts.toString();

                    // 累加停顿时长并生成 contentList（跳过没有有效文字的段）
                    contentList.clear();
                    // Pauses add up and attach to the next kept text as its leading delay, so
                    // "[0.5秒][1秒]你好" gives one segment with 1500 ms. Pauses after the last text
                    // are dropped. A skipped punctuation-only part does not reset the total, so
                    // its pause carries over to the next kept segment.
                    int delayTextBefore = 0;

                    for (TypedPart part : parts) {
                        if (part.type == 1) {

                            // 累加到下一段的 delayTextBefore
                            int delayMs = (int) (Float.parseFloat(part.text) * 1000f);
                            delayTextBefore += delayMs;

                        } else {
                            // 正常文字段
                            String fileText = part.text.trim();

                            // === 过滤条件 ===
                            // 去除空格后为空或只有标点 -> 不生成
                            String noSpaceText = MiscUtils.removeWhitespace(fileText);
                            // \p{P} removes Unicode punctuation, so a part made only of "，。" is
                            // skipped.
                            String onlyPunct = fileText.replaceAll("\\p{P}", "");

                            if (TextUtils.isEmpty(noSpaceText)) {
                                continue;
                            }
                            if (onlyPunct.length() == 0) {
                                continue;
                            }
                            // === 过滤结束 ===

                            ContentModel content =
                                    new ContentModel(fileText, delayTextBefore, false, "");

                            contentList.add(content);

                            // 清零
                            delayTextBefore = 0;
                        }
                    }

                    // Only one request is issued per call: the loop breaks at the first segment
                    // not marked downloaded, and downloaded counts those before it. With no
                    // segments left, e.g. text of only punctuation and markers, downloaded equals
                    // the size at 0 and concatSegments just closes the dialog.
                    int downloaded = 0;
                    contentList.toString();
                    totalSegments = contentList.size();
                    doneSegments = 0;

                    // 显示 loading dialog
                    if (loadingDialog != null) {
                        loadingDialog.title = "正在合成";
                        loadingDialog.show();
                        loadingDialog.setProgress(0);
                    }

                    // 遍历段落
                    for (ContentModel m : (ArrayList<ContentModel>) contentList) {
                        String fileText = m.getFileText();
                        fileText = fileText.trim();
                        String ssmlKey =
                                fileText
                                        + speakerId
                                        + speed
                                        + pitch
                                        + textVolume
                                        + emotionValue2
                                        + emotionCode;
                        String fileName = new HashUtils().hash(ssmlKey);

                        if (TextUtils.isEmpty(m.getFileName())) {
                            m.setFileName(fileName);
                        }
                        if (m.isDownload()) {
                            downloaded++;
                        } else {
                            requestSegmentTts(fileText, fileName);
                            break;
                        }
                    }

                    doneSegments = downloaded;

                    // 推送进度到 UI
                    makeHandler.sendEmptyMessage(MSG_DIALOG);

                    if (downloaded == contentList.size()) {
                        concatSegments();
                    }

                } else {
                    // 无停顿标记直接请求合成
                    requestTts();
                }

            } else {
                // Any other pause flag sends the whole text, markers included, in one request.
                requestTts();
            }
        }
    }

    /**
     * 请求合成
     */
    public final void requestTts() {
        // Whitespace-only text is rejected here. totalSegments starts at 1 for the progress
        // display and is replaced by the response's getTtstime before the progress task starts on
        // ttsExecutor. The download goes to originFilePath with the "zt" label. Response codes are
        // handled as in requestSegmentTts, but a network error only closes the dialog.
        if (TextUtils.isEmpty(inputText.trim())) {
            showToast("请输入文本内容");
            return;
        }

        // 整体作为 1 段
        totalSegments = 1;
        doneSegments = 0;

        // 显示 loading dialog
        if (loadingDialog != null) {
            loadingDialog.title = "正在合成";
            loadingDialog.show();
            loadingDialog.setProgress(0);
        }

        HashMap params = new HashMap<>();
        params.put("speakerCode", speakerCode);
        MobclickAgent.onEventObject(BaseApplication.appContext, "tts-start", params); // 上报合成开始事件
        ApiClient.syncTts(inputText, speakerId, String.valueOf(textVolumeMax),
                        String.valueOf(speed), String.valueOf(pitch), sampleRate, channelMode, audioFormat,
                        emotionCode, String.valueOf(emotionValue2))
                .subscribe(new Observer() {
                    @Override
                    public final void onSubscribe(Disposable d) {
                        ttsDisposable = d;
                    }

                    @Override
                    public final void onError(Throwable e) {
                        e.printStackTrace();
                        dismissLoading();
                        CommonUtils.reportTtsEnd("failed");
                    }

                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onNext(Object object) {
                        BaseResponse response = (BaseResponse) object;
                        String code = response.getRc();
                        if ("0".equals(code)) {
                            SyncTtsResponse syncTtsResponse = (SyncTtsResponse) response.getModel();
                            if (syncTtsResponse != null) {
                                totalSegments = syncTtsResponse.getTtstime();
                                // The Thread is handed to the executor as a Runnable, so its run
                                // method executes on the executor's thread and the Thread itself
                                // is never started.
                                Thread strTimeThread = new Thread(new TtsProgressTask(MakeFragment.this));

                                if (ttsExecutor == null || ttsExecutor.isShutdown()) {
                                    ttsExecutor = Executors.newSingleThreadExecutor();
                                }
                                ttsExecutor.execute(strTimeThread);

                                audioUrl = syncTtsResponse.getAudiourl();
                                requestSynthesis(MakeFragment.this, audioUrl, originFilePath, "zt", "");

                                CommonUtils.reportTtsEnd("success");
                            }

                        } else if ("1701".equals(code)) {
                            dismissLoading();
                            showBuyCharTips(MakeFragment.this);
                            CommonUtils.reportTtsEnd("failed");

                        } else if ("1201".equals(code)) {
                            dismissLoading();
                            navigateToLogin();
                            CommonUtils.reportTtsEnd("failed");

                        } else {
                            showToast("合成失败，请重试！");
                            CommonUtils.reportTtsEnd("failed");
                        }
                    }
                });
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Keeps the parent from taking touches while the text box can scroll. scrollRange is the
        // text layout height minus the visible inner height: a range of 300 at scrollY 0 counts as
        // scrollable, while a range of 0 or below, or 1 at scrollY 0, does not. ACTION_UP releases
        // the lock, and returning false lets the EditText still handle the event.
        if (view.getId() == R.id.et_tts) {
            EditText editText = this.etTts;
            int scrollY = editText.getScrollY();
            int scrollRange = editText.getLayout().getHeight()
                    - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
            // 输入框内容可滚动时，不让父布局拦截触摸事件
            boolean canScroll = !(scrollRange == 0 || scrollY <= 0 && scrollY >= scrollRange - 1);
            if (canScroll) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Copies a speaker's settings into the fields, then stored per-speaker parameters replace
     * emotion intensity, speed, pitch and volume. Without a stored row, intensity returns to 50
     * and volume to 1.0, while speed and pitch keep the speaker's values. The emotion list appears
     * for emotion speakers or for feature "2" SVIP speakers, and the pause controls are always
     * shown.
     */
    public final void applySpeaker(SpeakerBean speaker) {
        this.speaker = speaker;
        speakerName = speaker.getSpeakername();

        speakerCover = this.speaker.getZbcover();
        speakerCode = this.speaker.getSpeakercode();
        speakerId = this.speaker.getZbid();
        speed = this.speaker.getSpeed();

        speedOrigin = this.speaker.getSpeed();
        pitch = this.speaker.getPitch();
        pitchOrigin = this.speaker.getPitch();
        // The speaker's vol becomes the synthesis volume sent to syncTts; textVolume is kept
        // separately.
        textVolumeMax = this.speaker.getVol();

        speakerFeature = this.speaker.getFeature();
        isVipSpeaker = this.speaker.getIssvipzb();
        pauseFlag = this.speaker.getPause();
        isPitch = this.speaker.getIspitch();
        isEmotion = this.speaker.getIsemotion();

        // 数据库中保存过该发音人的合成参数时使用保存的参数
        SpeakerParamEntity speakerParamEntity = paramDao.query(speakerId);
        if (speakerParamEntity != null) {
            emotionValue2 = speakerParamEntity.getSpeakerEmotion();
            speed = speakerParamEntity.getSpeakerSpeed();
            pitch = speakerParamEntity.getSpeakerPitch();
            textVolume = speakerParamEntity.getSpeakerVolume();
        } else {
            emotionValue2 = 50;
            textVolume = 1.0;
        }

        tvSpeaker.setText(speakerName);
        tvSpeakerIntro.setText(this.speaker.getZbdesp());

        ((RequestBuilder) android.support.v4.media.b_2.l((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                .load(speakerCover).circleCrop()).placeholder(R.mipmap.ic_unlogin_head)).error(R.mipmap.ic_unlogin_head))
                .diskCacheStrategy(DiskCacheStrategy.DATA)).into(ivSpeaker);

        if ("1".equals(isEmotion) || ("2".equals(speakerFeature) && "1".equals(isVipSpeaker))) {
            tv_gold.setVisibility(View.VISIBLE);
            String emotion = this.speaker.getEmotion();
            if (!TextUtils.isEmpty(emotion)) {
                Gson gson = new Gson();
                // EmotionListType supplies the list element type so Gson builds EmotionBean
                // objects rather than maps.
                List<EmotionBean> emotionBeans = (List) gson.fromJson(emotion, new EmotionListType().getType());
                if (emotionBeans.size() > 0) {
                    tv_emotions.setVisibility(View.VISIBLE);
                    tv_emotions.setText(emotionBeans.size() + "种情绪");
                }

                recyclerView.setVisibility(View.VISIBLE);
                emotionList.clear();
                emotionList.addAll(emotionBeans);
                // 选中情绪
                if (!TextUtils.isEmpty(emotionCode)) {
                    // The code "neutral" selects the first emotion; other codes check each
                    // matching item, and a code the new speaker lacks leaves none checked. An
                    // empty code selects the first.
                    if (emotionCode.equals("neutral") && !emotionList.isEmpty()) {
                        ((EmotionBean) emotionList.get(0)).setCheck(true);
                    } else {
                        for (int a = 0; a < emotionList.size(); a++) {
                            String code = ((EmotionBean) emotionList.get(a)).getCode();
                            if (emotionCode.equals(code)) {
                                ((EmotionBean) emotionList.get(a)).setCheck(true);
                            }
                        }
                    }
                } else if (!emotionList.isEmpty()) {
                    ((EmotionBean) emotionList.get(0)).setCheck(true);
                }
                emotionAdapter.notifyDataSetChanged();

            } else {
                emotionList.clear();
                emotionAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                tv_emotions.setVisibility(View.GONE);
            }

        } else {
            // 不支持情绪的发音人，清空情绪
            emotionList.clear();
            emotionAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.GONE);
            tv_emotions.setVisibility(View.GONE);
            tv_gold.setVisibility(View.GONE);
        }

        tvStop.setVisibility(View.VISIBLE);
        tvPauseMin.setVisibility(View.VISIBLE);
        tvPauseMax.setVisibility(View.VISIBLE);
        mStopSeekBar.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化播放器对象
     */
    public final void initMediaPlayer() {
        // Reuses an existing player and reapplies full volume, no looping and screen-on, so it may
        // be called again for a player that already exists.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0F, 1.0F);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The returned emotion code is stored before applySpeaker so the new list preselects it.
        // The speaker JSON is persisted as "selected_speaker" for initViews to restore.
        if (requestCode == REQUEST_SPEAKER && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String speakerStr = data.getStringExtra("speaker");
                String emotion = data.getStringExtra("emotionCode");
                if (!TextUtils.isEmpty(emotion)) {
                    emotionCode = emotion;
                }

                if (!TextUtils.isEmpty(speakerStr)) {
                    AppPrefs.putString(BaseApplication.appContext, "selected_speaker", speakerStr);
                    Gson gson = new Gson();
                    SpeakerBean bean = gson.fromJson(speakerStr, SpeakerBean.class);
                    applySpeaker(bean);
                }
            }
        }
        if (requestCode == REQUEST_BACKGROUND && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                bgMusicName = data.getStringExtra("bg_music_name");
                bgMusicPath = data.getStringExtra("bg_music_path");
                bgMusicUrl = data.getStringExtra("bg_music_url");

                // An empty track name clears background music and restores the label; the path is
                // taken from the result as given.
                if (!TextUtils.isEmpty(bgMusicName)) {
                    hasBgMusic = true;
                    tvBgMusic.setText(bgMusicName);
                } else {
                    hasBgMusic = false;
                    tvBgMusic.setText("背景音乐");
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Pending MSG_* messages are removed so no handler step runs against destroyed views; the
        // dialog and countdown are closed for the same reason.
        dismissLoading();
        // 移除所有消息和回调
        makeHandler.removeCallbacksAndMessages(null);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroyView();
    }

    @Override
    public final boolean isEventBusEnabled() {
        // Registers this fragment for both onMessage subscribers.
        return true;
    }

    @OnClick({R.id.rl_play, R.id.tv_save, R.id.tv_tips, R.id.ll_bg_music, R.id.ll_voice_setting,
            R.id.ll_text_example, R.id.tv_clear, R.id.tv_test, R.id.img_change_speaker, R.id.tv_stop,
            R.id.cl_coupon, R.id.img_tips})
    public void onViewClicked(View view) {
        // The test and play buttons share one flow with makeType 0, except that play stops instead
        // while audio is playing. For channel "110312" both first require login and a bound phone.
        // Save always requires login, uses makeType 1 and demands SVIP for feature "1" speakers.
        // In each path, empty text stops with a toast, and text over 2000 characters for two
        // specific speakers shows the long-text tip instead.
        switch (view.getId()) {
            case R.id.tv_test:
                if ("110312".equals(AppPrefs.getChannel(activity))) {
                    if (!isLoggedIn()) {
                        navigateToLogin();
                        return;
                    } else {
                        String phoneNumber = AppPrefs.getUserPhone(activity);
                        if (TextUtils.isEmpty(phoneNumber)) {
                            BindPhoneActivity.start(activity);
                            return;
                        }
                    }
                }
                KeyboardUtil.hideKeyboard(BaseApplication.appContext, etTts);

                // 合成 / 保存，0，合成；1，保存
                makeType = 0;
                inputText = etTts.getText().toString();

                if (TextUtils.isEmpty(inputText)) {
                    showToast("请输入文本内容");
                    return;
                }
                if (!TextUtils.isEmpty(speakerId)) {
                    if (inputText.length() > 2000) {
                        if (speakerId.equals("a0e21652e632971e") || speakerId.equals("38e2da0d70b3940f")) {
                            showLongTextTips();
                            return;
                        }
                    }
                }
                AppPrefs.putString(getContext(), "make_count", "1");
                AppPrefs.putString(getContext(), "make_words", inputText);

                CommonUtils.reportMakePageClick("playClick");
                checkAndSynthesize();

                break;
            case R.id.tv_stop:
                // Inserts a marker such as "[0.5秒]" at the cursor in the exact form synthesizeText
                // parses; Locale.CHINA keeps a dot as the decimal separator so the pattern
                // matches.
                String showStopTime = "["
                        + String.format(Locale.CHINA, "%.1f", Float.valueOf(stopSeconds)) + "秒]";
                int extraCursorPosition = etTts.getSelectionStart();
                etTts.getText().insert(extraCursorPosition, showStopTime);
                break;
            case R.id.rl_play:
                if ("110312".equals(AppPrefs.getChannel(activity))) {
                    if (!isLoggedIn()) {
                        navigateToLogin();
                        return;
                    } else {
                        String phoneNumber = AppPrefs.getUserPhone(activity);
                        if (TextUtils.isEmpty(phoneNumber)) {
                            BindPhoneActivity.start(activity);
                            return;
                        }
                    }
                }
                // 合成 / 保存，0，合成；1，保存
                makeType = 0;

                if (isPlaying) {
                    stopPlayback();
                } else {
                    inputText = etTts.getText().toString();

                    if (TextUtils.isEmpty(inputText)) {
                        showToast("请输入文本内容");
                        return;
                    }

                    if (!TextUtils.isEmpty(speakerId)) {
                        if (inputText.length() > 2000) {
                            if (speakerId.equals("a0e21652e632971e")
                                    || speakerId.equals("38e2da0d70b3940f")) {
                                showLongTextTips();
                                return;
                            }
                        }
                    }

                    AppPrefs.putString(getContext(), "make_count", "1");
                    AppPrefs.putString(getContext(), "make_words", inputText);

                    CommonUtils.reportMakePageClick("playClick");
                    checkAndSynthesize();
                }

                break;
            case R.id.img_tips:
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog.setOnClickBottomListener(
                        new MakeCallbackHandler(this, 0));
                confirmDialog.show();
                break;

            case R.id.tv_save:
                if (!isLoggedIn()) {
                    navigateToLogin();
                    return;
                }
                if ("110312".equals(AppPrefs.getChannel(activity)) && TextUtils.isEmpty(AppPrefs.getUserPhone(activity))) {
                    BindPhoneActivity.start(activity);
                    return;
                }

                // 合成 / 保存，0，合成；1，保存
                makeType = 1;
                inputText = etTts.getText().toString();

                if (TextUtils.isEmpty(inputText)) {
                    showToast("请输入文本内容");
                    return;
                }

                if (!TextUtils.isEmpty(speakerId)) {
                    if (inputText.length() > 2000) {
                        if (speakerId.equals("a0e21652e632971e")
                                || speakerId.equals("38e2da0d70b3940f")) {
                            showLongTextTips();
                            return;
                        }
                    }
                }

                AppPrefs.putString(getContext(), "make_count", "1");
                AppPrefs.putString(getContext(), "make_words", inputText);

                CommonUtils.reportMakePageClick("nextClick");
                if ("1".equals(speakerFeature)) {
                    if (!AppPrefs.isValidSvip(activity)) {
                        showSuperVipDialog();
                        return;
                    }
                }
                checkAndSynthesize();
                break;
            case R.id.ll_text_example:
                navigateTo(SameStyleActivity.class);
                CommonUtils.reportMakePageClick("textExampleClick");
                break;
            case R.id.img_change_speaker:
                CommonUtils.reportMakePageClick("speakerClick");
                navigateToSpeakerForResult(SpeakerNewActivity.class, REQUEST_SPEAKER);
                break;
            case R.id.ll_bg_music:
                // Picking background music needs storage permission, and the host must be
                // MainActivity to show the permission dialog.
                if (!FileUtils2.hasStoragePermission(getContext())) {
                    ((MainActivity) getActivity()).showStoragePermissionDialog();
                    return;
                }

                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(bgMusicName)) {
                    bundle.putString("bg_music_name", "");
                    bundle.putString("bg_music_url", "");
                    bundle.putString("bg_music_path", "");
                } else {
                    bundle.putString("bg_music_name", bgMusicName);
                    bundle.putString("bg_music_url", bgMusicUrl);
                    bundle.putString("bg_music_path", bgMusicPath);
                }

                Intent bgMusicActivity = new Intent(getActivity(), BgMusicActivity.class);
                bgMusicActivity.putExtras(bundle);
                startActivityForResult(bgMusicActivity, REQUEST_BACKGROUND);
                CommonUtils.reportMakePageClick("bgMusicClick");
                break;
            case R.id.ll_voice_setting:
                // The current voice and music settings travel to the dialog as JSON under
                // "setting_params"; this fragment is its click listener.
                settingParams =
                        new SettingParamsResponse(hasBgMusic,
                                isPitch,
                                speed,
                                pitch,
                                textVolume,
                                bgVolume,
                                textDelayTime,
                                bgDelayTime,
                                bgMusicFadeFlag,
                                extraFlag,
                                speedOrigin,
                                pitchOrigin);
                Gson gson2 = new Gson();
                String setting = gson2.toJson(settingParams);
                // 音乐设置
                VoiceSettingFragment settingFragment = new VoiceSettingFragment();

                Bundle voiceBundle = new Bundle();
                voiceBundle.putString("setting_params", setting);
                settingFragment.setArguments(voiceBundle);
                settingFragment.setOnMoreSettingClickListener(this);

                settingFragment.show(getChildFragmentManager(), "VoiceSettingFragment");
                break;
            case R.id.tv_clear:
                inputText = etTts.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    return;
                }

                ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(activity);
                confirmDialog2.content = "确定清空文字？";
                confirmDialog2.setOnClickBottomListener(new ClearTextCallback(this));
                confirmDialog2.show();
                CommonUtils.reportMakePageClick("clearText");
                break;
            case R.id.cl_coupon:
                // Opens the VIP page with source extras and reports the coupon click.
                Intent vipIntent = new Intent(getContext(), OpenVipActivity.class);
                Bundle vipBundle = new Bundle();
                vipBundle.putString("source_page", "home");
                vipBundle.putString("analytics_source", "首页-头部倒计时");
                vipIntent.putExtra("key_data", vipBundle);
                startActivity(vipIntent);
                HashMap<String, Object> eventParams = new HashMap<>();
                eventParams.put("clickType", "制作页-立即使用");
                MobclickAgent.onEventObject(BaseApplication.appContext, "MakeFragmentCoupon", eventParams);
                break;
            case R.id.tv_tips:
                MakeTipsFragment tipsFragment = new MakeTipsFragment();
                tipsFragment.setArguments(new Bundle());
                tipsFragment.show(getChildFragmentManager(), "MakeTipsFragment");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseSpeakerEvent event) {
        // Handles a speaker the same way as one picked through onActivityResult, but leaves the
        // emotion code as it was.
        String speakerS = event.getSpeakerStr();
        if (!TextUtils.isEmpty(speakerS)) {
            AppPrefs.putString(BaseApplication.appContext, "selected_speaker", speakerS);
            Gson gson = new Gson();
            SpeakerBean bean = gson.fromJson(speakerS, SpeakerBean.class);
            applySpeaker(bean);
        }
    }
}
