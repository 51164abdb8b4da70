/*
 * Shows the super VIP purchase screen: a three-column grid of price plans, a coupon list, a
 * one-item super coupon section, payment method rows shown according to the stored pay config, and
 * tip texts with colored ranges and tappable links. initListeners creates three view models and
 * wires their LiveData to callback objects, and initViews then sets up the lists and starts the
 * price, coupon and super VIP info loads. The selected plan, coupon amounts and discounted confirm
 * text live in shared fields that both loadVipPrices and the vipPrices observer rewrite.
 * checkAndPay counts attempts and either fetches coupons using the stored user ctime or hands off
 * to the listener's onConfirm. EventBus messages about coupons or user info trigger reloads.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.pay.EventBusManager;
import app.pay.PayCallback;

import app.util2.AppPrefs;

import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.PayConfigBean;
import com.android.ggpydq.bean.SVipPriceModel;
import com.android.ggpydq.bean.VipPricesResponse;
import com.android.ggpydq.event.CouponStatusEvent;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.view.activity.FeedbackActivity;
import com.android.ggpydq.view.activity.WebViewActivity;
import com.android.ggpydq.view.adapter.CouponAdapter;
import com.android.ggpydq.view.adapter.SuperCouponAdapter;
import com.android.ggpydq.view.adapter.VipSuperAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.callback.OpenVipSuperVipListener;

import app.ui.callback.CashOrderObserver;
import app.ui.callback.SuperVipCallback;
import app.ui.callback.SuperVipListener;
import app.ui.callback.VipCouponHandler;

import app.account.CouponViewModel;
import app.account.OrderViewModel;
import app.account.VipPricesObserver;
import app.account.UserViewModel;

import app.widget.ClickableLinkSpan;
import app.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.dispatch.ErrorHandlingFragment;


import io.reactivex.Observable;

import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements PayCallback so the payment flow can report back through queryOrderStatus, onPayCancel
 * and onPayFailed, which act on orderId.
 */
public class SuperVipFragment extends ErrorHandlingFragment implements PayCallback {

  /**
   * Host callback that checkAndPay invokes to go ahead with payment.
   */
  public interface SuperVipStatusListener {
    void onConfirm();
  }

  public static final int DEFAULT_INDEX = 0;

  @BindView(R.id.tv_tips2)
  public
  TextView tvTips2;
  @BindView(R.id.tv_tips3)
  public
  TextView tvTips3;

  /**
   * Loaded from AppPrefs in initViews; its paytype and show-status strings decide which payment
   * rows appear and which one starts selected.
   */
  public PayConfigBean payConfig;
  public String wechatShowStatus;
  public String alipayShowStatus;
  public SuperVipStatusListener statusListener;

  @BindView(R.id.cl_we_chat)
  public
  ConstraintLayout clWeChat;
  @BindView(R.id.cl_ali_pay)
  public
  ConstraintLayout clAliPay;
  @BindView(R.id.iv_we_chat_selected)
  public
  ImageView ivWeChatSelected;
  @BindView(R.id.iv_ali_pay_selected)
  public
  ImageView ivAliPaySelected;

  @BindView(R.id.tv_tips4)
  public
  TextView tvTips4;
  @BindView(R.id.tv_tips6)
  public
  TextView tvTips6;

  public VipSuperAdapter vipAdapter;
  public CouponAdapter couponAdapter;

  /**
   * Replaced wholesale on each load, and its first entry becomes the selected plan.
   */
  public List<SVipPriceModel> priceList = new ArrayList<>();
  public SVipPriceModel selectedPriceModel;
  public String selectedTime;
  public String selectedVipType;
  /**
   * Parsed from the selected plan's rmb string, so a null or non-numeric value throws during
   * loading.
   */
  public double selectedPrice;

  public CouponViewModel superVipViewModel;
  public OrderViewModel orderViewModel;
  public UserViewModel couponViewModel;
  public ArrayList pendingList = new ArrayList<>();
  public String orderId;

  /**
   * Payment channel code: "2" selects the WeChat row and "1" the Alipay row, matching
   * updatePayTypeSelection; initViews replaces this default with the stored pay config value.
   */
  public String payType = "2";
  public String analyticsSource = "个人中心";

