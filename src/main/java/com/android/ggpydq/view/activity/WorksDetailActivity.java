/*
 * Loads one order by id through ApiService and feeds the parsed result into WorksViewModel, whose
 * LiveData observers fill the fields and views. OrderViewModel's LiveData covers order creation,
 * status and errors. The download button either creates a cash order (crgStatus "0" or "2") or
 * saves audioUrl as an mp3. The activity registers itself with EventBusManager in initListeners,
 * and its PayCallback methods handle failure, cancel and the status query. onDestroy releases the
 * executor, the handler queue and that registration.
 */
package com.android.ggpydq.view.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.OrderViewModel;
import app.account.WorksBeanObserver;
import app.account.WorksViewModel;
import app.api.ApiClient;
import app.api.ApiService;
import app.api.RxLifecycle;
import app.callback.WorksDetailDataObserver;
import app.callback.WorksDetailErrorObserver;
import app.callback.WorksDetailObserver;
import app.callback.WorksDetailStatusObserver;
import app.pay.EventBusManager;
import app.pay.PayCallback;
import app.toast.ToastUtils;
import app.util2.FileUtils2;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.TruemanWorksBean;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.yz.studio.ggpydq.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One human-voice order (extra "work_id"): its state, speaker, words and price. An unpaid order
 * is paid here with WeChat or Alipay and then polled until paid (WorksDetailDelayTask, message
 * 100); a finished one is downloaded.
 */
public class WorksDetailActivity extends BaseActivity implements PayCallback {

