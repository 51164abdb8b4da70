/*
 * Shows the user's synthesized works as a paged list, plays a work inline, and lets the user
 * rename, delete, re-edit or export it as MP3 or MP4 to WeChat, QQ or local storage, sending
 * non-members to payment when needed. initViews calls loadWorks and viewModel.loadNotices, so
 * initListeners must already have created both view models. loadData then attaches listeners to
 * the adapter, refresh layout and player that initViews built. Item clicks copy the chosen row
 * into shared fields (workId, workName, musicPath, workType and others), which the detail fetch,
 * download, export and payment steps read afterwards. A single MediaPlayer and a 500 ms polling
 * chain drive playback and a half-length preview limit for non-members.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.ExportHelper;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.MiscUtils;
import app.util2.ServiceUtils;
import app.util2.TimeUtils;


import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.WorkResponse;
import com.android.ggpydq.event.ReeditWorksEvent;
import com.android.ggpydq.event.UpdateWorksEvent;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.PayActivity;
import com.android.ggpydq.view.adapter.MyProAdapter;
import com.android.ggpydq.view.dialog.DeleteWorksFragment;
import com.android.ggpydq.view.dialog.ImportDialogFragment;
import com.android.ggpydq.view.dialog.VipDialogFragment;
import com.android.ggpydq.widget.MarqueeText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.ggpydq.R;

import app.dialog.UploadProgressDialog;
import app.dialog.ConfirmDialog2;
import app.dialog.NameInputDialog;

import app.callback.DialogCancelListener;

import app.ui.callback.TtsWorksUploadCallback;
import app.ui.callback.TtsWorksObserver;
import app.ui.callback.TtsWorksResultObserver;
import app.ui.callback.TtsWorksDataObserver;
import app.ui.callback.OpenVipCallback;
import app.ui.callback.TtsWorksRefreshCallback;
import app.ui.callback.WorkNameListener;
import app.ui.callback.TtsDownloadSubscriber;

import app.account.HomeViewModel;
import app.account.WorksViewModel;
import app.account.WorkObserver;
import app.account.MixResultObserver;


import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dispatch.ActionDispatcher;
import app.dispatch.ExtractorDispatcher;
import app.dispatch.ErrorHandlingFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;

import app.api.ApiService;
import app.api.RxLifecycle;
import app.api.ParserDispatcher;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

/**
 * 名称：合成作品列表Fragment
 *
 */