  @BindView(R.id.recyclerView)
  public
  RecyclerView mRecyclerView;
  @BindView(R.id.rv_coupon)
  public
  RecyclerView rvCoupon;
  @BindView(R.id.rv_super_coupon)
  public
  RecyclerView rvSuperCoupon;

  public SuperCouponAdapter superCouponAdapter;
  /**
   * Holds only the one selected plan, so the super coupon section shows that plan's own coupon.
   */
  public List<SVipPriceModel> superCouponList = new ArrayList<>();

  public String sourcePage;

  /**
   * minPrice is the threshold selectedPrice must reach for selectedCoupon to count; baseDiscount
   * is then subtracted in addition to the plan coupon.
   */
  public double minPrice;
  public double baseDiscount;
  public CouponResponse selectedCoupon;

  @BindView(R.id.ll_coupon)
  public
  LinearLayout llCoupon;
  @BindView(R.id.ll_super_coupon)
  public
  LinearLayout llSuperCoupon;

  /**
   * Coupon id and amount strings copied from the selected plan; both must be non-empty before the
   * amount is parsed.
   */
  public String couponId;
  public String couponAmount;

  /**
   * requestCount counts checkAndPay calls and, together with skipCouponCheck, decides whether a
   * call fetches coupons or confirms; waitingForPay is set when a call fetches coupons.
   */
  public int requestCount = 0;
  public boolean waitingForPay = false;
  public boolean skipCouponCheck = false;

