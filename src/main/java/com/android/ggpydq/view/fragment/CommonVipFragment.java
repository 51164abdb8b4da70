/*
 * Shows the membership purchase panel: a three-column grid of price plans parsed from the stored
 * app config, two payment rows whose visibility comes from the stored pay config, a coupon list,
 * and four tip texts with coloured or tappable ranges. Tapping a plan or a coupon updates
 * selectedRmb, couponThreshold, couponValue and selectedCoupon, and can rewrite the confirm button
 * text held by statusListener's activity. Server data arrives through LiveData observers that
 * initListeners registers on three view models. Bus events arrive through handlers that loadData
 * registers and onDestroy unregisters. initListeners must run before initViews, because initViews
 * calls refreshVipInfo, which dereferences vipPriceViewModel.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;

import app.pay.EventBusManager;
import app.pay.PayCallback;

import app.account.CouponViewModel;
import app.account.OrderViewModel;
import app.account.UserViewModel;

import app.callback.OpenVipCommonVipListener;

import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorHandlingFragment;

import app.ui.callback.CommonCouponCallback;
import app.ui.callback.CommonVipCallback;
import app.ui.callback.CouponGetCallback;
import app.ui.callback.VipPayCallback;

import app.widget.ClickableLinkSpan;
import app.widget.SpaceItemDecoration;

import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.PayConfigBean;
import com.android.ggpydq.bean.VipPriceModel;
import com.android.ggpydq.event.CouponStatusEvent;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.view.activity.FeedbackActivity;
import com.android.ggpydq.view.activity.WebViewActivity;
import com.android.ggpydq.view.adapter.CouponAdapter;
import com.android.ggpydq.view.adapter.VipCenterAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PayCallback for payment outcomes, and the adapter listener interfaces for plan taps
 * (onItemClick) and coupon child-view taps (onItemChildClick).
 */
