/*
 * Shows a voice-order summary built from intent extras (speaker avatar and name, character count,
 * price, background music and script text), lets the user choose WeChat or Alipay, and creates a
 * cash order through OrderViewModel. The binding class routes every clickable view to
 * onViewClicked, which branches on the view id. payViewModel is created in initData, so it has to
 * run before the pay button or any PayCallback method is used. PayCallback methods report payment
 * outcomes; the activity registers itself with EventBusManager in initListeners and unregisters in
 * onDestroy. ActivityHandler lets a queued MSG_WHAT_QUERY message query the order status again
 * without holding the activity strongly.
 */
package com.android.ggpydq.view.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.LiveSpeakerBean;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.account.OrderViewModel;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback2.ResultDispatcher;
import app.ui.CallbackDispatcher;

import app.pay.EventBusManager;
import app.pay.PayCallback;

import app.toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 人声下单支付界面
 */
public class HumanVoicePayActivity extends BaseActivity  implements PayCallback {
    public static final int INITIAL_VALUE = 0;
    /**
     * Message code that ActivityHandler answers by querying the order status again for payAmount.
     */
    private static final int MSG_WHAT_QUERY = 100;

    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_words_num)
    public TextView tvWordsNum;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_tips_content)
    public TextView tvTipsContent;
    @BindView(R.id.iv_we_chat_selected)
    public ImageView ivWeChatSelected;
    @BindView(R.id.cl_we_chat)
    public RelativeLayout clWeChat;
    @BindView(R.id.iv_ali_pay_selected)
    public ImageView ivAliPaySelected;
    @BindView(R.id.cl_ali_pay)
    public RelativeLayout clAliPay;
    @BindView(R.id.btn_pay)
    public TextView btnPay;
    @BindView(R.id.tv_bg_music)
    public TextView tv_bg_music;
    @BindView(R.id.img_text_more)
    public ImageView imgTextMore;   //文本更多
    @BindView(R.id.tv_works_text)
    public TextView tvWorksText;  //文本内容

    public int textLength;
    public int textPayMoney;
    public String workId;
    public String workName;
    /**
     * Selected payment code: the WeChat views set '2' and the Alipay views set '1'. It starts as
     * '2', so WeChat is preselected when initViews calls updatePayTypeSelection.
     */
    public String payType = "2";
    public String speakerDetail;
    public String speakerId;
    public String speakerName;
    public String bgMusicName;
    public String payMoneyText;
    /**
     * Whether the script text is shown; it starts false, so the first tap on relative_text expands
     * it.
     */
    public boolean textExpanded;
    public LiveSpeakerBean speaker;
    public ExecutorService executor;

    public OrderViewModel payViewModel;
    public String dubWords;
    public String payAmount;
    /**
     * Created along with the activity; it holds only a weak reference, so queued messages cannot
     * keep a finished activity in memory.
     */
    public ActivityHandler handler = new ActivityHandler(this);
    /**
     * Reset to INITIAL_VALUE whenever queryOrderStatus starts a new status query.
     */
    public int retryCount = 0;

    @Override
    public final void initListeners() {
        // Paired with the unregister call in onDestroy; without that call the activity would stay
        // registered past its lifetime.
        EventBusManager.getInstance(this).register(this);
    }

    @OnClick({R.id.ll_back, R.id.cl_we_chat, R.id.cl_ali_pay, R.id.iv_we_chat_selected, R.id.iv_ali_pay_selected, R.id.btn_pay, R.id.relative_text})
    public void onViewClicked(View view) {
        // The row and its check icon map to the same payment code, so either view selects the
        // method, and the selected states are then redrawn from payType.
        switch (view.getId()) {
            case R.id.ll_back:
                popActivity();
                break;
            case R.id.iv_we_chat_selected:
            case R.id.cl_we_chat:
                payType = "2";
                updatePayTypeSelection(payType);
                break;
            case R.id.iv_ali_pay_selected:
            case R.id.cl_ali_pay:
                payType = "1";
                updatePayTypeSelection(payType);
                break;

            case R.id.btn_pay:
                // The loading indicator is shown before the order request. The fixed channel,
                // type, from and empty toId codes are passed as-is, together with the chosen
                // payType, the price text and the work's id and name. payViewModel is set in
                // initData, so initData must already have run.
                showLoading(true);
                String channel = "2";
                String type = "0";
                String from = "2";
                String toId = "";
                payViewModel.createCashOrder(this,
                        channel, payType, payMoneyText,
                        type, workId, workName, from, toId);
                break;

            case R.id.relative_text:
                //点击查看台词
                textExpanded = !textExpanded;
                if (textExpanded) {
                    tvWorksText.setVisibility(View.VISIBLE);
                    imgTextMore.setImageResource(R.mipmap.works_more_up_2);
                } else {
                    tvWorksText.setVisibility(View.GONE);
                    imgTextMore.setImageResource(R.mipmap.works_more_down_2);
                }
                break;
        }
    }
    @Override
    public final int getLayoutId()
    {
        return R.layout.activity_human_voice_pay;
    }
    @Override
    public final void initViews()
    {
        // Marks the default payType's views as selected before the extras are read; the bound
        // views must already exist.
        updatePayTypeSelection(payType);
        // 获取从上一个页面传递过来的数据
        speakerDetail = getIntent().getStringExtra("speaker_detail");
        workId = getIntent().getStringExtra("work_id");
        workName = getIntent().getStringExtra("work_name");
        speakerId = getIntent().getStringExtra("speaker_id");
        speakerName = getIntent().getStringExtra("speaker_name");
        // Missing numeric extras default to 0, giving '0字' and '¥0'. With text_length 120 and
        // text_pay_money 15, the labels read '120字' and '¥15'.
        textLength = getIntent().getIntExtra("text_length", 0);
        textPayMoney = getIntent().getIntExtra("text_pay_money", 0);
        dubWords = getIntent().getStringExtra("dub_words");
        bgMusicName = getIntent().getStringExtra("bgMusicName");
        //设置相关数据
        tvWordsNum.setText(textLength + "字");
        // Kept in a field because the pay button sends this same string as the order amount.
        payMoneyText = String.valueOf(textPayMoney);
        tvMoney.setText("¥" + payMoneyText);
        tvWorksText.setText(dubWords);
        //显示播音员的相关信息
        if (!TextUtils.isEmpty(speakerDetail)) {
            // Malformed JSON makes Gson throw JsonSyntaxException here.
            speaker = new Gson().fromJson(speakerDetail, LiveSpeakerBean.class);
            // Loads the cover cropped to a circle, using the logged-out head image as both
            // placeholder and error image, and caches the source data on disk.
            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this)
                    .load(speaker.getCover())
                    .circleCrop();
            requestBuilder = (RequestBuilder) ((RequestBuilder) requestBuilder
                    .placeholder(R.mipmap.ic_unlogin_head))
                    .error(R.mipmap.ic_unlogin_head);
            ((RequestBuilder) android.support.v4.media.b_2.l(requestBuilder).diskCacheStrategy(DiskCacheStrategy.DATA)).into(ivSpeaker);
            tvSpeaker.setText(speaker.getSpeakername());
            if (TextUtils.isEmpty(bgMusicName)) {

                tv_bg_music.setText("无");
            } else {
                tv_bg_music.setText(bgMusicName);
            }


        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getResources().getString(R.string.live_reminder_text));
        ReminderClickSpan rcs = new ReminderClickSpan();
        // Characters 9 to 28 of the reminder string become clickable; setSpan throws
        // IndexOutOfBoundsException if the string is shorter than 29 characters.
        ssb.setSpan(rcs, 9, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置哪部分文字可以响应点击事件
        // Without LinkMovementMethod the TextView does not route touches to clickable spans.
        tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());  // 必须加上才能响应点击事件
        tvTipsContent.setText(ssb);
    }

    @Override
    public final void initData()
    {
        payViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OrderViewModel.class);
        // Every LiveData is observed with the activity as lifecycle owner, so callbacks arrive
        // only while it is active and stop once it is destroyed.
        payViewModel.cashOrder.observe(this, new CallbackDispatcher(this, 8));
        payViewModel.orderStatus.observe(this, new CallbackRouter(this, 10));
        payViewModel.errorLiveData.observe(this, new ResultDispatcher(this, 10));
        payViewModel.loadingLiveData.observe(this, new ActivityResultObserver(this, 9));
    }

    /**
     * All four selected states come from one code, so '1' or '2' selects exactly one method's row
     * and icon, and any other value selects none.
     */
    public final void updatePayTypeSelection(String payType) {
        clWeChat.setSelected("2".equals(payType));
        ivWeChatSelected.setSelected("2".equals(payType));
        clAliPay.setSelected("1".equals(payType));
        ivAliPaySelected.setSelected("1".equals(payType));
    }

    @Override
    public final void onPayCancel() {
        ToastUtils.show(this, "支付取消");
        // Besides showing the toast, passes payAmount to the view model's cancelOrder.
        payViewModel.cancelOrder(this, payAmount);
    }
    @Override
    public final void onPayFailed() {
        ToastUtils.show(this, "支付失败");
    }

    @Override
    public final void queryOrderStatus() {
        // The retry counter is reset first, so a new query cycle starts from zero.
        retryCount = INITIAL_VALUE;
        payViewModel.queryOrderStatus(this, payAmount);
    }

    // 清理资源
    @Override
    public final void onDestroy() {
        // The executor is shut down only when it is set; shutdown lets queued tasks finish but
        // accepts no new ones.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        // A null token removes every pending message and callback, so no status query runs after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        EventBusManager.getInstance(this).unregister(this);
        super.onDestroy();
    }
    public static final class ActivityHandler extends Handler {

        public WeakReference<HumanVoicePayActivity> activityRef;

        public ActivityHandler(HumanVoicePayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            // The weak reference is read once per message; if the activity has been collected, the
            // message is dropped.
            super.handleMessage(msg);
            HumanVoicePayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_WHAT_QUERY:
                    // Uses the activity's payAmount as it is when the message is handled, not as
                    // it was when the message was sent.
                    activity.payViewModel.queryOrderStatus(activity, activity.payAmount);
                    break;
                default:
                    break;
            }
        }
    }

}