  /**
   * Plan coupon amount in yuan used in the confirm text; reset to 0 whenever the plan offers no
   * positive coupon.
   */
  public double couponDiscount = 0;

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_super_vip;
  }

  @Override
  public final boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public final void initViews() {
    payConfig = AppPrefs.getPayConfig(activity);
    payType = payConfig.getPaytype();
    wechatShowStatus = payConfig.getWxpayshowstatus();
    alipayShowStatus = payConfig.getAlipayshowstatus();

    // A show status of "1" makes a payment row visible; any other value, including null, hides it,
    // so both rows can end up hidden.
    if ("1".equals(wechatShowStatus) && "1".equals(alipayShowStatus)) {
      clWeChat.setVisibility(View.VISIBLE);
      clAliPay.setVisibility(View.VISIBLE);
    } else if ("1".equals(wechatShowStatus)) {
      clWeChat.setVisibility(View.VISIBLE);
      clAliPay.setVisibility(View.GONE);
    } else if ("1".equals(alipayShowStatus)) {
      clWeChat.setVisibility(View.GONE);
      clAliPay.setVisibility(View.VISIBLE);
    } else {
      clWeChat.setVisibility(View.GONE);
      clAliPay.setVisibility(View.GONE);
    }

    // If the stored paytype is neither "1" nor "2", no payment row is marked selected.
    updatePayTypeSelection(payType);

    // Plans are laid out three per row; spacing values are given in dp and converted to pixels.
    mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.addItemDecoration(
        new SpaceItemDecoration(AutoSizeUtils.dp2px(activity, 9), AutoSizeUtils.dp2px(activity, 0)));

    vipAdapter = new VipSuperAdapter();
    mRecyclerView.setAdapter(vipAdapter);

    rvCoupon.setLayoutManager(new LinearLayoutManager(activity));
    rvCoupon.setHasFixedSize(true);
    rvCoupon.addItemDecoration(
        new SpaceItemDecoration(AutoSizeUtils.dp2px(activity, 0), AutoSizeUtils.dp2px(activity, 1)));

    couponAdapter = new CouponAdapter();
    rvCoupon.setAdapter(couponAdapter);

    rvSuperCoupon.setLayoutManager(new LinearLayoutManager(activity));
    rvSuperCoupon.setHasFixedSize(true);
    rvSuperCoupon.addItemDecoration(
        new SpaceItemDecoration(AutoSizeUtils.dp2px(activity, 0), AutoSizeUtils.dp2px(activity, 1)));

    superCouponAdapter = new SuperCouponAdapter();
    rvSuperCoupon.setAdapter(superCouponAdapter);

    // loadCoupons and loadSuperVipInfo dereference couponViewModel, which is assigned in
    // initListeners, so that method must already have run; loadVipPrices also needs vipAdapter and
    // superCouponAdapter created above.
    loadVipPrices();
    loadCoupons();
    loadSuperVipInfo();
  }

  @Override
  public final void loadData() {
    // Registers for CouponStatusEvent and UpdateUserInfoEvent; onDestroy unregisters.
    EventBusManager.getInstance(activity).register(this);
    // One builder is reused for all four tip texts; each later block calls clear() first, which
    // removes both the previous text and its spans.
    SpannableStringBuilder spannableString = new SpannableStringBuilder(); {
      String content2 = getResources().getString(R.string.vip_tips_2);
      // Offsets are character positions in the resource string with the end exclusive; if
      // vip_tips_2 is shorter than 22 characters, setSpan throws IndexOutOfBoundsException, so the
      // ranges must follow any change to the string.
      int color2StartIndex2 = 16;
      int color2EndIndex2 = 22;
      spannableString.append(content2);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F2BE4B")), color2StartIndex2,
          color2EndIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvTips2.setMovementMethod(LinkMovementMethod.getInstance());
      tvTips2.setText(spannableString);
    } {
      spannableString.clear();
      String content3 = getResources().getString(R.string.vip_tips_3);
      int color2StartIndex3 = 21;
      int color2EndIndex3 = 29;
      spannableString.append(content3);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F2BE4B")), color2StartIndex3,
          color2EndIndex3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvTips3.setMovementMethod(LinkMovementMethod.getInstance());
      tvTips3.setText(spannableString);
    }
     {
      // Each of the two clickable ranges in vip_tips_4 opens an agreement page in WebViewActivity
      // with the given title; LinkMovementMethod on the view is what lets these spans receive
      // taps.
      ClickableLinkSpan clickLink1 = new ClickableLinkSpan() {
        @Override
        public void onClick(View view) {
          WebViewActivity.start(activity, "http://docs.example/yhxy_ggpydq.html", "用户协议");
        }
      };
      ClickableLinkSpan clickLink2 = new ClickableLinkSpan() {
        @Override
        public void onClick(View view) {
          WebViewActivity.start(activity, "http://docs.example/tqfwxy_ggpydq.html", "特权服务协议");
        }
      };
      // Ranges 19 to 25 and 26 to 34 leave the character at index 25 unlinked between the two
      // links.
      int linkStartLink1 = 19;
      int linkEndLink1 = 25;
      int linkStartLink2 = 26;
      int linkEndLink2 = 34;
      spannableString.clear();
      String content4 = getResources().getString(R.string.vip_tips_4);
      spannableString.append(content4);
      spannableString.setSpan(clickLink1, linkStartLink1, linkEndLink1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(clickLink2, linkStartLink2, linkEndLink2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvTips4.setMovementMethod(LinkMovementMethod.getInstance());
      tvTips4.setText(spannableString);
    }
     {
      // Tapping the linked range of vip_tips_6 opens FeedbackActivity.
      ClickableLinkSpan clickLink = new ClickableLinkSpan() {
        @Override
        public void onClick(View view) {
          activity.startActivity(new Intent(activity, FeedbackActivity.class));
        }
      };
      spannableString.clear();
      String content6 = getResources().getString(R.string.vip_tips_6);
      int linkStart6 = 10;
      int linkEnd6 = 17;
      spannableString.append(content6);
      spannableString.setSpan(clickLink, linkStart6, linkEnd6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvTips6.setMovementMethod(LinkMovementMethod.getInstance());
      tvTips6.setText(spannableString);
    }
    // Relies on the adapters created in initViews; each handler is built with this fragment and an
    // integer.
    vipAdapter.setOnItemClickListener(new SuperVipCallback(this, 0));
    couponAdapter.setOnItemChildClickListener(new SuperVipListener(this, 0));
    superCouponAdapter.setOnItemChildClickListener(new VipCouponHandler(this, 0));
  }

  @Override
  public final void initListeners() {
    // Each view model is scoped to this fragment and built by NewInstanceFactory, which needs a
    // public no-argument constructor; couponViewModel holds the UserViewModel and
    // superVipViewModel holds the CouponViewModel.
    orderViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OrderViewModel.class);
    couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
    superVipViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);

    // Observers registered with this fragment as owner receive values only while it is at least
    // started, and they are removed when it is destroyed.
    orderViewModel.cashOrder.observe(this, new CashOrderObserver(this, 0));
    orderViewModel.orderStatus.observe(this, new VipCouponHandler(this, 1));
    orderViewModel.errorLiveData.observe(this, new CashOrderObserver(this, 1));
    orderViewModel.loadingLiveData.observe(this, new SuperVipCallback(this, 2));

    // Repeats the plan selection done in loadVipPrices for data delivered to the user view model,
    // and also writes the discounted confirm text.
    couponViewModel.vipPrices.observe(this, new Observer<VipPricesResponse>() {
      @Override
      public final void onChanged(VipPricesResponse response) {
        String jbsviplist = response.getJbsviplist();
        // An empty or null list string leaves the current selection and adapters untouched.
        if (!TextUtils.isEmpty(jbsviplist)) {
          priceList = new Gson().fromJson(jbsviplist, new VipPricesTypeToken().getType());
          if (priceList != null && priceList.size() > 0) {
            selectedPriceModel = priceList.get(0);
            selectedPriceModel.setSelect(true);

            selectedPriceModel.setCouponSelect(true);

            selectedTime = selectedPriceModel.getTime();
            selectedVipType = selectedPriceModel.getViptype();
            selectedPrice = Double.parseDouble(selectedPriceModel.getRmb());
            selectedPriceModel.getRmb();
            vipAdapter.setNewData(priceList);

            couponId = selectedPriceModel.getYhqid();
            couponAmount = selectedPriceModel.getYhrmb();

            if (!TextUtils.isEmpty(couponId) && !TextUtils.isEmpty(couponAmount)) {
              couponDiscount = Double.parseDouble(couponAmount);

              if (couponDiscount > 0) {
                llSuperCoupon.setVisibility(View.VISIBLE);
                if (selectedCoupon != null) {
                  // When selectedPrice reaches minPrice, both baseDiscount and the plan coupon are
                  // subtracted. Example: price 68, baseDiscount 10.5 and coupon 5 give 52.5, shown
                  // as 52, with a total discount of (int) 15.5 = 15; the casts truncate, so each
                  // shown figure can be up to one yuan below the exact value.
                  if (selectedPrice >= minPrice) {
                    // The selected coupon applies on top of the super VIP discount
                    selectedCoupon.setSelected(true);

                    double finalPrice = selectedPrice - baseDiscount - couponDiscount;
                    int priceInt = (int) finalPrice;
                    int totalDiscount = (int) (baseDiscount + couponDiscount);

                    // isValidSvip only switches the wording between renewal and first opening; the
                    // numbers are the same.
                    if (AppPrefs.isValidSvip(activity)) {
                      setConfirmText("以" + priceInt + "元续费（优惠" + totalDiscount + "元）");
                    } else {
                      setConfirmText("以" + priceInt + "元开通（优惠" + totalDiscount + "元）");
                    }
                  } else {
                    // Below minPrice the selected coupon is deselected and only the plan coupon is
                    // taken off: price 30 with coupon 5 shows 25 with a discount of 5.
                    selectedCoupon.setSelected(false);

                    double finalPrice = selectedPrice - couponDiscount;
                    int priceInt = (int) finalPrice;

                    if (AppPrefs.isValidSvip(activity)) {
                      setConfirmText("以" + priceInt + "元续费（优惠" + (int) couponDiscount + "元）");
                    } else {
                      setConfirmText("以" + priceInt + "元开通（优惠" + (int) couponDiscount + "元）");
                    }
                  }
                } else {
                  // With no selected coupon, only the plan coupon applies.
                  double finalPrice = selectedPrice - couponDiscount;
                  int priceInt = (int) finalPrice;

                  if (AppPrefs.isValidSvip(activity)) {
                    setConfirmText("以" + priceInt + "元续费（优惠" + (int) couponDiscount + "元）");
                  } else {
                    setConfirmText("以" + priceInt + "元开通（优惠" + (int) couponDiscount + "元）");
                  }
                }
              } else {
                // A zero or negative amount hides the super coupon section, but the plan is still
                // put into the super coupon list below.
                llSuperCoupon.setVisibility(View.GONE);
                couponDiscount = 0;
              }

              // A new one-item list of the selected plan is built and handed to the adapter each
              // time.
              superCouponList = new ArrayList<>();
              superCouponList.add(selectedPriceModel);
              superCouponAdapter.setNewData(superCouponList);
            } else {
              llSuperCoupon.setVisibility(View.GONE);
              couponDiscount = 0;
            }
          }
        }
      }
    });

    couponViewModel.userRich.observe(this, new SuperVipListener(this, 2));
    couponViewModel.errorLiveData.observe(this, new VipCouponHandler(this, 2));
    couponViewModel.loadingLiveData.observe(this, new CashOrderObserver(this, 2));

    superVipViewModel.couponList.observe(this, new SuperVipCallback(this, 3));
    superVipViewModel.vipCoupons.observe(this, new SuperVipListener(this, 3));
    superVipViewModel.usedCoupons.observe(this, new VipCouponHandler(this, 3));
    superVipViewModel.errorLiveData.observe(this, new SuperVipCallback(this, 1));
    superVipViewModel.loadingLiveData.observe(this, new SuperVipListener(this, 1));
  }

  /**
   * Must be given an OpenVipSuperVipListener, since checkAndPay and setConfirmText cast to it;
   * until one is set, confirming and confirm text updates do nothing.
   */
  public void setOnSuperVipStatusListener(SuperVipStatusListener listener) {
    this.statusListener = listener;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage(CouponStatusEvent event) {
    if ("timeout".equals(event.getStatus())) {
      refreshCoupons();
    } else if ("used".equals(event.getStatus())) {
      refreshCoupons();
    } else if ("get".equals(event.getStatus())) {
      refreshCoupons();
    }
  }

  public final void refreshCoupons() {
    superVipViewModel.loadCoupons(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage(UpdateUserInfoEvent event) {
    loadVipPrices();
    loadCoupons();
    loadSuperVipInfo();
  }

  /**
   * Example: with skipCouponCheck false, a user with neither a valid VIP nor a valid SVIP fetches
   * coupons on the first call (requestCount 1) and reaches onConfirm on the second; members, and
   * calls with skipCouponCheck true, go straight to onConfirm. requestCount is not reset here.
   */
  public final void checkAndPay() {
    requestCount++;

    // On the first attempt by a user without VIP, coupons are fetched instead of confirming
    if (!skipCouponCheck && requestCount <= 1
        && !(AppPrefs.isValidVip(activity) || AppPrefs.isValidSvip(activity))) {
      waitingForPay = true;

      if (!skipCouponCheck) {
        // viptype starts at "0" and takes the stored SVIP type if that is valid, otherwise the VIP
        // type.
        String viptype = "0";
        if (AppPrefs.isValidSvip(activity)) {
          viptype = AppPrefs.getSvipType(activity);
        } else if (AppPrefs.isValidVip(activity)) {
          viptype = AppPrefs.getVipType(activity);
        }
        String finalViptype = viptype;
        String userCtime = AppPrefs.getUserCtime(activity);
        // Without a stored ctime no request is made, but waitingForPay is already true and
        // requestCount has advanced, so the next call confirms.
        if (!TextUtils.isEmpty(userCtime)) {
          superVipViewModel.loadCouponsByTime(this, userCtime, finalViptype);
        }
      }
    } else {
      if (statusListener != null) {
        ((OpenVipSuperVipListener) statusListener).onConfirm();
      }
    }
  }

  /**
   * Same plan selection as the vipPrices observer, but read from the stored boot-up config and
   * without changing the confirm text; a missing config or an empty list string shows a toast
   * instead.
   */
  public final void loadVipPrices() {
    AppBootUpResponse appConfig = AppPrefs.getAppConfig(activity);
    if (appConfig != null) {
      String jbsviplist = appConfig.getJbsviplist();
      if (!TextUtils.isEmpty(jbsviplist)) {
        priceList = new Gson().fromJson(jbsviplist, new PriceListTypeToken().getType());
        // An empty parsed array changes nothing and shows no toast.
        if (priceList != null && priceList.size() > 0) {
          selectedPriceModel = priceList.get(0);
          selectedPriceModel.setSelect(true);

          selectedPriceModel.setCouponSelect(true);

          selectedTime = selectedPriceModel.getTime();
          selectedVipType = selectedPriceModel.getViptype();
          // A null or non-numeric rmb string makes parseDouble throw here.
          selectedPrice = Double.parseDouble(selectedPriceModel.getRmb());
          selectedPriceModel.getRmb();
          vipAdapter.setNewData(priceList);

          couponId = selectedPriceModel.getYhqid();
          couponAmount = selectedPriceModel.getYhrmb();

          if (!TextUtils.isEmpty(couponId) && !TextUtils.isEmpty(couponAmount)) {
            // couponAmount must parse as a number, or NumberFormatException is thrown.
            couponDiscount = Double.parseDouble(couponAmount);

            if (couponDiscount > 0) {
              llSuperCoupon.setVisibility(View.VISIBLE);
            } else {
              llSuperCoupon.setVisibility(View.GONE);
              couponDiscount = 0;
            }

            superCouponList = new ArrayList<>();
            superCouponList.add(selectedPriceModel);
            superCouponAdapter.setNewData(superCouponList);
          } else {
            llSuperCoupon.setVisibility(View.GONE);
            couponDiscount = 0;
          }
        }
      } else {
        showToast("未获取到VIP活动数据");
      }
    } else {
      showToast("未获取到VIP活动数据");
    }
  }

  public final void loadCoupons() {
    // Shows the loading indicator before asking the user view model to load.
    showLoading(true);
    couponViewModel.loadUserRich(this);
  }

  public final void loadSuperVipInfo() {
    // Sends the stored ctime and the VIP type, not the SVIP type; the request and ParserDispatcher
    // parsing run on the io scheduler, and results are observed on the main thread.
    String ctime = AppPrefs.getUserCtime(activity);
    String viptype = AppPrefs.getVipType(activity);
    UserViewModel userViewModel = this.couponViewModel;
    HashMap<String, Object> params = new HashMap<>();
    params.put("ctime", ctime);
    params.put("viptype", viptype);
    Observable request = ApiService.getInstance().getSuperVipInfo(params)
        .map(ParserDispatcher.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    // Bound to this fragment's lifecycle; results are delivered to the view model
    ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(this)).apply(request)).subscribe(new VipPricesObserver(userViewModel, userViewModel));
  }

  /**
   * Does nothing until a listener is set; otherwise it writes straight into the host activity's
   * tvSuperConfirm view.
   */
  public final void setConfirmText(String text) {
    if (statusListener != null) {
      ((OpenVipSuperVipListener) statusListener).activity.tvSuperConfirm.setText(text);
    }
  }

  /**
   * Each payment row and its check icon are selected together, so exactly one pair is selected for
   * "1" or "2" and neither for any other code.
   */
  public final void updatePayTypeSelection(String type) {
    clWeChat.setSelected("2".equals(type));
    ivWeChatSelected.setSelected("2".equals(type));
    clAliPay.setSelected("1".equals(type));
    ivAliPaySelected.setSelected("1".equals(type));
  }

  @OnClick({
          R.id.cl_we_chat,
          R.id.cl_ali_pay
  })
  public void onViewClicked(View view) {
    // Tapping a row updates both payType and the visual selection.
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

  @Override
  public final void queryOrderStatus() {
    // Asks the order view model for the status of the order in orderId.
    orderViewModel.queryOrderStatus(this, orderId);
  }

  @Override
  public final void onPayCancel() {
    showToast("支付取消");
    // Besides the toast, cancels the order in orderId through the order view model.
    orderViewModel.cancelOrder(this, orderId);
  }

  @Override
  public final void onPayFailed() {
    showToast("支付失败");
  }

  @Override
  public final void onDestroy() {
    // Unregisters from EventBus before teardown; cancelAllTimers is null-guarded because
    // couponAdapter exists only once initViews has run.
    EventBusManager.getInstance(activity).unregister(this);
    if (couponAdapter != null) {
      couponAdapter.cancelAllTimers();
    }
    super.onDestroy();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    BaseBundle arguments = getArguments();
    // Both values are read only when the arguments are non-null. analyticsSource takes whatever the bundle
    // holds for "analytics_source", including null.
    if (arguments != null) {
      // sourcePage stays null when no arguments were passed.
      sourcePage = arguments.getString("source_page");
      analyticsSource = getArguments().getString("analytics_source");
    }
  }
}
