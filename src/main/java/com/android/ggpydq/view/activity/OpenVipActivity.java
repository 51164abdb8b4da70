/*
 * Hosts a two-page membership purchase screen: a ViewPager holding one CommonVipFragment and one
 * SuperVipFragment, with a SlidingTabLayout as its header. initViews reads the launching bundle
 * and passes the same source values to both fragments. It then wires their status listeners, the
 * adapter and the page listener, and may jump straight to the second page. initData creates the
 * UserViewModel and attaches lifecycle-bound observers, and onResume hands that view model to the
 * count request. The back key and the back views go through currentTab to the visible fragment
 * instead of closing the screen, and the two confirm buttons read selection state from the
 * fragments to build an order.
 */
package com.android.ggpydq.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.account.PreservationCountObserver;
import app.account.UserViewModel;
import app.analytics.CommonUtils;
import app.api.ApiClient;
import app.api.RxLifecycle;
import app.callback.ActivityResultObserver;
import app.callback.BackBottomScrollListener;
import app.callback.CallbackRouter;
import app.callback.OpenVipCommonVipListener;
import app.callback.OpenVipPageChangeListener;
import app.callback.OpenVipPagerAdapter;
import app.callback.OpenVipSuperVipListener;
import app.ui.CallbackDispatcher;
import app.util2.AppPrefs;
import app.util2.MiscUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.fragment.CommonVipFragment;
import com.android.ggpydq.view.fragment.SuperVipFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public class OpenVipActivity extends BaseActivity {

    public String sourcePage;
    /**
     * Default entrance label for analytics. initViews overwrites it when a launching bundle
     * exists, and it becomes null if that bundle lacks the key, because Bundle.getString returns
     * null for a missing key.
     */
    public String analyticsSource = "个人中心";
    public String[] tabTitles = new String[]{"普通会员", "超级会员"};
    /**
     * Raw list of the pages in tab order: index 0 is the common fragment and index 1 the super
     * fragment. The tab font loop in initViews runs once per entry.
     */
    public ArrayList fragments;
    /**
     * Decides where back presses go. A value of 0 routes them to the common fragment, and any
     * other value routes them to the super fragment. Read by onKeyDown and onViewClicked.
     */
    public int currentTab = DEFAULT_TAB_POSITION;
    /**
     * Compile-time constant, so currentTab can use it as an initializer even though it is declared
     * below.
     */
    public static final int DEFAULT_TAB_POSITION = 0;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.view_back_bottom)
    public View viewBackBottom;
    @BindView(R.id.view_status)
    public View viewStatus;

    @BindView(R.id.iv_common_vip)
    public RelativeLayout ivCommonVip;
    @BindView(R.id.iv_super_vip)
    public RelativeLayout ivSuperVip;

    @BindView(R.id.tv_vip_tips)
    public TextView tvVipTips;
    @BindView(R.id.tv_vip_times)
    public TextView tvVipTimes;

    @BindView(R.id.tv_super_vip_tips)
    public TextView tvSuperVipTips;
    @BindView(R.id.tv_super_vip_times)
    public TextView tvSuperVipTimes;
    @BindView(R.id.tv_super_vip_char_num)
    public TextView tvSuperVipCharNum;
    public UserViewModel viewModel;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.tv_common_confirm)
    public TextView tvCommonConfirm;
    @BindView(R.id.tv_super_confirm)
    public TextView tvSuperConfirm;
    /**
     * Same instances as entries 0 and 1 of fragments, kept typed so the back and confirm handlers
     * can reach each fragment's selection state directly.
     */
    public CommonVipFragment commonVipFragment;
    public SuperVipFragment superVipFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public final void initListeners() {
        appBar.addOnOffsetChangedListener(new BackBottomScrollListener(this));
    }

    @Override
    public final void initViews() {
        // Launch values arrive nested under "key_data". Without that bundle, sourcePage stays null
        // and analyticsSource keeps its default.
        Bundle bundle = getIntent().getBundleExtra("key_data");
        if (bundle != null) {
            sourcePage = bundle.getString("source_page");
            analyticsSource = bundle.getString("analytics_source");
        }

        fragments = new ArrayList();

        CommonVipFragment commonVipFragment;
        String str = sourcePage;
        String str2 = analyticsSource;
        // Both fragments receive identical arguments, so their own reports carry the same entrance
        // page and source label as this activity.
        commonVipFragment = new CommonVipFragment();
        bundle = new Bundle();
        bundle.putString("source_page", str);
        bundle.putString("analytics_source", str2);                                //analytics_source 传给CommonVipFragment
        commonVipFragment.setArguments(bundle);
        this.commonVipFragment = commonVipFragment;

        SuperVipFragment superVipFragment;
        str = sourcePage;
        str2 = analyticsSource;
        superVipFragment = new SuperVipFragment();
        bundle = new Bundle();
        bundle.putString("source_page", str);
        bundle.putString("analytics_source", str2);                                //analytics_source 传给SuperVipFragment
        superVipFragment.setArguments(bundle);
        this.superVipFragment = superVipFragment;

        fragments.add(this.commonVipFragment);
        fragments.add(this.superVipFragment);

        // Each fragment reports its status changes back to this activity through a listener that
        // holds the activity.
        commonVipFragment.setOnCommonVipStatusListener(new OpenVipCommonVipListener(this));
        superVipFragment.setOnSuperVipStatusListener(new OpenVipSuperVipListener(this));

        mViewPager.setAdapter(new OpenVipPagerAdapter(this, getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new OpenVipPageChangeListener(this));
        mTabLayout.setViewPager(mViewPager);
        // Sets the custom tab font on each title, one tab per fragment. A null title view is
        // skipped, and the font file is read from assets again for every tab.
        for (int i = 0; i < fragments.size(); i++) {
            TextView textView = mTabLayout.getTitleView(i);
            if (textView != null) {
                textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/tab.ttf"));
            }
        }

        // 从金牌主播弹框进入时直接显示超级会员页
        if ("金牌主播弹框".equals(analyticsSource)) {
            // Index 1 is the super page; false switches to it without the slide animation.
            mViewPager.setCurrentItem(1, false);
        }

        // Reports the entrance once per initViews call, using the label resolved from the bundle
        // or the default.
        CommonUtils.reportEntranceOpenVip("entrance", analyticsSource);
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds UserViewModel through its no-argument constructor, scoped to
        // this activity. onResume passes this instance to the count request, so initData must have
        // run before onResume.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);

        // Each observer is bound to this activity's lifecycle, so LiveData delivers updates only
        // while the activity is started and drops the observers when it is destroyed.
        viewModel.preservationCount.observe(this, new ActivityResultObserver(this, 15));
        viewModel.errorLiveData.observe(this, new CallbackDispatcher(this, 12));
        viewModel.loadingLiveData.observe(this, new CallbackRouter(this, 16));

    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // While the activity is alive, the back key is consumed (true is returned) and the current
        // page decides what happens. Other keys, or a dead activity, fall through to the default
        // handling.
        if (isAlive() && i == KeyEvent.KEYCODE_BACK) {
            switch (currentTab) {
                case DEFAULT_TAB_POSITION:
                    commonVipFragment.finishOrPrompt();
                    break;
                default:
                    superVipFragment.checkAndPay();
                    break;
            }
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is requested only for a live activity whose count view is bound and whose
        // stored state passes AppPrefs.isValidSvip. Every other case hides the count view.
        if (isAlive() && tvSuperVipCharNum != null && AppPrefs.isValidSvip(activity)) {
            // 请求次数，订阅随页面生命周期释放
            Observable request = ApiClient.requestPreservationCount();
            // The converter ties the subscription to this activity's lifecycle, so no manual
            // dispose call is needed when the screen goes away.
            AutoDisposeConverter converter = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
            PreservationCountObserver observer = new PreservationCountObserver(viewModel, viewModel);
            Objects.requireNonNull(observer, "observer is null");
            ((ObservableSubscribeProxy) request.as(converter)).subscribe(observer);
        } else {
            tvSuperVipCharNum.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.view_back_bottom, R.id.tv_common_confirm, R.id.tv_super_confirm, R.id.layout_back})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; the binding class routes all four clickable views
        // into this one method.
        switch (view.getId()) {
            case R.id.view_back_bottom:
            case R.id.layout_back:
                // The back views act like the back key while the activity is alive. Otherwise the
                // activity is popped directly.
                if (isAlive()) {
                    switch (currentTab) {
                        case DEFAULT_TAB_POSITION:
                            commonVipFragment.finishOrPrompt();
                            break;
                        default:
                            superVipFragment.checkAndPay();
                            break;
                    }
                } else
                    popActivity();
                break;
            case R.id.tv_common_confirm:
                CommonVipFragment commonVipFragment = this.commonVipFragment;
                // When the user is not logged in, the fragment handles going to login and no order
                // is created.
                if (!commonVipFragment.isLoggedIn()) {
                    commonVipFragment.navigateToLogin();
                } else {
                    // A memberType of "4" makes the tap do nothing: no loading indicator, no order
                    // and no report.
                    if (!"4".equals(commonVipFragment.memberType)) {
                        commonVipFragment.showLoading(true);
                        String yhqid = "";
                        // A coupon id is used only when a coupon has been chosen and is still
                        // marked selected.
                        if (null != commonVipFragment.selectedCoupon && commonVipFragment.selectedCoupon.isSelected()) {
                            yhqid = commonVipFragment.selectedCoupon.getYhqid();
                        }
                        String yhqxq = "";
                        // Wraps the id in a JSON object; for example, coupon id "A" gives
                        // {"yhqid":"A"}. With no coupon, the order receives an empty string rather
                        // than an empty object.
                        if (!TextUtils.isEmpty(yhqid)) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("yhqid", yhqid);
                                yhqxq = jsonObject.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Here the vip type is the second argument and the third is empty. The
                        // super order call puts them the other way round, so the two calls are not
                        // interchangeable.
                        commonVipFragment.payViewModel.createVipOrder(commonVipFragment, commonVipFragment.selectedVipType, "", commonVipFragment.payType, commonVipFragment.selectedTime, yhqxq);
                        CommonUtils.reportEntranceOpenVip("confirm", commonVipFragment.analyticsSource);
                    }
                }
                break;
            case R.id.tv_super_confirm:
                SuperVipFragment superVipFragment = this.superVipFragment;
                if (!superVipFragment.isLoggedIn()) {
                    superVipFragment.navigateToLogin();
                } else {
                    superVipFragment.showLoading(true);
                    String couponGoodId = ""; //优惠券id
                    if (null != superVipFragment.selectedCoupon && superVipFragment.selectedCoupon.isSelected()) {
                        couponGoodId = superVipFragment.selectedCoupon.getYhqid();
                    }
                    String priceGoodId = ""; //价格券id
                    if (null != superVipFragment.selectedPriceModel && superVipFragment.selectedPriceModel.isCouponSelect()) {
                        priceGoodId = superVipFragment.selectedPriceModel.getYhqid();
                    }
                    String couponId = "";
                    // Both ids go into one yhqid value. The list holds the coupon id first and the
                    // price coupon id second, skipping empty ones, and MiscUtils.joinWithComma
                    // turns the list into the string. With neither id, the order receives an empty
                    // string.
                    if (!TextUtils.isEmpty(couponGoodId) || !TextUtils.isEmpty(priceGoodId)) { //存在 优惠券id 或者 价格券id
                        JSONObject jsonObject = new JSONObject();
                        try {
                            ArrayList<String> list = new ArrayList<>();
                            if (!TextUtils.isEmpty(couponGoodId)) {
                                list.add(couponGoodId);
                            }
                            if (!TextUtils.isEmpty(priceGoodId)) {
                                list.add(priceGoodId);
                            }
                            jsonObject.put("yhqid", MiscUtils.joinWithComma(list));
                            couponId = jsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The vip type is the third argument here; the second is left empty.
                    superVipFragment.orderViewModel.createVipOrder(superVipFragment, "", superVipFragment.selectedVipType, superVipFragment.payType, superVipFragment.selectedTime, couponId);
                    CommonUtils.reportEntranceOpenVip("confirm", superVipFragment.analyticsSource);
                }
                break;
        }
    }
}
