/*
 * Shows a bottom sheet that sells a character top-up pack. It displays the discount, character
 * count and prices passed in as arguments, lets the user pick WeChat or Alipay, and creates a cash
 * order through OrderViewModel. The stored PayConfigBean decides which payment rows appear and
 * which one starts selected. The view model's LiveData streams are observed through dispatcher
 * objects tagged with integers, and the PayCallback hooks query, report or cancel the order named
 * by orderId. The fragment registers with EventBusManager in initListeners; onDestroy unregisters
 * it, shuts down any executor and drops pending handler messages.
 */
package com.android.ggpydq.view.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;

import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.bean.PayConfigBean;
import com.yz.studio.ggpydq.R;

import app.account.OrderViewModel;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import app.loading.LoadingHelper;

import app.dispatch.ActionDispatcher;
import app.dispatch.BaseViewFragment;
import app.pay.EventBusManager;
import app.pay.PayCallback;
import app.ui.CallbackDispatcher;
import app.callback.CallbackRouter;
import app.callback2.ResultDispatcher;

/**
 * 购买字符加量包
 */
public class BuyCharFragment extends BaseViewFragment implements PayCallback {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Created with the fragment but holds it only weakly, so pending messages do not keep a
     * destroyed fragment reachable.
     */
    public RefreshHandler handler = new RefreshHandler(this);
    @BindView(R.id.iv_we_chat_selected)
    public ImageView ivWeChatSelected;
    @BindView(R.id.iv_ali_pay_selected)
    public ImageView ivAliPaySelected;
    @BindView(R.id.cl_we_chat)
    public ConstraintLayout clWeChat;
    @BindView(R.id.cl_ali_pay)
    public ConstraintLayout clAliPay;

    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.tv_words)
    public TextView tvWords;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.tv_use_intro)
    public TextView tvUseIntro;

    @BindView(R.id.tv_tips)
    public TextView tvTips;


    public String charPer;
    public String charNum;
    public String rmb;
    public String rmbShow;
    public String vipTime;


    public PayConfigBean payConfig;
    public String wxPayStatus;
    public String aliPayStatus;

    /**
     * "2" marks WeChat and "1" marks Alipay, matching the row clicks below; initViews replaces
     * this default with the configured pay type.
     */
    public String payType = "2";
    public OrderViewModel payViewModel;
    public String orderId;

    public ExecutorService executor;
    /**
     * Reset to zero each time queryOrderStatus starts a new status query.
     */
    public int pollCount = DEFAULT_VALUE;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // Arguments are kept as raw strings and shown unchanged in initArguments; rmb is also
            // the amount sent when the order is created.
            charPer = getArguments().getString("per");
            charNum = getArguments().getString("char_num");
            rmb = getArguments().getString("rmb");
            rmbShow = getArguments().getString("rmb_show");
        }
    }

    @Override
    public final void initViews() {
        payConfig = AppPrefs.getPayConfig(activity);
        payType = payConfig.getPaytype();
        wxPayStatus = payConfig.getWxpayshowstatus();
        aliPayStatus = payConfig.getAlipayshowstatus();


        // A row is shown only when its status equals "1". For example, wx "1" with ali "0" leaves
        // just the WeChat row, and if neither is "1" both rows are hidden.
        if ("1".equals(wxPayStatus) && "1".equals(aliPayStatus)) {
            clWeChat.setVisibility(View.VISIBLE);
            clAliPay.setVisibility(View.VISIBLE);
        } else if ("1".equals(wxPayStatus)) {
            clWeChat.setVisibility(View.VISIBLE);
            clAliPay.setVisibility(View.GONE);
        } else if ("1".equals(aliPayStatus)) {
            clWeChat.setVisibility(View.GONE);
            clAliPay.setVisibility(View.VISIBLE);
        } else {
            clWeChat.setVisibility(View.GONE);
            clAliPay.setVisibility(View.GONE);
        }
        // A configured value other than "1" or "2" leaves both tick icons unselected.
        updatePayTypeSelection(payType);

        payViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(OrderViewModel.class);
        // The observers are tied to this fragment's lifecycle, so they stop receiving updates once
        // it is destroyed.
        payViewModel.cashOrder.observe(this, new CallbackDispatcher(this, 27));

        payViewModel.orderStatus.observe(this, new CallbackRouter(this, 28));

        payViewModel.errorLiveData.observe(this, new ResultDispatcher(this, 26));
        payViewModel.loadingLiveData.observe(this, ActionDispatcher.BUY_CHAR_OBSERVER);
    }



    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        android.support.v4.media.a_2.z(window, layoutParams, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_buy_char;
    }

    @Override
    public final void initArguments() {
        tvDiscount.setText(charPer);
        tvWords.setText(charNum);
        tvPrice.setText(rmb);

        // setFlags replaces all the paint flags with the strike-through flag alone.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.setText("¥" + rmbShow);

        LoginResponse.UserRichBean userRichBean = AppPrefs.getUserRich(activity);
        // Missing user data and an empty super-VIP time both give an empty string, so the two
        // texts below end with an empty expiry.
        String sviptime = userRichBean != null ? userRichBean.getSviptime() : "";
        vipTime = TextUtils.isEmpty(sviptime) ? "" : sviptime;
        // Keeps only the first 10 characters: a 19-character timestamp is cut to its leading 10,
        // and shorter values pass through unchanged.
        if (vipTime.length() > 10) {
            vipTime = vipTime.substring(0, 10);
        }
        tvUseIntro.setText("请在超级会员有效期内购买使用(有效期至" + vipTime + ")");
        tvTips.setText("购买后请在" + vipTime + "前使用");
    }

    @Override
    public final void initListeners() {
        EventBusManager.getInstance(activity).register(this);
    }

    @Override
    public final void onDestroy() {
        // shutdown stops the executor from accepting new tasks and does not wait for running ones.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        // A null token removes every pending message and callback, so no status query fires after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        EventBusManager.getInstance(activity).unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.cl_we_chat, R.id.cl_ali_pay, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_we_chat:
                // Tapping a row only changes the selection; no order is created until tv_pay is
                // tapped.
                payType = "2";
                updatePayTypeSelection(payType);
                break;
            case R.id.cl_ali_pay:
                payType = "1";
                updatePayTypeSelection(payType);
                break;
            case R.id.tv_pay:
                LoadingHelper.show(activity, "正在生成订单...");
                String extra = "";
                JSONObject jsonObject = new JSONObject();
                try {
                    // extra becomes {"zfnum":charNum}; for example, charNum "5000" gives
                    // {"zfnum":"5000"}, while an empty or null charNum leaves extra as the empty
                    // string.
                    if (!TextUtils.isEmpty(charNum)) {
                        jsonObject.put("zfnum", charNum);
                        extra = jsonObject.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sends the current payType and the rmb argument as the amount together with fixed
                // order fields; the result comes back through the cashOrder observer.
                payViewModel.createCashOrder(this, "2", payType, rmb,
                        "0", "", "购买字符加量包", "7", extra);
                break;
            default:
                break;
        }
    }

    public final void updatePayTypeSelection(String payType) {
        ivWeChatSelected.setSelected(TextUtils.equals("2", payType));
        ivAliPaySelected.setSelected(TextUtils.equals("1", payType));
    }

    /**
     * Queries use whatever orderId the field holds at call time, so they act on the order most
     * recently stored there.
     */
    @Override
    public void queryOrderStatus() {
        pollCount = DEFAULT_VALUE;
        payViewModel.queryOrderStatus(this, orderId);
    }

    @Override
    public void onPayFailed() {
        showToast("支付失败");
    }

    @Override
    public void onPayCancel() {
        showToast("支付取消");
        // After the toast, also asks the view model to cancel the stored orderId.
        payViewModel.cancelOrder(this, orderId);
    }

    public static final class RefreshHandler extends Handler {
        public WeakReference<BuyCharFragment> fragmentRef;

        public RefreshHandler(BuyCharFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BuyCharFragment fragment = fragmentRef.get();
            // Only message 100 triggers a status query, and only while the fragment is still
            // reachable; any other message is ignored.
            if (fragment != null && msg.what == 100) {
                fragment.payViewModel.queryOrderStatus(fragment, fragment.orderId);
            }
        }
    }
}