    public static final String TAG = "WorksDetailActivity";
    /** Read by the observers' static touches only. */
    public static final String workName = "";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_order_tips1)
    public TextView tvOrderTips1;
    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_words_num)
    public TextView tvWordsNum;
    @BindView(R.id.tv_order_price)
    public TextView tvOrderPrice;
    @BindView(R.id.layout_pay)
    public LinearLayout layout_pay;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_download_tips)
    public TextView tvDownloadTips;
    @BindView(R.id.iv_we_chat_selected)
    public ImageView ivWeChatSelected;
    @BindView(R.id.cl_we_chat)
    public RelativeLayout clWeChat;
    @BindView(R.id.iv_ali_pay_selected)
    public ImageView ivAliPaySelected;
    @BindView(R.id.cl_ali_pay)
    public RelativeLayout clAliPay;
    @BindView(R.id.tv_tips_content)
    public TextView tvTipsContent;
    @BindView(R.id.tv_bg_music)
    public TextView tv_bg_music;
    @BindView(R.id.img_text_more)
    public ImageView imgTextMore;
    @BindView(R.id.tv_works_text)
    public TextView tvWorksText;

    /**
     * Read from the "work_id" extra in initViews. It is sent as "wkid" when loading the order and
     * passed as the work when creating a cash order.
     */
    public String workId;
    /** Filled by WorksDetailDataObserver 0 from the loaded order. */
    public TruemanWorksBean worksBean;
    public String audioUrl;
    /**
     * "0" and "2" send the download button into payment. Any other value, including null, takes
     * the download path.
     */
    public String crgStatus;
    public String processStatus;
    /**
     * Used both as the order's name and as the saved file's base name.
     */
    public String worksName;
    public String speakerId;
    public String speakerName;
    public String coverUrl;
    public String voiceText;
    public int textNum;
    public int textPrice;
    public int videoPrice;
    /**
     * Passed unchanged to createCashOrder as the amount.
     */
    public String totalPrice;

    /**
     * Set just before downloadFile runs, for example a worksName of "abc" gives MP3_DIR +
     * "/abc.mp3".
     */
    public String downloadPath;
    /** The order being paid, set by WorksDetailObserver 1. */
    public String orderId;
    /** "2" WeChat, "1" Alipay, as createCashOrder takes it. */
    public String payType = "2";
    /** The pay channel's name, for the pay-success report. */
    public String payMethod = "微信";
    /**
     * Reset to 0 whenever queryOrderStatus() starts a new round of status checks.
     */
    public int queryRetryCount = 0;
    /**
     * Shut down and cleared in onDestroy if one was assigned.
     */
    public ExecutorService executor;
    /**
     * Toggled by the relative_text click. true shows tvWorksText with the up arrow, and false
     * hides it with the down arrow.
     */
    public boolean textExpanded = false;

    public WorksViewModel worksViewModel;
    public OrderViewModel orderViewModel;

    /** Message 100 (from WorksDetailDelayTask) asks the server again whether the order is paid. */
    public static final class QueryHandler extends Handler {
        /**
         * A weak reference keeps a pending message from holding on to a destroyed activity. get()
         * returns null once the activity is collected.
         */
        public final WeakReference<WorksDetailActivity> activityRef;

        public QueryHandler(WorksDetailActivity activity) {
            // Bound to the main looper, so handleMessage and the view model call it makes run on
            // the UI thread.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            WorksDetailActivity activity = activityRef.get();
            // Other message codes are ignored, and nothing happens once the activity has been
            // collected.
            if (activity != null && msg.what == 100) {
                activity.orderViewModel.queryOrderStatus(activity, activity.orderId);
            }
        }
    }

    /**
     * Created when the field is initialised. onDestroy clears its queue, so no pending query
     * outlives the screen.
     */
    public QueryHandler handler = new QueryHandler(this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_works_detail;
    }

    @Override
    public final void initData() {
        worksViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksViewModel.class);
        // The int argument picks what each shared observer class does. WorksDetailDataObserver 0,
        // 1 and 2 handle the work bean and both view models' loading streams.
        worksViewModel.truemanWorkBean.observe(this, new WorksDetailDataObserver(this, 0));
        worksViewModel.updateWorksResult.observe(this, new WorksDetailStatusObserver(this, 0));
        worksViewModel.fileSavedFlag.observe(this, new WorksDetailObserver(this, 0));
        worksViewModel.loadingLiveData.observe(this, new WorksDetailDataObserver(this, 1));
        worksViewModel.errorLiveData.observe(this, new WorksDetailErrorObserver(this, 0));
        orderViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OrderViewModel.class);
        orderViewModel.cashOrder.observe(this, new WorksDetailObserver(this, 1));
        orderViewModel.orderStatus.observe(this, new WorksDetailStatusObserver(this, 1));
        orderViewModel.loadingLiveData.observe(this, new WorksDetailDataObserver(this, 2));
        orderViewModel.errorLiveData.observe(this, new WorksDetailErrorObserver(this, 1));
    }

    @Override
    public final void initViews() {
        workId = getIntent().getStringExtra("work_id");
        // Applies the default WeChat choice ("2") to the rows before the user picks one.
        selectPayType(payType);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getResources().getString(R.string.live_reminder_text));
        // The same span as on HumanVoicePayActivity; live_reminder_text must be at least 29 long.
        ssb.setSpan(new ReminderClickSpan(), 9, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod dispatches taps on clickable spans in the text. Without it the span
        // set above would not respond.
        tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvTipsContent.setText(ssb);
        // worksViewModel must exist already, because loadWorkDetail hands it to WorksBeanObserver.
        loadWorkDetail();
    }

    @Override
    public final void initListeners() {
        EventBusManager.getInstance(this).register(this);
    }

    public final void loadWorkDetail() {
        showLoading(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("wkid", workId);
        // The request and the parseTruemanWorkDetail mapping both run on the io scheduler, because
        // map comes before observeOn. Results are then delivered on the main thread.
        Observable source = ApiService.getInstance().getTruemanWorkDetail(map).map(ApiClient::parseTruemanWorkDetail)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The converter from RxLifecycle.bindToLifecycle ties the subscription's disposal to this
        // activity through AutoDispose.
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(new WorksBeanObserver(worksViewModel, worksViewModel));
    }

    /**
     * A type of "1" names Alipay, and every other value names WeChat. Selection is set only for
     * exactly "1" or "2", so any other value leaves both rows unselected.
     */
    public final void selectPayType(String type) {
        payType = type;
        payMethod = "1".equals(type) ? "支付宝" : "微信";
        clWeChat.setSelected("2".equals(type));
        ivWeChatSelected.setSelected("2".equals(type));
        clAliPay.setSelected("1".equals(type));
        ivAliPaySelected.setSelected("1".equals(type));
    }

    @OnClick({R.id.tv_download, R.id.iv_we_chat_selected, R.id.cl_we_chat, R.id.iv_ali_pay_selected, R.id.cl_ali_pay, R.id.ll_back, R.id.relative_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                popActivity();
                break;
            case R.id.iv_we_chat_selected:
            case R.id.cl_we_chat:
                selectPayType("2");
                break;
            case R.id.iv_ali_pay_selected:
            case R.id.cl_ali_pay:
                selectPayType("1");
                break;
            case R.id.relative_text:
                textExpanded = !textExpanded;
                tvWorksText.setVisibility(textExpanded ? View.VISIBLE : View.GONE);
                imgTextMore.setImageResource(textExpanded ? R.mipmap.works_more_up_2 : R.mipmap.works_more_down_2);
                break;
            case R.id.tv_download:
                // The click does nothing until the order has loaded.
                if (worksBean == null) {
                    return;
                }
                if ("0".equals(crgStatus) || "2".equals(crgStatus)) {
                    // Unpaid: order the work's price with the chosen channel, as
                    // HumanVoicePayActivity does.
                    showLoading(true);
                    // The created order comes back through cashOrder, and errors come back through
                    // errorLiveData.
                    orderViewModel.createCashOrder(this, "2", payType, totalPrice, "0", workId, worksName, "2", "");
                } else {
                    // The order is paid but has no finished audio yet, so the user sees a toast
                    // and nothing else happens.
                    if (TextUtils.isEmpty(audioUrl)) {
                        ToastUtils.show(this, "暂无可下载的成品");
                        return;
                    }
                    // Without storage permission the download does not start, and the permission
                    // dialog is shown instead.
                    if (!FileUtils2.hasStoragePermission(activity)) {
                        showStoragePermissionDialog();
                        return;
                    }
                    downloadPath = FileUtils2.MP3_DIR + "/" + worksName + ".mp3";
                    showLoading(true);
                    // Completion is reported on fileSavedFlag, which WorksDetailObserver 0
                    // observes.
                    worksViewModel.downloadFile(this, audioUrl, downloadPath);
                }
                break;
        }
    }

    @Override
    public final void onPayFailed() {
        ToastUtils.show(this, "支付失败");
    }

    @Override
    public final void onPayCancel() {
        ToastUtils.show(this, "支付取消");
        // Cancels the order held in orderId through OrderViewModel.
        orderViewModel.cancelOrder(this, orderId);
    }

    @Override
    public final void queryOrderStatus() {
        // Each new query restarts the count at 0. Later rounds arrive as message 100 through
        // QueryHandler.
        queryRetryCount = 0;
        orderViewModel.queryOrderStatus(this, orderId);
    }

    @Override
    public final void onDestroy() {
        // The executor is shut down and the handler queue is emptied, so no status query runs
        // against a destroyed screen. Then the registration from initListeners is undone, all
        // before super.onDestroy.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        handler.removeCallbacksAndMessages(null);
        EventBusManager.getInstance(this).unregister(this);
        super.onDestroy();
    }
}
