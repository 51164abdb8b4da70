/*
 * Lets the user buy a count package with one of two payment types. initViews reads the stored pay
 * config to show or hide the two payment rows and select the stored type. It then restores the
 * package list from the JSON under "cishubaoBeanListStr", preselects the first item, and fills a
 * horizontal RecyclerView. tv_buy creates a cash order through OrderViewModel, and observers wired
 * in initData react to the order, status, error and loading LiveData. The activity registers
 * itself with EventBusManager in initListeners and implements PayCallback for cancel, failure and
 * status queries; onDestroy undoes that registration and drops pending handler messages.
 */
package com.android.ggpydq.view.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.pay.EventBusManager;
import app.pay.PayCallback;

import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.AppCfgBean;
import com.android.ggpydq.bean.PayConfigBean;
import com.android.ggpydq.view.adapter.CiShuNumListRecycleAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.callback.BuyFrequencyOrderObserver;
import app.callback.BuyFrequencyPayObserver;
import app.callback.BuyFrequencyStatusObserver;

import app.account.OrderViewModel;
import app.account.PreservationViewModel;

import app.dispatch.ExtractorDispatcher;

import app.loading.LoadingHelper;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyFrequencyActivity extends BaseActivity implements CiShuNumListRecycleAdapter.CiShuNumItemClickListener, PayCallback {
    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.tv_counts)
    public TextView tv_counts;
    @BindView(R.id.cl_we_chat)
    public RelativeLayout clWeChat;
    @BindView(R.id.iv_we_chat_selected)
    public ImageView ivWeChatSelected;
    @BindView(R.id.cl_ali_pay)
    public RelativeLayout clAliPay;
    @BindView(R.id.iv_ali_pay_selected)
    public ImageView ivAliPaySelected;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Read from the prefs key "uid" in initViews; a null or empty value blocks buying with a login
     * toast.
     */
    public String userId;
    /**
     * Taken from the selected package; initially the first list item's rmb value.
     */
    public String price;
    public String aliPayShowStatus;
    public String wxPayShowStatus;
    public String orderNo;
    public PayConfigBean payConfig;
    public OrderViewModel viewModel;
    /**
     * "2" marks the clWeChat row and "1" the clAliPay row, as updatePayTypeView shows; initViews
     * overwrites this default with the stored pay type.
     */
    public String payType = "2";
    /**
     * Reset to 0 each time PayCallback asks for a status query.
     */
    public int queryRetryCount = 0;
    public ExecutorService executor;
    public PreservationViewModel payViewModel;
    public CiShuNumListRecycleAdapter adapter;
    /**
     * Package count sent as zfcount; when it is empty, the order's extra JSON argument is the
     * empty string.
     */
    public String countNum;

    /**
     * Holds the activity only weakly; its queue is cleared in onDestroy.
     */
    public ActivityHandler handler = new ActivityHandler(this);

    /**
     * Starts empty, so the adapter gets a list even when no package JSON is stored.
     */
    public List<AppCfgBean.CiShubaoBean> cishuBeanList = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_buy_frequency;
    }

    @Override
    public final void initViews() {
        payConfig = AppPrefs.getPayConfig(this);
        payType = payConfig.getPaytype();
        wxPayShowStatus = payConfig.getWxpayshowstatus(); // 微信，"1"为显示
        aliPayShowStatus = payConfig.getAlipayshowstatus(); // 支付宝
        // Visibility table: both flags "1" shows both rows, one flag shows only that row, and
        // neither hides both. Any value other than "1" counts as hidden.
        if ("1".equals(wxPayShowStatus) && "1".equals(aliPayShowStatus)) {
            clWeChat.setVisibility(View.VISIBLE);
            clAliPay.setVisibility(View.VISIBLE);
        } else if ("1".equals(wxPayShowStatus)) {
            clWeChat.setVisibility(View.VISIBLE);
            clAliPay.setVisibility(View.GONE);
        } else if ("1".equals(aliPayShowStatus)) {
            clWeChat.setVisibility(View.GONE);
            clAliPay.setVisibility(View.VISIBLE);
        } else {
            clWeChat.setVisibility(View.GONE);
            clAliPay.setVisibility(View.GONE);
        }
        // Marks the row for the stored payType as selected even when that row is hidden.
        updatePayTypeView(payType);
        payViewModel.loadPreservation(this);
        String cishubaoBeanListStr = AppPrefs.getString2(this, "cishubaoBeanListStr", "");
        if (!TextUtils.isEmpty(cishubaoBeanListStr)) {
            // CiShubaoListType supplies the generic element type Gson needs, which a raw List
            // class cannot carry.
            List<AppCfgBean.CiShubaoBean> list = new Gson().fromJson(cishubaoBeanListStr, new CiShubaoListType().getType());
            this.cishuBeanList = list;
            // Preselects the first package: its count and price become the order defaults, and
            // only its check flag stays set. For example, with three packages, items 1 and 2 end
            // unchecked and item 0 checked.
            if (list != null && this.cishuBeanList.size() > 0) {
                this.countNum = this.cishuBeanList.get(0).getCsnum();
                this.price = this.cishuBeanList.get(0).getRmb();
                for (int i2 = 0; i2 < this.cishuBeanList.size(); i2++) {
                    this.cishuBeanList.get(i2).setCheck(false);
                }
                this.cishuBeanList.get(0).setCheck(true);
            }
        }
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means the items are not
        // reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.adapter = new CiShuNumListRecycleAdapter(this, this.cishuBeanList);
        this.recyclerView.setAdapter(adapter);
        // Item taps come back to this activity through CiShuNumItemClickListener.
        adapter.itemClickListener = this;
        userId = AppPrefs.getString2(this, "uid", "");
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OrderViewModel.class);
        payViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PreservationViewModel.class);
        viewModel.cashOrder.observe(this, new BuyFrequencyPayObserver(this, 0));
        viewModel.orderStatus.observe(this, new BuyFrequencyOrderObserver(this, 0));
        viewModel.errorLiveData.observe(this, new BuyFrequencyStatusObserver(this, 0));
        // Order loading uses a shared observer from ExtractorDispatcher instead of a per-activity
        // one.
        viewModel.loadingLiveData.observe(this, ExtractorDispatcher.COMMON_OBSERVER);
        payViewModel.preservation.observe(this, new BuyFrequencyPayObserver(this, 1));
        payViewModel.errorLiveData.observe(this, new BuyFrequencyOrderObserver(this, 1));
        payViewModel.loadingLiveData.observe(this, new BuyFrequencyStatusObserver(this, 1));
    }

    @Override
    public final void initListeners() {
        EventBusManager.getInstance(this).register(this);
    }

    @OnClick({R.id.tv_buy, R.id.layout_back, R.id.cl_we_chat, R.id.iv_we_chat_selected, R.id.cl_ali_pay, R.id.iv_ali_pay_selected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                popActivity();
                return;
            case R.id.tv_buy:
                String str = this.userId;
                // A null or empty uid stops the purchase before any dialog or request.
                if (str == null || str.length() == 0) {
                    ToastUtils.showToast(this, "请登陆后再操作");
                    return;
                }
                LoadingHelper.show(this, "正在生成订单...");
                JSONObject jSONObject = new JSONObject();
                String str2 = "";
                try {
                    // With countNum "10" the extra becomes {"zfcount":"10"}; with an empty
                    // countNum it stays "" and no JSON is serialized.
                    if (!TextUtils.isEmpty(countNum)) {
                        jSONObject.put("zfcount", countNum);
                        str2 = jSONObject.toString();
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                // Only payType, price and the zfcount JSON vary between calls; the other arguments
                // are fixed for a package purchase.
                viewModel.createCashOrder(this, "2", payType, price, "0", "", "购买次数包", "13", str2);
                return;
            // Tapping either the row or its check icon sets the type and refreshes the selection
            // state.
            case R.id.cl_we_chat:
            case R.id.iv_we_chat_selected:
                this.payType = "2";
                updatePayTypeView("2");
                return;
            case R.id.cl_ali_pay:
            case R.id.iv_ali_pay_selected:
                this.payType = "1";
                updatePayTypeView("1");
                return;
            default:
                return;
        }
    }

    /**
     * Derives the selected state of both rows and both icons from one type value; any value other
     * than "1" or "2" leaves all four unselected.
     */
    public final void updatePayTypeView(String str) {
        clWeChat.setSelected("2".equals(str));
        ivWeChatSelected.setSelected("2".equals(str));
        clAliPay.setSelected("1".equals(str));
        ivAliPaySelected.setSelected("1".equals(str));
    }

    /**
     * Static and holding a WeakReference, so a queued message does not keep a finished activity in
     * memory. A message whose what is 100 triggers an order status query, and any other message is
     * ignored.
     */
    public static final class ActivityHandler extends Handler {
        public java.lang.ref.WeakReference<BuyFrequencyActivity> activityRef;

        public ActivityHandler(BuyFrequencyActivity bindActivity) {
            this.activityRef = new java.lang.ref.WeakReference<>(bindActivity);
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            BuyFrequencyActivity bindPhoneActivity = this.activityRef.get();
            // The activity is already gone, so the message is dropped.
            if (bindPhoneActivity == null) {
                return;
            }
            if (message.what == 100) {
                bindPhoneActivity.viewModel.queryOrderStatus(bindPhoneActivity, bindPhoneActivity.orderNo);
            }
        }
    }

    /**
     * A cancelled payment also cancels orderNo through the view model.
     */
    @Override // pay.PayCallback
    public final void onPayCancel() {
        ToastUtils.showToast(this, "支付取消");
        viewModel.cancelOrder(this, orderNo);
    }

    /**
     * Shows a toast only; the order is not cancelled here.
     */
    @Override // pay.PayCallback
    public final void onPayFailed() {
        ToastUtils.showToast(this, "支付失败");
    }

    @Override // pay.PayCallback
    public final void queryOrderStatus() {
        this.queryRetryCount = 0;
        viewModel.queryOrderStatus(this, orderNo);
    }

    @Override
    public final void onDestroy() {
        // shutdown stops new submissions but lets tasks already submitted finish.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        // A null token removes every pending message and callback, so no status query runs after
        // destruction.
        this.handler.removeCallbacksAndMessages(null);
        // Unregisters the same instance that initListeners registered.
        EventBusManager.getInstance(this).unregister(this);
        super.onDestroy();
    }
}