public class TtsWorksFragment extends ErrorHandlingFragment implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    @BindView(R.id.marquee_text)
    public MarqueeText marqueeText;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    /**
     * Notice banner; the iv_close click hides it for the rest of this view's life.
     */
    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.ll_manage)
    public LinearLayout llManage;
    /**
     * Its selected state is the select-all toggle: selected means every row is selected and the
     * text reads "取消全选".
     */
    @BindView(R.id.tv_select)
    public TextView tvSelect;

    /**
     * Its label carries the selected count, for example "删除（5）", and its colour switches between
     * the theme and faded theme colour.
     */
    @BindView(R.id.tv_delete)
    public TextView tvDelete;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    /**
     * Created in initViews with the empty view attached; loadData routes its item and child clicks
     * back to this fragment.
     */
    public MyProAdapter adapter;

    public View emptyView;

    /**
     * Rows indexed by click position; cleared before every reload from page 1. Positions are
     * checked against this list while items are read from adapter.getData(), so both must hold the
     * same rows in the same order.
     */
    public ArrayList<WorkResponse> workList = new ArrayList<>();


    /**
     * Rows chosen for batch delete; select-all replaces its contents with every row of workList,
     * and tv_delete only opens the delete dialog when it is non-empty.
     */
    public ArrayList<WorkResponse> selectedList = new ArrayList<>();

    /**
     * One-based page number; reset to 1 on pull-to-refresh, UpdateWorksEvent and any activity
     * result, and incremented by onLoadMore.
     */
    public int pageIndex = 1;
    /**
     * Rows requested per page.
     */
    public int pageSize = 12;

    public String workId;  //作品ID
    public String shareUrl;  //分享链接
    public String sharePrefix;  //分享链接前缀
    public String workName;  //作品名称
    /**
     * "2" blocks detail, re-edit and rename, and makes an export cost a fixed 9.99.
     */
    public String workType;  //1作品，2范例
    /**
     * "1" lets a non-member export without paying.
     */
    public String createStatus;  //生成状态
    /**
     * Text length from the row; a value of 0 or below makes the export path fetch details first,
     * and a value above 100 arms the half-length preview limit.
     */
    public int textNum; //文本字数
    /**
     * Set to "9.99" for example works or to MiscUtils.getChargeByMinutes(textNum); "0" is treated
     * as free; passed to PayActivity.
     */
    public String payMoney;  //支付的金额
    /**
     * Source audio: downloadMp3 copies it and convertToMp4 feeds it to FFmpeg as the audio input.
     */
    public String musicPath;  //音乐路径
    public String mp3Path;  //mp3路径
    public String mp3Dir = FileUtils2.MP3_DIR;  //mp3目录
    public String mp4Path;  //mp4路径
    /**
     * When non-empty and MP4 is the chosen format, exportMp4 downloads this URL directly instead
     * of starting from the MP3.
     */
    public String mp4Url;  //mp4链接
    public String mp4Dir = FileUtils2.MP4_DIR;  //mp4目录
    public String exportDir = FileUtils2.EXPORT_DIR;  //导出目录

    public String coverDir = FileUtils2.COVER_DIR;  //封面目录
    /**
     * Value from getAudioutime, passed to TimeUtils.isExpired before playing, exporting or opening
     * details.
     */
    public long audioDuration;  //时长
    /**
     * 0 for WeChat, 2 for QQ, 3 for local save; stays -1 until a share target is picked.
     */
    public int shareType = -1;   //分享类型
    public String exportFormat = "MP3";  //导出的音频格式
    /**
     * Tags what the next fetchWorkDetail is for: "1" item click, "2" re-edit, "3" export with
     * unknown text length, "4" re-synthesis after expiry.
     */
    public String actionType;

    public WorkResponse selectedWork;

    public String speakerCode;

    /**
     * Read once in initViews from AppPrefs.isAtWill; when true the export dialog skips every
     * payment check.
     */
    public boolean isVipUser = false;

    public HomeViewModel viewModel;
    public WorksViewModel worksViewModel;

    /**
     * When true, onLoadMore stops requesting and marks the footer as having no more data.
     */
    public boolean noMoreData;

    // 状态常量
    public static final int DEFAULT_STATE = 0;

    /**
     * One player shared by all rows; released and set to null in onDestroyView, and recreated on
     * the next play.
     */
    public MediaPlayer mediaPlayer;

    // 当前正在播放的项的索引
    public int playingIndex = -1;

    public String tempName;
    public String bgName;

    // 播放进度轮询相关变量
    public boolean isProgressPolling = false;
    /**
     * Polling period, so a playing item is checked twice per second.
     */
    public int progressIntervalMs = 500; // 查询间隔 单位 ms
    /**
     * Receives message 100 from progressRunnable and enforces the preview limit.
     */
    public ProgressHandler progressHandler = new ProgressHandler(this);

    public boolean muteEventBus = false;

    /**
     * Set by the batch delete and cleared by rename and refresh; when set, a finished update also
     * posts ManageWorksEvent("refresh").
     */
    public boolean isLoading = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_works_list;
    }

    @Override
    public final boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public final void initViews() {
        // With no cached config, sharePrefix stays null and the shareUrl fallback in
        // onItemChildClick never applies.
        AppBootUpResponse config = AppPrefs.getAppConfig(getContext());
        if (config != null) {
            sharePrefix = config.getWkshareurlpre();
        }

        isVipUser = AppPrefs.isAtWill(getContext());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Row size changes do not resize the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);

        //添加空布局
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_common_view, mRecyclerView, false);
        // The empty view shows a prompt to go synthesize when the list has no rows.
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无作品，快去合成吧~");

        adapter = new MyProAdapter(getContext());
        // Attached before setAdapter so an empty first page already shows the prompt.
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);

        // Only this first load shows the loading indicator; later reloads pass false.
        loadWorks(true);

        viewModel.loadNotices(this);

        // 初始化 MediaPlayer
        initMediaPlayer();
    }

    /**
     * 初始化 MediaPlayer
     */
    public final void initMediaPlayer() {
        // Reuses an existing player, but reapplies volume, looping and screen-on settings on every
        // call.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);//设置音量
        mediaPlayer.setLooping(false); // 不循环播放
        mediaPlayer.setScreenOnWhilePlaying(true);  //设置屏幕常亮
    }

    /**
     * Requires the adapter, refresh layout and player from initViews. The player listeners are set
     * only here.
     */
    @Override
    public final void loadData() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    /**
     * Both view models are scoped to this fragment. The same callback classes are reused with
     * different integer arguments, one per LiveData source.
     */
    @Override
    public final void initListeners() {
        worksViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksViewModel.class);
        worksViewModel.workList.observe(this, new TtsWorksObserver(this, 0));
        worksViewModel.workResult.observe(this, new TtsWorksDataObserver(this, 1));
        worksViewModel.successFlag.observe(this, new TtsWorksObserver(this, 1));
        worksViewModel.fileSavedFlag.observe(this, new TtsWorksResultObserver(this, 1));
        worksViewModel.uploadResult.observe(this, new TtsWorksUploadCallback(this, 1));
        worksViewModel.documentUrl.observe(this, new TtsWorksDataObserver(this, 2));
        worksViewModel.exportedFlag.observe(this, new TtsWorksObserver(this, 2));
        worksViewModel.errorLiveData.observe(this, new TtsWorksResultObserver(this, 2));
        worksViewModel.loadingLiveData.observe(this, new TtsWorksUploadCallback(this, 2));

        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        viewModel.notices.observe(this, new TtsWorksDataObserver(this, 3));
        viewModel.errorLiveData.observe(this, new TtsWorksResultObserver(this, 0));
        viewModel.loadingLiveData.observe(this, new TtsWorksUploadCallback(this, 0));
    }

    /**
     * Delivered on the main thread; drops all rows and reloads from page 1 without the loading
     * indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateWorksEvent event) {
        pageIndex = 1;
        workList.clear();
        loadWorks(false);
    }

    /**
     * Rows arrive later through the workList LiveData observer, not as a return value.
     */
    public final void loadWorks(boolean showLoading) {
        showLoading(showLoading);
        worksViewModel.loadWorks(this, pageIndex, pageSize);
    }

    /**
     * Builds a re-edit event from the work's stored settings. An empty text volume becomes 1.0 and
     * an empty background volume becomes 0.6; a non-empty, non-numeric value makes
     * Double.parseDouble throw.
     */
    public final void postReeditEvent(WorkResponse data, String from) {
        String textvolume = data.getTextvolume();
        if (TextUtils.isEmpty(textvolume)) {
            textvolume = "1.0";
        }

        String bgvolume = data.getBgvolume();
        if (TextUtils.isEmpty(bgvolume)) {
            bgvolume = "0.6";
        }

        ReeditWorksEvent event = new ReeditWorksEvent(true, data.getVoicetext(), data.getHeadpath(), data.getVoiceauthor(),
                data.getSpeakercode(), data.getSpeechrate(), data.getBgname(), data.getBgmusic(), Double.parseDouble(textvolume), Double.parseDouble(bgvolume),
                data.getTextdelaytime(), data.getBgdelaytime(), data.getIntonation(), data.getEmotion(), data.getEmotiondegree(), from);
        EventBus.getDefault().post(event);
    }

    /**
     * 导出视频
     *
     * @param url
     */
    public final void exportMp4(String url) {
        // Downloads a ready MP4 into exportDir as workName.mp4. For example, "早安" after the suffix
        // step gives exportDir/早安_AI深度合成.mp4. The result comes back through the view model's
        // LiveData.
        if (!FileUtils2.exists(exportDir)) {
            FileUtils2.createDir(exportDir);
        }
        mp4Path = exportDir + "/" + workName + ".mp4";
        showMessage("导出MP4...");

        //mp4文件路径
        worksViewModel.exportFile(this, url, mp4Path);
    }

    /**
     * 用mp3和图片生成MP4
     */
    public final void convertToMp4() {
        // Builds an MP4 from a generated cover image plus the work's audio with FFmpeg, showing a
        // progress dialog.
        if (!FileUtils2.exists(mp4Dir)) {
            FileUtils2.createDir(mp4Dir);
        }
        mp4Path = mp4Dir + "/" + workName + ".mp4";
        // Length is measured from mp3Path in milliseconds and rounded up to whole seconds: 61500
        // ms becomes 62. Values over 1800 (30 minutes) are refused.
        int duration = (int) Math.ceil(MiscUtils.getAudioDuration(mp3Path) / 1000.0);
        if (duration > 1800) {
            //长于30分钟
            showToast("音频过长，暂不支持超过30分钟的音频");
            return;
        }

        // The cover image is named after the work, so two works with the same name share one file.
        String imagePath = coverDir + "/" + workName + ".png";

        // An empty musicPath or a zero duration ends the method without any message.
        if (!TextUtils.isEmpty(musicPath) && duration > 0) {
            String finalMp4Path = mp4Path;

            if (!FileUtils2.exists(coverDir)) {
                FileUtils2.createDir(coverDir);
            }

            boolean success = FileUtils.createCoverImage(imagePath, workName);
            if (success) {
                UploadProgressDialog progressDialog = new UploadProgressDialog(context);
                progressDialog.title = "MP4下载中...";
                progressDialog.show();

                // Loops the still image as the video input, adds the audio, uses yuv420p pixel
                // format and H.264, and cuts output at -t seconds so the endless image loop stops.
                // A 62 second track gives "-t 62".
                RxFFmpegCommandList cmd = new RxFFmpegCommandList();
                cmd.append("-f");
                cmd.append("image2");
                cmd.append("-loop");
                cmd.append("1");
                cmd.append("-i");
                cmd.append(imagePath);
                cmd.append("-i");
                cmd.append(musicPath);

                cmd.append("-pix_fmt");
                cmd.append("yuv420p");

                cmd.append("-t");
                cmd.append(String.valueOf(duration));

                cmd.append("-vcodec");
                cmd.append("libx264");

                cmd.append(finalMp4Path); //输出到文件

                String[] commands = cmd.build();

                // FFmpeg runs asynchronously; the subscriber gets the dialog and output path to
                // close and report on.
                RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(commands)
                        .subscribe(new TtsDownloadSubscriber(this, progressDialog, finalMp4Path));
                progressDialog.setOnCancelListener(DialogCancelListener.INSTANCE);
            } else {
                showToast("导出失败，请稍后再试");
            }
        }
    }

    /**
     * Any result for any request code, including the payment screen's 200, reloads the list from
     * page 1.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pageIndex = 1;
        workList.clear();
        loadWorks(false);
    }

    @Override
    public final void onDestroyView() {
        isProgressPolling = false;
        // Polling stops before the player is released, so no further message reads a released
        // player.
        progressHandler.removeCallbacks(progressRunnable);
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    /**
     * The header closes after one second whatever the request outcome.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        mSmartRefresh.finishRefresh(1000);
        pageIndex = 1;
        workList.clear();
        loadWorks(false);
    }

    /**
     * The footer closes after one second; the page advances only while noMoreData is false.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        mSmartRefresh.finishLoadMore(1000);
        if (!noMoreData) {
            pageIndex++;
            loadWorks(false);
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Expiry is checked before the work type, so an expired example work shows the expired dialog
     * rather than the example toast.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (workList.size() == 0) return;
        if (position < 0 || position >= workList.size()) return;

        selectedWork = (WorkResponse) adapter.getData().get(position);
        musicPath = selectedWork.getMusicpath();
        audioDuration = selectedWork.getAudioutime();
        if (TimeUtils.isExpired(audioDuration)) {
            showExpiredDialog();
            return;
        }
        workId = selectedWork.getWkid();
        workType = selectedWork.getWktype();
        if ("2".equals(workType)) {
            showToast("成品录音，无法查看详情");
            return;
        }

        actionType = "1";
        fetchWorkDetail();
    }

    // 获取作品详情
    public final void fetchWorkDetail() {
        // Reads workId, so callers set it first. With both device and user IDs empty,
        // ExtractorDispatcher supplies the stream instead of a network call. Otherwise the request
        // runs on the IO scheduler and is observed on the main thread. Either way, the
        // subscription is bound to this fragment's lifecycle and results go to the view model
        // through WorkObserver.
        showLoading(true);
        String did = AppPrefs.getString2(BaseApplication.appContext, "did", null);
        String uid = AppPrefs.getString2(BaseApplication.appContext, "uid", null);
        Observable request;
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
            request = Observable.create(ExtractorDispatcher.INSTANCE);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("wkid", workId);
            request = ApiService.getInstance().getWorkDetail(map).map(ActionDispatcher.INSTANCE)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(this)).apply(request))
                .subscribe(new WorkObserver(worksViewModel, worksViewModel));
    }

    // 修改作品信息（重命名、删除）
    public final void updateWork(String workId, String workName, String status, String workIds) {
        // Sends wkid, wkname, status and wkids in one map; unused ones are put as given, null
        // included. The result reaches the view model through MixResultObserver.
        WorksViewModel worksViewModel = this.worksViewModel;
        HashMap<String, Object> map = new HashMap<>();
        map.put("wkid", workId);
        map.put("wkname", workName);
        map.put("status", status);
        map.put("wkids", workIds);
        Observable request = ApiService.getInstance().updateWork(map);
        ParserDispatcher mapper = ParserDispatcher.INSTANCE;
        Observable source = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
        MixResultObserver observer = new MixResultObserver(worksViewModel, worksViewModel);
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * Copies the tapped row into the shared fields before dispatching on the child view, so
     * export, payment, rename and delete all act on this row.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (workList.size() == 0) return;
        if (position < 0 || position >= workList.size()) return;

        //拿到当前对应item的数据
        selectedWork = (WorkResponse) adapter.getData().get(position);

        //合成类型，1作品，2范例
        workType = selectedWork.getWktype();
        createStatus = selectedWork.getCrgstatus();
        textNum = selectedWork.getTxtnum();

        workName = selectedWork.getWkname();
        shareUrl = selectedWork.getShareurl();

        // Appends the suffix only once: "早安" becomes "早安_AI深度合成", and a name already containing it
        // is left unchanged.
        if (!workName.contains("_AI深度合成")) {
            workName += "_AI深度合成";
        }

        workId = selectedWork.getWkid();
        // Without a stored share URL, one is built from the configured prefix plus the work ID.
        if (TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(sharePrefix)) {
            shareUrl = sharePrefix + workId;
        }

        bgName = selectedWork.getBgname();
        musicPath = selectedWork.getMusicpath();
        speakerCode = selectedWork.getSpeakercode();

        selectedWork.getVoiceauthor();
        selectedWork.getHeadpath();
        audioDuration = selectedWork.getAudioutime();
        mp4Url = selectedWork.getMp4url();

        switch (view.getId()) {
            // A non-zero play status means this row is preparing (1) or playing (2), so a second
            // tap stops it. playingIndex is set first; stopPlayback then resets it to -1.
            case R.id.iv_play:
                if (TimeUtils.isExpired(audioDuration)) {
                    showExpiredDialog();
                    return;
                }
                playingIndex = position;
                if (workList.get(playingIndex).getPlayStatus() != DEFAULT_STATE) {
                    // 停止播放
                    stopPlayback();
                } else {
                    // 更新播放状态，播放当前项，停止其他项
                    for (int i = 0; i < workList.size(); i++) {
                        // Marking the row 1 before prepareAsync shows it as active while loading;
                        // onPrepared later sets 2.
                        if (i == playingIndex) {
                            workList.get(i).setPlayStatus(1); // 设置为播放中状态
                        } else {
                            workList.get(i).setPlayStatus(DEFAULT_STATE); // 其他项设置为默认状态
                        }
                    }

                    // 播放选中的音频文件
                    String path = workList.get(playingIndex).getMusicpath();
                    // When MediaService is running, it is sent the DESTROY action. API 26 and
                    // above use startForegroundService.
                    boolean running = ServiceUtils.isServiceRunning(context, MediaService.class.getName());
                    if (running) {
                        Intent intent = new Intent(context, MediaService.class);
                        intent.setAction("com.android.ggpydq.DESTROY");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(intent);
                        } else {
                            context.startService(intent);
                        }

                        AppPrefs.incrementSystemCount();
                    }

                    try {
                        if (mediaPlayer == null) {
                            initMediaPlayer();
                        }

                        // reset returns the player to its idle state, where setDataSource is
                        // allowed. prepareAsync continues in onPrepared; on IOException the trace
                        // is printed and the row keeps status 1.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(path);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // 刷新 RecyclerView
                this.adapter.notifyDataSetChanged();
                break;
            case R.id.ll_edit:
                //再次编辑，判断状态
                if ("2".equals(workType)) {
                    showToast("成品录音，无法重新编辑");
                    return;
                }
                // Re-edit goes through the detail fetch tagged "2".
                actionType = "2";
                fetchWorkDetail();
                break;
            case R.id.ll_rename:
                //重命名
                if ("2".equals(workType)) {
                    showToast("成品录音，无法修改作品名称");
                    return;
                }

                // The entered name is handled by WorkNameListener.
                NameInputDialog nameInputDialog = new NameInputDialog(context);
                nameInputDialog.title = "修改作品名称";
                nameInputDialog.hint = "作品名称在20字以内";
                nameInputDialog.setOnClickBottomListener(new WorkNameListener(this, nameInputDialog));
                nameInputDialog.show();
                break;
            case R.id.ll_delete:
                //删除
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(context);
                confirmDialog.title = "删除";
                confirmDialog.content = "确定删除所选作品？";
                confirmDialog.setOnClickBottomListener(new TtsWorksRefreshCallback(this));
                confirmDialog.show();
                break;
            case R.id.iv_arrow:
                // Flips the row's expanded state and redraws all rows.
                if (selectedWork.isUnfold()) {
                    selectedWork.setUnfold(false);
                } else {
                    selectedWork.setUnfold(true);
                }
                this.adapter.notifyDataSetChanged();
                break;
            case R.id.iv_export:
                //导出
                if (TimeUtils.isExpired(audioDuration)) {
                    showExpiredDialog();
                    return;
                }

                //非会员的作品，未具备导出权限且没有文本字数时，需要获取作品的具体信息，根据文本字数去判断
                if (!AppPrefs.isValidVip(getContext()) && !AppPrefs.isValidSvip(getContext()) && "1".equals(workType)
                        && !"1".equals(createStatus) && textNum <= 0) {
                    actionType = "3";
                    fetchWorkDetail();
                    break;
                }
                showImportDialog();
                break;
            default:
                break;
        }
    }

    //跳转支付
    public static void jumpToPay(TtsWorksFragment fragment) {
        // Request code 200 comes back through onActivityResult, which reloads the list. work_type
        // is "work" for type "1" and "example" otherwise. An analytics event records the list page
        // as the payment entry.
        Intent intent = new Intent(fragment.getContext(), PayActivity.class);
        intent.putExtra("export_type", 999);
        intent.putExtra("wk_id", fragment.workId);
        intent.putExtra("work_name", fragment.workName);
        intent.putExtra("pay_money", fragment.payMoney);
        String str = "1".equals(fragment.workType) ? "work" : "example"; //合成作品类型，1作品，2范例
        intent.putExtra("work_type", str);
        fragment.startActivityForResult(intent, 200);

        HashMap<String, Object> map = new HashMap<>();
        map.put("sourcePage", "作品列表页面");
        MobclickAgent.onEventObject(BaseApplication.appContext, "entrance_pay", map);
    }

    /**
     * After the user picks MP3 or MP4 and a target, it either exports directly or routes to
     * payment.
     */
    public final void showImportDialog() {
        ImportDialogFragment dialogFragment = new ImportDialogFragment();
        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        dialogFragment.setOnMoreClickListener(new ImportDialogFragment.OnMoreClickListener() {
            @Override
            public void onMoreClick(boolean isMp3, String share) {
                if (isMp3) {
                    exportFormat = "MP3";
                } else {
                    exportFormat = "MP4";
                }

                if (isVipUser) {
                    handleShare(TtsWorksFragment.this, share);
                    return;
                }

                // && binds tighter than ||, so only members with a regular work (type "1") skip
                // the checks. Non-members, and anyone with an example work, go through the chain
                // below.
                if (!AppPrefs.isValidVip(getContext()) && !AppPrefs.isValidSvip(getContext()) || !"1".equals(workType)) {
                    // First match wins. An export-enabled work shares; an example costs 9.99; a
                    // known text length is priced; a stored "0" price is free; anything else pays
                    // the stored price. For example, a non-member with type "1", status "0" and
                    // textNum 350 is charged MiscUtils.getChargeByMinutes(350).
                    if ("1".equals(createStatus)) {
                        //已经具备该作品的导出权限，直接做后续操作
                        handleShare(TtsWorksFragment.this, share);
                    } else if ("2".equals(workType)) {
                        //范例作品，直接支付9.99购买
                        payMoney = "9.99";
                        jumpToPay(TtsWorksFragment.this);
                    } else if (textNum > 0) {
                        //根据作品的文本字数，计算金额价格
                        payMoney = MiscUtils.getChargeByMinutes(textNum);
                        jumpToPay(TtsWorksFragment.this);
                    } else if ("0".equals(payMoney)) {
                        //免费作品
                        handleShare(TtsWorksFragment.this, share);
                    } else {
                        jumpToPay(TtsWorksFragment.this);
                    }
                } else {
                    //会员或者至尊VIP的作品，不需要这些逻辑验证
                    handleShare(TtsWorksFragment.this, share);
                }
            }
        });
        dialogFragment.show(getChildFragmentManager(), "ImportDialogFragment");
    }

    /**
     * Storage permission comes first, and its prompt assumes the host activity is MainActivity.
     * "weixin", "qq" and "local" set shareType 0, 2 and 3; any other key does nothing. MP4 with a
     * URL downloads directly. Every other case, including MP4 without a URL, starts with the MP3
     * download.
     */
    public static void handleShare(TtsWorksFragment fragment, String share) {
        if (!FileUtils2.hasStoragePermission(fragment.getContext())) {
            //先跳转开启APP系统授权
            MainActivity activity = (MainActivity) fragment.getActivity();
            activity.showStoragePermissionDialog();
        } else if ("weixin".equals(share)) {
            //分享到微信好友
            if (!ExportHelper.isWeChatInstalled(fragment.getContext())) {
                fragment.showToast("您还没有安装微信");
            } else {
                fragment.shareType = 0;

                //MP4链接不为空直接下载，否则先下载MP3
                if ("MP4".equals(fragment.exportFormat) && !TextUtils.isEmpty(fragment.mp4Url)) {
                    fragment.exportMp4(fragment.mp4Url);
                } else {
                    fragment.downloadMp3();
                }
            }
        } else if ("qq".equals(share)) {
            if (!ExportHelper.isQqInstalled(fragment.getContext())) {
                fragment.showToast("您还没有安装QQ");
            } else {
                //分享到QQ
                fragment.shareType = 2;

                //MP4链接不为空直接下载，否则先下载MP3
                if ("MP4".equals(fragment.exportFormat) && !TextUtils.isEmpty(fragment.mp4Url)) {
                    fragment.exportMp4(fragment.mp4Url);
                } else {
                    fragment.downloadMp3();
                }
            }
        } else if ("local".equals(share)) {
            //保存到本地
            fragment.shareType = 3;

            //MP4链接不为空直接下载，否则先下载MP3
            if ("MP4".equals(fragment.exportFormat) && !TextUtils.isEmpty(fragment.mp4Url)) {
                fragment.exportMp4(fragment.mp4Url);
            } else {
                fragment.downloadMp3();
            }
        }
    }

    /**
     * The directory is created before the path check, even when the download is then refused. The
     * result arrives through the view model's LiveData.
     */
    public final void downloadMp3() {
        if (!FileUtils2.exists(mp3Dir)) {
            FileUtils2.createDir(mp3Dir);
        }

        if (TextUtils.isEmpty(musicPath) || TextUtils.isEmpty(workName)) {
            showToast("音频找不到了，无法下载");
            return;
        }

        // Named after the work with its suffix, so repeat exports of one work reuse the same path.
        mp3Path = mp3Dir + "/" + workName + ".mp3";

        //mp3文件路径
        showLoading(true);
        worksViewModel.downloadFile(this, musicPath, mp3Path);
    }

    /**
     * Confirming re-synthesizes through a detail fetch tagged "4"; cancelling does nothing.
     */
    public final void showExpiredDialog() {
        ConfirmDialog2 confirmDialog = new ConfirmDialog2(context);
        confirmDialog.content = "该作品保留时长已过期，需要重新合成再进行操作。";
        confirmDialog.confirmText = "重新合成";
        confirmDialog.cancelText = "取消";
        confirmDialog.setOnClickBottomListener(new ConfirmDialog2.ConfirmCallback() {
            @Override
            public void onConfirm() {
                actionType = "4";
                fetchWorkDetail();
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDialog.show();
    }

    /**
     * 播放完成时回调
     *
     * @param mp
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Resets only the finished row and clears the polling flag, which stops progressRunnable
        // at its next tick. playingIndex keeps its value.
        if (workList == null || workList.size() <= 0) {
            return;
        }

        if (playingIndex >= workList.size()) {
            return;
        }

        if (playingIndex != -1) {
            workList.get(playingIndex).setPlayStatus(DEFAULT_STATE);
            adapter.notifyDataSetChanged();
            isProgressPolling = false;
        }
    }

    /**
     * mediaplayer 准备好时回调
     *
     * @param mp the MediaPlayer that is ready for playback
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {
        // playingIndex is -1 when stopPlayback ran during preparation, so prepared audio is not
        // started. Only the playing row gets status 2.
        if (workList == null || workList.size() <= 0) {
            return;
        }

        if (playingIndex >= workList.size()) {
            return;
        }

        if (playingIndex == -1) {
            return;
        }

        mp.start();

        //开启播放进度轮询
        isProgressPolling = true;

        workList.get(playingIndex).setPlayStatus(2);
        adapter.notifyDataSetChanged();

        // Removing pending callbacks first keeps a single polling chain even across repeated
        // plays.
        progressHandler.removeCallbacks(progressRunnable);
        progressHandler.postDelayed(progressRunnable, progressIntervalMs);
    }

    /**
     * Holds the fragment weakly, so queued messages do not keep a destroyed fragment reachable.
     */
    public static final class ProgressHandler extends Handler {
        public WeakReference<TtsWorksFragment> fragmentRef;

        public ProgressHandler(TtsWorksFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }


        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Acts only on message 100 for non-members with textNum over 100. With a 60000 ms
            // track, the dialog appears once the position passes 30000 ms. Playback and polling
            // then stop.
            TtsWorksFragment fragment = fragmentRef.get();
            // 非会员且文本字数超过100时，检查播放进度是否超过一半时长
            if (fragment != null && msg.what == 100 && fragment.mediaPlayer != null
                    && !AppPrefs.isValidVip(fragment.getContext()) && !AppPrefs.isValidSvip(fragment.getContext())
                    && fragment.textNum > 100) {
                // 获取音频总时长和当前播放位置
                int totalTime = fragment.mediaPlayer.getDuration();

                // 当播放进度超过总时长的一半时，弹出对话框
                if (fragment.mediaPlayer.getCurrentPosition() > totalTime / 2) {
                    VipDialogFragment dialogFragment = new VipDialogFragment();
                    dialogFragment.setOnVipClickListener(new OpenVipCallback(fragment));
                    dialogFragment.show(fragment.getChildFragmentManager(), "VipDialogFragment");

                    // 停止播放
                    fragment.stopPlayback();

                    // 停止轮询
                    fragment.isProgressPolling = false;
                    // 停止进度更新的 Runnable
                    fragment.progressHandler.removeCallbacks(fragment.progressRunnable);
                }
            }
        }
    }

    /**
     * Reposts itself every progressIntervalMs while isProgressPolling is true, sending message 100
     * on each tick. Clearing the flag ends the chain at the next run.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public final void run() {
            if (isProgressPolling) {
                progressHandler.sendEmptyMessage(100);
                progressHandler.postDelayed(this, progressIntervalMs);
            }
        }
    };

    // 停止播放
    public final void stopPlayback() {
        // Clearing playingIndex first keeps a pending onPrepared from starting playback.
        playingIndex = -1;
        isProgressPolling = false;
        progressHandler.removeCallbacks(progressRunnable);
        // Row states are reset whether the player is playing or still preparing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }

        if (workList.size() > 0) {
            for (int i = 0; i < workList.size(); i++) {
                workList.get(i).setPlayStatus(DEFAULT_STATE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_select, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                //关闭公告
                rlNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_select:
                // Toggles between selecting and clearing every row. The delete label and
                // selectedList change only when rows exist.
                if (tvSelect.isSelected()) {
                    tvSelect.setSelected(false);
                    tvSelect.setText("全选");

                    if (workList != null && workList.size() > 0) {
                        for (WorkResponse worksResponse : workList) {
                            worksResponse.setSelect(false);
                        }

                        selectedList.clear();
                        tvDelete.setText("删除（0）");
                        tvDelete.setTextColor(getResources().getColor(R.color.color_theme_alpha));
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    tvSelect.setSelected(true);
                    tvSelect.setText("取消全选");

                    if (workList != null && workList.size() > 0) {
                        for (WorkResponse worksResponse : workList) {
                            worksResponse.setSelect(true);
                        }

                        selectedList.clear();
                        // Every row is selected, so the count is the list size: 5 rows give
                        // "删除（5）".
                        selectedList.addAll(workList);
                        tvDelete.setText("删除（" + workList.size() + "）");
                        tvDelete.setTextColor(getResources().getColor(R.color.color_theme));
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_delete:
                //批量删除作品
                if (selectedList != null && selectedList.size() > 0) {
                    DeleteWorksFragment deleteWorksFragment = new DeleteWorksFragment();
                    Bundle args = new Bundle();
                    deleteWorksFragment.setArguments(args);
                    deleteWorksFragment.setOnClickDeleteListener(new TtsWorksDataObserver(this, 0));
                    deleteWorksFragment.show(getChildFragmentManager(), "DeleteAudioFragment");
                } else {
                    showToast("请选择需要删除的音频文件");
                }
                break;
        }
    }
}