public class CommonVipFragment extends ErrorHandlingFragment implements PayCallback, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public static final int ZERO = 0;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.iv_we_chat_selected)
    public ImageView ivWeChatSelected;
    @BindView(R.id.cl_we_chat)
    public ConstraintLayout clWeChat;
    @BindView(R.id.iv_ali_pay_selected)
    public ImageView ivAliPaySelected;
    @BindView(R.id.cl_ali_pay)
    public ConstraintLayout clAliPay;
    @BindView(R.id.tv_tips2)
    public TextView tvTips2;
    @BindView(R.id.tv_tips3)
    public TextView tvTips3;
    @BindView(R.id.tv_tips4)
    public TextView tvTips4;
    @BindView(R.id.tv_tips6)
    public TextView tvTips6;
    /**
     * Read from AppPrefs in initViews; its two show-status fields decide which payment rows
     * appear, and its paytype replaces the default payType.
     */
    public PayConfigBean payConfig;
    public String wxPayShowStatus;
    public String aliPayShowStatus;
    /**
     * "2" matches the clWeChat row and "1" the clAliPay row; initViews overwrites this default
     * with the configured value, and onViewClicked changes it on tap.
     */
    public String payType = "2"; // 默认微信
    /**
     * Only compared with "4" here: for a valid VIP with memberType "4", the confirm text is a
     * fixed label whatever the plan or coupon.
     */
    public String memberType = "0";
    public String orderNo;
    public String selectedTime;
    public String selectedVipType;
    /**
     * Price of the selected plan, parsed from its rmb string; it is compared with couponThreshold
     * to decide whether the selected coupon can apply.
     */
    public double selectedRmb;
    public String analyticsSource = "个人中心"; // 数据分析来源
    public UserViewModel vipPriceViewModel;
    public List<VipPriceModel> vipPriceList = new ArrayList<>();
    public VipCenterAdapter vipAdapter;
    public OrderViewModel payViewModel;
    public CouponAdapter couponAdapter;
    public CouponViewModel couponViewModel;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.rv_coupon)
    public RecyclerView rvCoupon;
    /**
     * Minimum plan price for the selected coupon, parsed from its rmbtj field; couponValue below
     * is the discount, parsed from its rmb field.
     */
    public double couponThreshold;
    public double couponValue;
    /**
     * Coupon whose child view was tapped last; it stays null until the first such tap, and plan
     * taps touch coupon state only once it is set.
     */
    public CouponResponse selectedCoupon;
    public ArrayList couponList = new ArrayList<>();
    public String sourcePage; // 来源页面
    public OnCommonVipStatusListener statusListener;
    /**
     * When true, finishOrPrompt always confirms at once and loadCoupons returns without fetching.
     */
    public boolean fetchDisabled = false;
    /**
     * Counts finishOrPrompt calls; only the first call can lead to a coupon fetch.
     */
    public int showCount = 0;
    /**
     * Last value passed to loadCoupons, stored even when the fetch is then skipped.
     */
    public boolean forceRefresh = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_common_vip;
    }

    @Override
    public final void initViews() {
        // The config is read first so the rows can be marked selected below from the stored
        // payType rather than the field default.
        payConfig = AppPrefs.getPayConfig(activity);
        payType = payConfig.getPaytype();
        wxPayShowStatus = payConfig.getWxpayshowstatus();
        aliPayShowStatus = payConfig.getAlipayshowstatus();

        // A row shows only when its status equals "1": both rows, either one, or neither can end
        // up visible.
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

        // 根据支付类型设置单选框状态
        updatePayTypeSelection(payType);

        // Plans are laid out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(activity, 9), AutoSizeUtils.dp2px(activity, 0)));
        vipAdapter = new VipCenterAdapter();
        mRecyclerView.setAdapter(vipAdapter);

        rvCoupon.setLayoutManager(new LinearLayoutManager(activity));
        rvCoupon.setHasFixedSize(true);
        rvCoupon.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(activity, 0), AutoSizeUtils.dp2px(activity, 1)));
        couponAdapter = new CouponAdapter();
        rvCoupon.setAdapter(couponAdapter);

        // Prices are parsed synchronously from stored config; user info is requested through
        // vipPriceViewModel, which initListeners must already have created.
        loadVipPrices();
        refreshVipInfo();
    }

    @Override
    public final void loadData() {
        // Registers the two onMessage handlers below with the bus; onDestroy unregisters them.
        EventBusManager.getInstance(activity).register(this);
        // The adapters are created in initViews, so this method relies on initViews having run
        // first.
        vipAdapter.setOnItemClickListener(this);
        couponAdapter.setOnItemChildClickListener(this);
        SpannableStringBuilder builder;
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#F2BE4B"));
        builder = new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.vip_tips_2));
        // Colours characters 16 to 21 of vip_tips_2 (the end index is exclusive); the string must
        // be at least 22 characters long or setSpan throws, and editing its text means moving
        // these offsets.
        builder.setSpan(foregroundColorSpan2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips2.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips2.setText(builder);

        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#F2BE4B"));
        builder = new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.vip_tips_3));
        // Same fixed-offset rule: characters 21 to 28 of vip_tips_3 are coloured, so the string
        // needs at least 29 characters.
        builder.setSpan(foregroundColorSpan3, 21, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips3.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips3.setText(builder);

        builder = new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.vip_tips_4));
        // Each link span opens its page in WebViewActivity with the given title; the
        // LinkMovementMethod set on the TextView is what lets the spans receive taps.
        ClickableLinkSpan userProtocalLinkSpan = new ClickableLinkSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(activity, "http://agreements.example/user_agreement.html", "用户协议");
            }
        };
        ClickableLinkSpan encryProtocalLinkSpan = new ClickableLinkSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(activity, "http://agreements.example/privilege_service_agreement.html", "特权服务协议");
            }
        };
        // Offsets 19–25 and 26–34 give vip_tips_4 two link ranges with one character between them;
        // both depend on the exact resource text.
        builder.setSpan(userProtocalLinkSpan, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(encryProtocalLinkSpan, 26, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips4.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips4.setText(builder);

        builder = new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.vip_tips_6));
        // Characters 10 to 16 of vip_tips_6 open FeedbackActivity when tapped.
        builder.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(View widget) {
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
            }
        }, 10, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips6.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips6.setText(builder);
    }

    @Override
    public final void initListeners() {
        // Each provider is scoped to this fragment, so every view model lives in its
        // ViewModelStore and is built through its no-argument constructor.
        payViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OrderViewModel.class);
        vipPriceViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);

        // Each observer is tied to this fragment's lifecycle, so it gets updates only while the
        // fragment is at least started and is removed on destroy; every callback gets this
        // fragment plus an integer.
        payViewModel.cashOrder.observe(this, new VipPayCallback(this, ZERO));
        payViewModel.orderStatus.observe(this, new VipPayCallback(this, 1));
        payViewModel.cancelled.observe(this, ActionDispatcher.DISPATCH_21);
        payViewModel.errorLiveData.observe(this, new CommonVipCallback(this, 1));
        payViewModel.loadingLiveData.observe(this, new CommonCouponCallback(this, 1));

        vipPriceViewModel.userRich.observe(this, new VipPayCallback(this, 2));
        vipPriceViewModel.errorLiveData.observe(this, new CouponGetCallback(this, 1));
        vipPriceViewModel.loadingLiveData.observe(this, new CommonVipCallback(this, 2));

        couponViewModel.couponList.observe(this, new CommonCouponCallback(this, 2));
        couponViewModel.vipCoupons.observe(this, new VipPayCallback(this, 3));
        couponViewModel.usedCoupons.observe(this, new CouponGetCallback(this, ZERO));
        couponViewModel.errorLiveData.observe(this, new CommonVipCallback(this, ZERO));
        couponViewModel.loadingLiveData.observe(this, new CommonCouponCallback(this, ZERO));
    }

    public final void refreshCoupons() {
        couponViewModel.loadCoupons(this);
    }

    /**
     * Called from initViews and from the UpdateUserInfoEvent handler; it turns on the loading
     * state before the request goes out.
     */
    public final void refreshVipInfo() {
        showLoading(true);

        vipPriceViewModel.loadUserRich(this);
    }

    public final void finishOrPrompt() {
        // The counter rises before the check, so the first call sees 1 and every later call takes
        // the confirm branch.
        showCount++;

        // 仅首次进入且未开通会员时拉取优惠券，否则直接回调
        if (fetchDisabled || showCount > 1 || AppPrefs.isValidVip(activity) || AppPrefs.isValidSvip(activity)) {
            // Confirming needs statusListener to be an OpenVipCommonVipListener, because it is
            // cast to that type.
            if (statusListener != null) {
                ((OpenVipCommonVipListener) statusListener).onConfirm();
            }
            return;
        }

        // Example: fetchDisabled false and no valid VIP or SVIP; the first call makes showCount 1
        // and fetches coupons with forceRefresh true, and a second call makes it 2 and confirms
        // instead.
        loadCoupons(true);
    }

    public final void loadVipPrices() {
        // A missing config or an empty plan string only shows a toast; otherwise vipPriceList is
        // replaced by the parsed list, even if that list is empty.
        AppBootUpResponse appConfig = AppPrefs.getAppConfig(activity);
        if (appConfig != null) {
            String vipList = appConfig.getJbviplist();
            if (!TextUtils.isEmpty(vipList)) {
                Gson gson = new Gson();
                vipPriceList = gson.fromJson(vipList, new VipPriceListTypeToken().getType());
                if (vipPriceList != null && vipPriceList.size() > 0) {
                    // The first plan becomes the default selection and fills the selected fields;
                    // its rmb must parse as a number or parseDouble throws.
                    VipPriceModel item = vipPriceList.get(0);
                    item.setSelect(true);
                    selectedTime = item.getTime();
                    selectedVipType = item.getViptype();
                    selectedRmb = Double.parseDouble(item.getRmb());
                    vipAdapter.setNewData(vipPriceList);
                }
            } else {
                showToast("未获取到VIP活动数据");
            }
        } else {
            showToast("未获取到VIP活动数据");
        }
    }

    public final void loadCoupons(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        if (fetchDisabled) {
            return;
        }
        // Member type sent with the request: the SVIP type wins over the VIP type, and a
        // non-member sends "0".
        String s2 = "0";
        if (AppPrefs.isValidSvip(activity)) {
            s2 = AppPrefs.getSvipType(activity);
        } else if (AppPrefs.isValidVip(activity)) {
            s2 = AppPrefs.getVipType(activity);
        }
        String ctime = AppPrefs.getUserCtime(activity);
        // Without a stored ctime nothing is requested and no message is shown.
        if (!TextUtils.isEmpty(ctime)) {
            couponViewModel.loadCouponsByTime(this, ctime, s2);
        }
    }

    @Override
    public final void onDestroy() {
        // Unregisters from the bus before the base cleanup so no event handler runs on a destroyed
        // fragment, and stops the coupon adapter's timers.
        EventBusManager.getInstance(activity).unregister(this);
        if (couponAdapter != null) {
            couponAdapter.cancelAllTimers();
        }
        super.onDestroy();
    }

    /**
     * "2" marks the clWeChat row and its icon, "1" the clAliPay row and its icon, and any other
     * value leaves both unselected.
     */
    public final void updatePayTypeSelection(String selectedType) {
        // 更新微信支付选中状态
        clWeChat.setSelected("2".equals(selectedType));
        ivWeChatSelected.setSelected("2".equals(selectedType));

        // 更新支付宝支付选中状态
        clAliPay.setSelected("1".equals(selectedType));
        ivAliPaySelected.setSelected("1".equals(selectedType));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read only when arguments exist; if a key is absent, getString returns
        // null and that null replaces the field.
        if (getArguments() != null) {
            sourcePage = getArguments().getString("source_page");
            analyticsSource = getArguments().getString("analytics_source");
        }
    }

    /**
     * Writes straight into the confirm TextView of the listener's activity; with no listener this
     * does nothing, and any listener must be an OpenVipCommonVipListener.
     */
    public final void setConfirmText(String text) {
        if (statusListener != null) {
            ((OpenVipCommonVipListener) statusListener).activity.tvCommonConfirm.setText(text);
        }
    }

    @OnClick({R.id.cl_we_chat, R.id.cl_ali_pay})
    public void onViewClicked(View view) {
        // Both branches set payType and the visual selection together so they stay in step; clicks
        // from any other id are ignored.
        switch (view.getId()) {
            case R.id.cl_we_chat:
                payType = "2";
                updatePayTypeSelection("2");
                break;
            case R.id.cl_ali_pay:
                payType = "1";
                updatePayTypeSelection("1");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateUserInfoEvent event) {
        // Reparsing prices resets the selection to the first plan, which drops the user's earlier
        // plan choice.
        loadVipPrices();
        refreshVipInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CouponStatusEvent event) {
        // The statuses timeout, used and get all reload the coupon list; any other status is
        // ignored.
        if ("timeout".equals(event.getStatus())) {
            refreshCoupons();
        } else if ("used".equals(event.getStatus())) {
            refreshCoupons();
        } else if ("get".equals(event.getStatus())) {
            refreshCoupons();
        }
    }

    @Override
    public final void onPayCancel() {
        showToast("支付取消");
        // Cancels the order in orderNo; users without a valid VIP or SVIP then reload coupons with
        // forceRefresh false.
        payViewModel.cancelOrder(this, orderNo);

        if (!AppPrefs.isValidVip(activity) && !AppPrefs.isValidSvip(activity)) {
            loadCoupons(false);
        }
    }

    @Override
    public final void onPayFailed() {
        showToast("支付失败");
    }

    @Override
    public final void queryOrderStatus() {
        // orderNo must already hold the current order's number when this runs.
        payViewModel.queryOrderStatus(this, orderNo);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped plan's values become the selection; its rmb must parse as a number.
        VipPriceModel item = (VipPriceModel) adapter.getData().get(position);
        selectedTime = item.getTime();
        selectedVipType = item.getViptype();
        selectedRmb = Double.parseDouble(item.getRmb());

        // Only the entry at the tapped position stays selected, and then the grid is redrawn.
        for (int i = 0; i < vipPriceList.size(); i++) {
            if (i == position) {
                vipPriceList.get(i).setSelect(true);
            } else {
                vipPriceList.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();

        // With no coupon chosen yet, a plan tap only changes the selection; otherwise the coupon
        // is checked again against the new price.
        if (selectedCoupon != null) {
            // A qualifying price selects the coupon again, even if the user had deselected it
            // earlier.
            if (selectedRmb >= couponThreshold) {
                selectedCoupon.setSelected(true);

                // The amount is truncated to a whole number: price 68.5 and coupon 10 give (int)
                // 58.5 = 58, shown with a discount of (int) 10 = 10.
                int payAmount = (int) (selectedRmb - couponValue);
                String v_tip = "以" + payAmount + "元续费（优惠" + (int) couponValue + "元)";
                String p_tip = "以" + payAmount + "元开通（优惠" + (int) couponValue + "元)";

                // Valid VIPs get the v_tip wording and others the p_tip wording, but memberType
                // "4" shows a fixed label instead.
                if (AppPrefs.isValidVip(activity)) {
                    if ("4".equals(memberType)) {
                        setConfirmText("终身会员");
                    } else {
                        setConfirmText(v_tip);
                    }
                } else {
                    setConfirmText(p_tip);
                }
            } else {
                // Below the threshold the coupon is deselected and the confirm text goes back to
                // the undiscounted wording.
                selectedCoupon.setSelected(false);

                String v_tip = "立即续费";
                String p_tip = "立即开通";

                if (AppPrefs.isValidVip(activity)) {
                    if ("4".equals(memberType)) {
                        setConfirmText("终身会员");
                    } else {
                        setConfirmText(v_tip);
                    }
                } else {
                    setConfirmText(p_tip);
                }
            }

            // Redraws the coupon list so the changed selected flag shows.
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click records the coupon and parses its threshold and value, but only the
        // iv_selected view toggles it; both fields must parse as numbers.
        selectedCoupon = (CouponResponse) adapter.getData().get(position);
        couponThreshold = Double.parseDouble(selectedCoupon.getRmbtj());
        couponValue = Double.parseDouble(selectedCoupon.getRmb());

        if (view.getId() == R.id.iv_selected) {
            // Tapping a selected coupon clears it and restores the undiscounted confirm text.
            if (selectedCoupon.isSelected()) {
                selectedCoupon.setSelected(false);

                String v_tip = "立即续费";
                String p_tip = "立即开通";

                if (AppPrefs.isValidVip(activity)) {
                    if ("4".equals(memberType)) {
                        setConfirmText("终身会员");
                    } else {
                        setConfirmText(v_tip);
                    }
                } else {
                    setConfirmText(p_tip);
                }
            } else {
                // Selecting needs the current plan price to reach the threshold; for example,
                // threshold 30 with a 25 plan shows the toast with 30 and leaves the coupon
                // unselected.
                if (selectedRmb >= couponThreshold) {
                    selectedCoupon.setSelected(true);

                    int payAmount = (int) (selectedRmb - couponValue);
                    String v_tip = "以" + payAmount + "元续费（优惠" + (int) couponValue + "元)";
                    String p_tip = "以" + payAmount + "元开通（优惠" + (int) couponValue + "元)";

                    if (AppPrefs.isValidVip(activity)) {
                        if ("4".equals(memberType)) {
                            setConfirmText("终身会员");
                        } else {
                            setConfirmText(v_tip);
                        }
                    } else {
                        setConfirmText(p_tip);
                    }
                } else {
                    showToast("优惠券需要满" + (int) couponThreshold + "元才能使用");
                }
            }

            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must be set before finishOrPrompt or setConfirmText can reach the host, and both of them
     * cast it to OpenVipCommonVipListener.
     */
    public void setOnCommonVipStatusListener(OnCommonVipStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Implemented by the host; finishOrPrompt calls onConfirm when no coupon fetch is needed.
     */
    public interface OnCommonVipStatusListener {
        void onConfirm();
    }
}
