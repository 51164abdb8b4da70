/*
 * Runs the pay screen shown before an export: it reads the work details from the Intent, shows the
 * WeChat and Alipay rows the saved pay config allows, and keeps the choice in payType and payMode
 * through selectPayType. The pay button either opens OpenVipActivity for the VIP option or asks
 * OrderViewModel for a cash order, and the observers set up in initData pass the returned payment
 * data to the WeChat or Alipay helper. Outcomes come back through the PayCallback methods and
 * EventBus, and a VipStatusEvent reporting open leads to onPaySuccess, which sets a result chosen
 * by exportType and logs an analytics event.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.pay.EventBusManager;
import app.pay.PayCallback;
import app.callback.ActivityResultObserver;
import app.callback.PayActivityObserver;
import app.ui.CallbackDispatcher;

import app.util2.AppPrefs;

import app.account.OrderViewModel;
import app.account.UserViewModel;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.PayConfigBean;
import com.android.ggpydq.bean.PayResultBean;
import com.android.ggpydq.bean.UserBean;
import com.android.ggpydq.bean.WxPayBean;
import com.android.ggpydq.constant.Constant;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.event.VipStatusEvent;
import com.android.ggpydq.pay.PayHelper;
import com.android.ggpydq.pay.WeChatAwakeHelper;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.ggpydq.R;

import app.toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements PayCallback {

    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.iv_we_chat)
    public ImageView ivWeChat;
    @BindView(R.id.tv_we_chat)
    public TextView tvWeChat;
    @BindView(R.id.iv_we_chat_selected)
    public ImageView ivWeChatSelected;
    @BindView(R.id.cl_we_chat)
    public RelativeLayout clWeChat;
    @BindView(R.id.iv_ali_pay)
    public ImageView ivAliPay;
    @BindView(R.id.tv_ali_pay)
    public TextView tvAliPay;
    @BindView(R.id.iv_ali_pay_selected)
    public ImageView ivAliPaySelected;
    @BindView(R.id.cl_ali_pay)
    public RelativeLayout clAliPay;
    @BindView(R.id.iv_open_vip_selected)
    public ImageView ivOpenVipSelected;
    @BindView(R.id.cl_open_vip)
    public RelativeLayout clOpenVip;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_pay_way)
    public TextView tv_pay_way;
    @BindView(R.id.tv_pay_tips)
    public TextView tv_pay_tips;

    /**
     * The caller's export kind, read from the 'export_type' extra, where -1 means the extra was
     * absent; onPaySuccess finishes with a result only for 6 and 999.
     */
    public int exportType = -1;
    /**
     * Replaced by the 'work_type' extra whenever an Intent exists, so it becomes null if that
     * extra is missing; refreshPayState forces WeChat when it is 'example'.
     */
    public String workType = "work";
    public String workId;
    public String workName;
    /**
     * The price text, first from the 'pay_money' extra and later overwritten by priceInfo; it
     * fills the pay labels, and '0' blocks ordering in onViewClicked.
     */
    public String payMoney;
    /**
     * Set by the orderSuccess observer and passed to status queries and cancelOrder; it stays null
     * until an order has been created.
     */
    public String orderNo;
    /**
     * Reset to 0 by queryOrderStatus each time a fresh status check starts.
     */
    public int retryCount = 0;
    public OrderViewModel payViewModel;
    public UserViewModel vipViewModel;
    /**
     * '-1' stands for the open-VIP option and is the default selection.
     */
    public String payType = "-1";// 微信：2  支付宝：1 金币：0
    /**
     * '2' goes with a single WeChat or Alipay payment and '-1' with the VIP option; it is sent as
     * the mode of the cash order.
     */
    public String payMode = "-1";
    public ExecutorService executor;
    public PayConfigBean payConfig;
    public String wxPayShowStatus;// 微信支付显示状态; 1：代表打开
    public String alipayShowStatus;// 支付宝支付显示状态;1：代表打开

    /**
     * Holds the activity only weakly, so a queued message does not keep a closed screen alive;
     * once the activity has been collected, messages are dropped.
     */
    public static final class PayHandler extends Handler {

        public WeakReference<PayActivity> activityRef;

        public PayHandler(PayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            final PayActivity activity = activityRef.get();
            if (activity != null) {
                // Only what == 100 is handled: it queries the status of the current orderNo again
                // through the order view model, and other codes are ignored.
                if (msg.what == 100) {
                    activity.payViewModel.queryOrderStatus(activity, activity.orderNo);
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, and
     * onDestroy clears its queue.
     */
    public PayHandler payHandler = new PayHandler(this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // Missing extras leave exportType at -1 but set the string fields to null, workType
        // included.
        if (null != intent) {
            exportType = intent.getIntExtra("export_type", -1);
            workId = intent.getStringExtra("wk_id");
            workName = intent.getStringExtra("work_name");
            payMoney = intent.getStringExtra("pay_money");
            workType = intent.getStringExtra("work_type");
        }
        // For this channel both payment rows are hidden, and the default '-1' keeps the VIP option
        // selected, so only VIP is offered.
        if ("110331".equals(AppPrefs.getChannel(activity))) {
            clWeChat.setVisibility(View.GONE);
            clAliPay.setVisibility(View.GONE);
            selectPayType(payType);
        } else {
            payConfig = AppPrefs.getPayConfig(this);
            // The config's pay type becomes the preselected option, and for '1' or '2' the mode
            // switches to single payment ('2').
            payType = payConfig.getPaytype();
            if ("1".equals(payType) || "2".equals(payType)) {
                payMode = "2";
            }
            // Each row is visible only when its status is '1'; with both off, only the VIP option
            // remains. Example: wx '1' and alipay '0' show only the WeChat row.
            wxPayShowStatus = payConfig.getWxpayshowstatus();
            alipayShowStatus = payConfig.getAlipayshowstatus();
            // 微信、支付宝都显示
            if ("1".equals(wxPayShowStatus)
                    && "1".equals(alipayShowStatus)) {
                clWeChat.setVisibility(View.VISIBLE);
                clAliPay.setVisibility(View.VISIBLE);
            } else if ("1".equals(wxPayShowStatus)) {
                clWeChat.setVisibility(View.VISIBLE);
                clAliPay.setVisibility(View.GONE);
            } else if ("1".equals(alipayShowStatus)) {
                clWeChat.setVisibility(View.GONE);
                clAliPay.setVisibility(View.VISIBLE);
            } else {
                clWeChat.setVisibility(View.GONE);
                clAliPay.setVisibility(View.GONE);
            }
            selectPayType(payType);
        }
        // Runs last, so the 'example' override in refreshPayState wins over the selection made
        // from the config.
        refreshPayState();
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds each view model with its no-argument constructor, scoped to
        // this activity so it survives configuration changes.
        payViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory())
                .get(OrderViewModel.class);
        vipViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory())
                .get(UserViewModel.class);
        // The order goes out through cashOrder (ActivityResultObserver 17 starts the payment) and
        // its status comes back through orderStatus (CallbackDispatcher 14 polls until paid); the
        // user is stored from login (PayActivityObserver 0).
        payViewModel.cashOrder.observe(this, new ActivityResultObserver(this, 17));
        payViewModel.orderStatus.observe(this, new CallbackDispatcher(this, 14));
        vipViewModel.login.observe(this, new PayActivityObserver(this, 0));
        vipViewModel.errorLiveData.observe(this, new PayActivityObserver(this, 1));
        // Stores each non-null user in AppPrefs and ignores null updates.
        vipViewModel.userInfo.observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean data) {
                if (null == data) {
                    return;
                }
                AppPrefs.putUser(PayActivity.this, data);
            }
        });
        vipViewModel.userInfoError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorCode) {
                ToastUtils.show(PayActivity.this, "查询会员信息失败");
            }
        });
        // Keeps the new order number for later status queries and cancellation, then reloads the
        // login.
        payViewModel.orderSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String orderId) {
                orderNo = orderId;
                vipViewModel.loadLogin(PayActivity.this);
            }
        });
        payViewModel.payResult.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean result) {
                // Results that arrive while the screen is closing are dropped, so no payment app
                // is launched from a finishing activity.
                if (PayActivity.this.isFinishing() || PayActivity.this.isDestroyed()) {
                    return;
                }
                // Hides the spinner shown when the pay button created the order, whatever the
                // result type; types other than the three cases do nothing else.
                showLoading(false);
                switch (result.getType()) {
                    case Constant.PAY_WX:
                        // The WeChat parameters are read from AppPrefs rather than from the
                        // result, so they must already be saved there when this result is posted.
                        WxPayBean wxPayBean = AppPrefs.getWxPayResult(PayActivity.this);
                        WeChatAwakeHelper.getInstance().doIt(PayActivity.this, wxPayBean);
                        break;
                    case Constant.PAY_ALI:
                        // This activity is passed as the PayCallback, so the Alipay helper can
                        // report back through onPayFailed, onPayCancel or queryOrderStatus.
                        PayHelper.getInstance().doIt(PayActivity.this, result.getOrderInfo(), PayActivity.this);
                        break;
                    case Constant.PAY_API_ERROR:
                        ToastUtils.show(PayActivity.this, "网络异常，请稍后重试");
                        break;
                }
            }
        });
        // 支付价格信息刷新的监听
        payViewModel.priceInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String totalFee) {
                // Both price labels take the new total, and because selectPayType also reads
                // payMoney, later switches between WeChat and Alipay keep it. Example: '9.9' gives
                // '支付¥ 9.9元'.
                payMoney = totalFee;
                tvPay.setText("支付¥ " + payMoney + "元");
                tv_pay_tips.setText("¥ " + payMoney + "元");
            }
        });
        // 支付价格信息刷新的错误监听
        payViewModel.priceError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorCode) {
                ToastUtils.show(PayActivity.this, "发生未知错误,请重新打开页面尝试");
            }
        });
    }

    //刷新会员状态
    public final void refreshPayState() {
        // When isAlive() is true, the login is reloaded through vipViewModel, which initData
        // creates; otherwise the selection is reapplied, with an 'example' work forced to WeChat
        // single payment.
        if (isAlive()) {
            vipViewModel.loadLogin(this);
        } else {
            if ("example".equals(workType)) {
                payType = "2";
                payMode = "2";
                selectPayType(payType);
            } else {
                selectPayType(payType);
            }
        }
    }

    @Override
    public final void initListeners() {
        // Pairs with the unregister in onDestroy and lets the @Subscribe methods receive
        // UpdateUserInfoEvent and VipStatusEvent on the main thread.
        EventBusManager.getInstance(this).register(this);
    }

    /**
     * Sets the selected state on the views of all three options so that only the matching one is
     * highlighted, then rewrites the labels. A value such as '0' highlights nothing but still
     * shows the single-payment price text.
     */
    public final void selectPayType(String payType) {
        this.payType = payType;
        ivOpenVipSelected.setSelected("-1".equals(payType));
        clOpenVip.setSelected("-1".equals(payType));
        ivWeChat.setSelected("2".equals(payType));
        tvWeChat.setSelected("2".equals(payType));
        ivWeChatSelected.setSelected("2".equals(payType));
        clWeChat.setSelected("2".equals(payType));
        ivAliPay.setSelected("1".equals(payType));
        tvAliPay.setSelected("1".equals(payType));
        ivAliPaySelected.setSelected("1".equals(payType));
        clAliPay.setSelected("1".equals(payType));
        if ("-1".equals(payType)) {
            tv_pay_way.setText("支付方式：开通会员");
            tv_pay_tips.setText("会员永久免费导出");
            tvPay.setText("去开通");
        } else {
            tv_pay_way.setText("支付方式：单次支付");
            tv_pay_tips.setText("¥ " + payMoney + "元");
            tvPay.setText("支付¥ " + payMoney + "元");
        }
    }

    @Override
    public final boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateUserInfoEvent event) {
        // 刷新会员状态
        refreshPayState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A user who already holds a valid VIP or SVIP needs no single payment, so the screen
        // closes on every resume, for example after buying VIP in OpenVipActivity.
        if (AppPrefs.isValidSvip(activity)
                || AppPrefs.isValidVip(activity)) {
            popActivity();
            return;
        }
    }

    @OnClick({R.id.iv_we_chat_selected, R.id.cl_we_chat, R.id.iv_ali_pay_selected, R.id.cl_ali_pay, R.id.cl_open_vip, R.id.tv_pay, R.id.ll_back})
    public void onViewClicked(View view) {
        // Picking a row updates both payType and payMode before selectPayType redraws; WeChat and
        // Alipay both use mode '2'.
        switch (view.getId()) {
            case R.id.iv_we_chat_selected:
            case R.id.cl_we_chat:
                payType = "2";
                payMode = "2";
                selectPayType(payType);
                break;
            case R.id.iv_ali_pay_selected:
            case R.id.cl_ali_pay:
                payType = "1";
                payMode = "2";
                selectPayType(payType);
                break;
            case R.id.cl_open_vip:
                payType = "-1";
                payMode = "-1";
                selectPayType(payType);
                break;
            case R.id.tv_pay:
                // The VIP option starts OpenVipActivity with its arguments in a Bundle under
                // 'key_data', and no order is created here.
                if ("-1".equals(payType)) {
                    Intent intent = new Intent(activity, OpenVipActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("source_page", "pay");
                    bundle.putString("analytics_source", "支付页面");
                    intent.putExtra("key_data", bundle);
                    startActivity(intent);
                } else {
                    // A price of '0' means no fee was loaded, so no order is created; any other
                    // value, null included, goes on to the order.
                    if ("0".equals(payMoney)) {
                        ToastUtils.show(this, "未获取到收费信息，请退出应用后重试");
                        return;
                    }
                    // The spinner stays up until the payResult observer hides it, and empty
                    // strings fill the remaining order arguments.
                    showLoading(true);
                    payViewModel.createCashOrder(this, payMode, payType, payMoney, "", workId, workName, "", "");
                }
                break;
            case R.id.ll_back:
                popActivity();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(VipStatusEvent event) {
        // Only an event reporting the VIP status as open counts as a successful payment.
        if (event.isOpen()) {
            onPaySuccess();
        }
    }

    public final void onPaySuccess() {
        // exportType 6 returns result 501 and 999 returns 201, and each closes the screen; any
        // other type stays open, but the analytics event below is still sent.
        switch (exportType) {
            case 6:
                setResult(501, new Intent());
                popActivity();
                break;
            case 999:
                setResult(201, new Intent());
                popActivity();
                break;
        }
        // Any payType other than '-1', '0' or '1' is logged as 微信; for example, '2' gives 微信.
        String payTypeName = "-1".equals(payType) ? "开通VIP" : "0".equals(payType) ? "金币" : "1".equals(payType) ? "支付宝" : "微信";
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("payMoney", payMoney);
        eventData.put("payType", payTypeName);
        MobclickAgent.onEventObject(BaseApplication.appContext, "user-pay", eventData);
    }

    @Override
    public final void onPayFailed() {
        ToastUtils.show(this, "支付失败");
    }

    @Override
    public final void onPayCancel() {
        ToastUtils.show(this, "支付取消");
        // Also cancels the order through the view model, using the stored orderNo.
        payViewModel.cancelOrder(this, orderNo);
    }

    @Override
    public final void queryOrderStatus() {
        // Starts a new query for the current order with the retry count reset.
        retryCount = 0;
        payViewModel.queryOrderStatus(this, orderNo);
    }

    @Override
    public final void onDestroy() {
        // Shuts the executor down and drops its reference, then clears pending handler messages so
        // no status query runs after destruction; EventBus is unregistered before the base class
        // tears down.
        if (null != executor) {
            executor.shutdown();
            executor = null;
        }
        if (null != payHandler) {
            payHandler.removeCallbacksAndMessages(null);
        }
        EventBusManager.getInstance(this).unregister(this);
        super.onDestroy();
    }
}
