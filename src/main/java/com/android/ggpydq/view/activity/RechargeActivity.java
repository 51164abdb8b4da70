/*
 * Shows the coin recharge screen: it reads the saved pay configuration, app configuration and user
 * balance from AppPrefs, shows a three-column grid of recharge packages, and lets the user pick
 * one package and one payment method. Submitting sends the chosen pay type, price and coin amount
 * to OrderViewModel.createCashOrder, and the ViewModels' LiveData results come back through the
 * observers registered in initData. Payment outcomes arrive through the PayCallback methods, and
 * the EventBusManager registration in initListeners is undone in onDestroy. initViews must run
 * before initListeners, because the item-click listener is attached to the adapter that initViews
 * creates.
 */
package com.android.ggpydq.view.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.bean.PayConfigBean;
import com.android.ggpydq.bean.RechargeBean;
import com.android.ggpydq.view.adapter.RechargeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.callback.RechargeErrorObserver;
import app.callback.RechargeOrderObserver;
import app.callback.RechargeStatusObserver;

import app.account.OrderViewModel;
import app.account.UserViewModel;

import app.callback2.ResultDispatcher;

import app.widget.SpaceItemDecoration;

import app.pay.EventBusManager;
import app.pay.PayCallback;

import app.toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutorService;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RechargeActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener, PayCallback {
    @BindView(R.id.tv_money_total)
    public TextView tvMoneyTotal;
    @BindView(R.id.iv_we_chat_selected)
    public ImageView ivWeChatSelected;
    @BindView(R.id.cl_we_chat)
    public ConstraintLayout clWeChat;
    @BindView(R.id.iv_ali_pay_selected)
    public ImageView ivAliPaySelected;
    @BindView(R.id.cl_ali_pay)
    public ConstraintLayout clAliPay;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public RechargeAdapter adapter;

    /**
     * 支付方式。1支付宝。2微信
     */
    public String payType = "2";
    /**
     * A value of exactly "1" shows the WeChat container; any other value, null included, hides it.
     * aliPayShowStatus works the same way for the Alipay container.
     */
    public String wxPayShowStatus;
    public String aliPayShowStatus;
    public static final int DEFAULT_VALUE5 = 0;
    /**
     * Parsed from the boot config in initViews and stays null when that config or its list is
     * absent; each item carries the selection flag the adapter draws.
     */
    public List<RechargeBean> rechargeList;
    //选中的价格
    public String selectedRmb;
    //订单id
    public String orderNo;
    public OrderViewModel payViewModel;
    public UserViewModel balanceViewModel;
    public int pageNum = 0;

    public ExecutorService executor; //  线程池
    public PayConfigBean payConfig;
    /**
     * Always set together with selectedRmb from the same RechargeBean, so price and coin amount
     * describe one package.
     */
    public String selectedJb;

    /**
     * A message with what == 100 posted here triggers an order status query; onDestroy removes any
     * that are still queued.
     */
    public RechargeActivity.ActivityHandler handler = new RechargeActivity.ActivityHandler(this);

    @Override
    public final void initViews() {
        // The saved pay type replaces the field's default of "2".
        payConfig = AppPrefs.getPayConfig(this);
        //1支付宝。2微信
        payType = payConfig.getPaytype();
        wxPayShowStatus = payConfig.getWxpayshowstatus();
        aliPayShowStatus = payConfig.getAlipayshowstatus();
        // Each container is shown only when its status is exactly "1"; for example WeChat "1" and
        // Alipay "0" shows only WeChat, and neither at "1" hides both.
        if ("1".equals(wxPayShowStatus) && "1".equals(aliPayShowStatus)) {
            clWeChat.setVisibility(View.VISIBLE);
            clAliPay.setVisibility(View.VISIBLE);
        } else {
            if ("1".equals(wxPayShowStatus)) {
                clWeChat.setVisibility(View.VISIBLE);
                clAliPay.setVisibility(View.GONE);
            } else {
                if ("1".equals(aliPayShowStatus)) {
                    clWeChat.setVisibility(View.GONE);
                    clAliPay.setVisibility(View.VISIBLE);
                } else {
                    clWeChat.setVisibility(View.GONE);
                    clAliPay.setVisibility(View.GONE);
                }
            }
        }
        updatePayTypeSelection(payType);

        // Three packages per row, with 5dp spacing converted to pixels for the current screen.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(activity, 5), AutoSizeUtils.dp2px(activity, 5)));
        adapter = new RechargeAdapter();
        mRecyclerView.setAdapter(adapter);

        AppBootUpResponse appConfigResBean = AppPrefs.getAppConfig(activity);
        if (appConfigResBean != null) {
            String jbRechargeList = appConfigResBean.getJbrechargelist();
            Gson gson = new Gson();
            // The boot config stores the packages as a JSON array string; the TypeToken subclass
            // keeps the ArrayList<RechargeBean> element type so Gson can build the beans.
            rechargeList = gson.fromJson(jbRechargeList, new RechargeListTypeToken().getType());
            if (rechargeList != null && rechargeList.size() > 0) {
                // The first package is preselected so a submit without any tap still sends a price
                // and coin amount; with an empty list selectedRmb and selectedJb stay null and the
                // grid stays empty.
                RechargeBean rechargeBean = rechargeList.get(0);
                rechargeBean.setSelect(true);
                selectedRmb = rechargeBean.getRmb();
                selectedJb = rechargeBean.getJb();
                adapter.setNewData(rechargeList);
            }
        }
        LoginResponse.UserRichBean userRich = AppPrefs.getUserRich(activity);
        if (userRich != null && !TextUtils.isEmpty(userRich.getJb())) {
            String rmbTotal = userRich.getJb();
            // The balance is stored as a decimal string, and the int cast truncates toward zero,
            // so "128.7" shows as 128; text that is not a number throws NumberFormatException.
            int rmbTotalInt = (int) Double.parseDouble(rmbTotal);
            tvMoneyTotal.setText(String.valueOf(rmbTotalInt));
        }
    }

    @Override
    public final void initListeners() {
        // Undone in onDestroy; the two calls must stay paired.
        EventBusManager.getInstance(this).register(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds each ViewModel with its no-argument constructor, and the
        // provider scopes it to this activity, so it survives configuration changes.
        payViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OrderViewModel.class);
        balanceViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        // Each observer has this activity as its lifecycle owner, so it gets values only while the
        // activity is started and is removed when it is destroyed. The same observer classes serve
        // both ViewModels and are told apart by their second argument.
        payViewModel.cashOrder.observe(this, new RechargeOrderObserver(this, 0));
        payViewModel.orderStatus.observe(this, new RechargeStatusObserver(this, 0));
        payViewModel.errorLiveData.observe(this, new RechargeErrorObserver(this, 0));
        payViewModel.loadingLiveData.observe(this, new ResultDispatcher(this, 17));
        balanceViewModel.userRich.observe(this, new RechargeOrderObserver(this, 1));
        balanceViewModel.errorLiveData.observe(this, new RechargeStatusObserver(this, 1));
        balanceViewModel.loadingLiveData.observe(this, new RechargeErrorObserver(this, 1));
    }

    /**
     * "2" selects WeChat and "1" selects Alipay; any other value leaves both unselected.
     */
    public final void updatePayTypeSelection(String type) {
        clWeChat.setSelected("2".equals(type));
        ivWeChatSelected.setSelected("2".equals(type));
        clAliPay.setSelected("1".equals(type));
        ivAliPaySelected.setSelected("1".equals(type));
    }

    @Override
    public final void onDestroy() {
        // 清理资源
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        // Drops queued status-query messages so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        EventBusManager.getInstance(this).unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onPayFailed() {
        ToastUtils.showToast(this, "支付失败");
    }

    @Override
    public final void onPayCancel() {
        ToastUtils.showToast(this, "支付取消");
        // Asks payViewModel to cancel the order identified by orderNo, after telling the user the
        // payment was cancelled.
        payViewModel.cancelOrder(this, orderNo);
    }

    @Override
    public final void queryOrderStatus() {
        pageNum = 0;
        payViewModel.queryOrderStatus(this, orderNo);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions out of range are ignored. Selection is single-choice: tapping position 2 in a
        // list of six marks item 2 and clears the other five, then redraws every cell.
        if (position >= 0 && position < rechargeList.size()) {
            selectedRmb = rechargeList.get(position).getRmb();
            selectedJb = rechargeList.get(position).getJb();
            for (int mm = 0; mm < rechargeList.size(); mm++) {
                if (mm == position) {
                    //选中
                    rechargeList.get(mm).setSelect(true);
                } else {
                    rechargeList.get(mm).setSelect(false);
                }
            }
            // Uses the adapter parameter, which is the adapter that reported the click.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static and holding only a weak reference, so a queued message does not keep a destroyed
     * activity reachable.
     */
    public static final class ActivityHandler extends Handler {
        public WeakReference<RechargeActivity> activityRef; // 使用弱引用持有Activity实例

        public ActivityHandler(RechargeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            RechargeActivity activity = activityRef.get(); // 获取Activity实例
            // Skips the message once the activity has been collected; only what == 100 is acted
            // on.
            if (activity != null) {
                if (msg.what == 100) {
                    activity.payViewModel.queryOrderStatus(activity, activity.orderNo);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the balance each time the screen comes back to the foreground, so an amount
        // stored since initViews appears; with no stored balance the previous text stays.
        String rmbTotal;
        com.android.ggpydq.bean.LoginResponse.UserRichBean userRich = AppPrefs.getUserRich(activity);
        if (userRich != null && !TextUtils.isEmpty(userRich.getJb())) {
            rmbTotal = userRich.getJb();
        } else {
            rmbTotal = "";
        }
        if (!TextUtils.isEmpty(rmbTotal)) {
            // Same truncation as in initViews: "50.0" shows as 50.
            int rmbTotalInt = (int) Double.parseDouble(rmbTotal);
            tvMoneyTotal.setText(String.valueOf(rmbTotalInt));
        }
    }

    @OnClick({R.id.ll_back, R.id.cl_we_chat, R.id.cl_ali_pay, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                popActivity();
                break;
            case R.id.cl_we_chat:
                // Choosing a method only updates payType and the highlight; no request is sent
                // until submit.
                payType = "2";
                updatePayTypeSelection(payType);
                break;
            case R.id.cl_ali_pay:
                payType = "1";
                updatePayTypeSelection(payType);
                break;
            case R.id.btn_submit:
                // An order is created only when isAlive() returns true; otherwise the user is sent
                // to login instead.
                if (isAlive()) {
                    showLoading(true);
                    // Sends the current pay type, price and coin amount; if no package was loaded,
                    // the last two are null.
                    payViewModel.createCashOrder(this, "1", payType, selectedRmb, selectedJb, "", "购买金币", "", "");
                } else {
                    navigateToLogin();
                }
                break;
        }
    }
}
