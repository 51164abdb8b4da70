/*
 * Hosts the main screen: a bottom RadioGroup of five tabs, each backed by one fragment kept alive
 * in a single container. Tab changes can come from a radio click, a new intent's "position" extra
 * or a bus event, and all of them go through selectTab and then switchFragment. On startup,
 * initViews adds the make fragment, checks the app version, may register the device, loads the
 * login and may show a confirm dialog. Before that, initData must already have created the three
 * view models and wired their LiveData streams to handler objects. EventBus subscribers change the
 * tab bar's visibility, the manage mode, coupon suppression and the dialogs shown after a payment.
 */
package com.android.ggpydq.view.activity;

import com.android.ggpydq.base.AbstractSimpleActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import app.util2.AppPrefs;
import app.util2.DeviceInfo;
import app.util2.FileUtils;
import app.util2.MiscUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.CheckVersionResponse;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.event.KeyboardEvent;
import com.android.ggpydq.event.LiveWorksEvent;
import com.android.ggpydq.event.ManageWorksEvent;
import com.android.ggpydq.event.ReeditWorksEvent;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.event.UseSpeakerEvent;
import com.android.ggpydq.event.VipStatusEvent;
import com.android.ggpydq.event.WorksEvent;
import com.android.ggpydq.view.fragment.HomeFragment;
import com.android.ggpydq.view.fragment.HumanFragment;
import com.android.ggpydq.view.fragment.MakeFragment;
import com.android.ggpydq.view.fragment.MineFragment;
import com.android.ggpydq.view.fragment.WorksFragment;
import com.yz.studio.ggpydq.R;

import app.callback.ActivityArgs;
import app.callback.DialogCallbackHandler;
import app.callback.MainActivityObserver;
import app.callback.MainCouponObserver;
import app.callback.MainDeviceInfoHandler;
import app.callback.MainVipResultHandler;

import app.dialog.ConfirmDialog;
import app.dialog.QrSaveDialog;
import app.dialog.UpdateDialog;
import app.dialog.VipDialog;
import app.dialog.WeChatDialog;

import app.account.AppUpdateViewModel;
import app.account.CouponViewModel;
import app.account.UserViewModel;

import app.analytics.CommonUtils;

import app.dispatch.ActionDispatcher;

import app.toast.ToastUtils;

import manager.HashUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.fragment.app.FragmentTransaction;

public class MainActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener{
    /**
     * Not read anywhere in this class; the tab first shown is set by initViews, not by this value.
     */
    public static final int DEFAULT_POSITION = 0;

    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.rbHome)
    public RadioButton rbHome;
    @BindView(R.id.rbHuman)
    public RadioButton rbHuman;
    @BindView(R.id.rbMake)
    public RadioButton rbMake;
    @BindView(R.id.rbWorks)
    public RadioButton rbWorks;
    @BindView(R.id.rbMine)
    public RadioButton rbMine;

    /**
     * Set in initViews and used by switchFragment, so no tab can be switched before initViews
     * runs.
     */
    public FragmentManager fragmentManager;
    public HomeFragment homeFragment;
    public HumanFragment humanFragment;
    public MakeFragment makeFragment;
    public WorksFragment worksFragment;
    public MineFragment mineFragment;
    public ExecutorService executor;
    /**
     * The fragment now shown in the container. It starts as makeFragment, and switchFragment
     * compares against it to skip needless transactions.
     */
    public Fragment currentFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press never counts as a second press.
     */
    public long lastBackPressTime;
    public UserViewModel mainViewModel;
    public AppUpdateViewModel versionViewModel;
    public CouponViewModel bootViewModel;
    /**
     * Last index passed to selectTab, including indexes outside 0..4, which change nothing else.
     * It is saved under "position" in onSaveInstanceState.
     */
    public int currentPosition;
    /**
     * One-shot flag: set by an open VipStatusEvent, then read and reset by the next
     * showCouponDialog call, which builds that dialog but does not show it.
     */
    public boolean suppressCouponDialog = false;

    public VipDialog vipDialog;
    public String couponAction;
    /**
     * True while the works list is in manage mode with the tab bar hidden. While true, back posts
     * a "refresh" event instead of exiting.
     */
    public boolean manageMode = false;
    public String homeTag = FileUtils.DEFAULT_DIR;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initViews() {
        // All five fragments are created up front and reused for the life of the activity. Only
        // the make fragment is attached now; the others are attached on their first selection.
        homeFragment = new HomeFragment();
        homeFragment.setArguments(new Bundle());
        humanFragment = new HumanFragment();
        humanFragment.setArguments(new Bundle());
        makeFragment = new MakeFragment();
        makeFragment.setArguments(new Bundle());
        worksFragment = new WorksFragment();
        worksFragment.setArguments(new Bundle());
        mineFragment = new MineFragment();
        mineFragment.setArguments(new Bundle());
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added under the tag "make", the same tag selectTab(2) uses. The make tab therefore
        // starts as the visible tab, and a later switch back to it takes the show path.
        transaction.add(R.id.container, makeFragment, "make");
        transaction.commit();
        currentFragment = makeFragment;

        // Uses view models that only exist once initData has run, so initData must be called
        // before initViews.
        versionViewModel.checkVersion(MainActivity.this);
        // Stores the "bimei" value that the check below reads straight away.
        DeviceInfo.saveBimei(this);
        String did = AppPrefs.getString2(activity, "did", "");
        String bimei  = AppPrefs.getString2(activity, "bimei", "");
        // Registration runs only when no device id ("did") is stored yet and a "bimei" value
        // exists. For example, an empty did with a non-empty bimei registers; a stored did skips
        // this block.
        if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)) {
            String ip = DeviceInfo.getMacAddress();
            String networkType = MiscUtils.getNetworkType(activity);
            // Each registration attempt adds one to both stored counters, so two attempts leave
            // each counter 2 higher than before.
            int p = AppPrefs.getInt2(BaseApplication.appContext, "collection_brand_num");
            p = p + 1;
            AppPrefs.putInt(BaseApplication.appContext, "collection_brand_num", p);
            String manufacturer = Build.BRAND;
            p = AppPrefs.getInt2(BaseApplication.appContext, "collection_model_num");
            p = p + 1;
            AppPrefs.putInt(BaseApplication.appContext, "collection_model_num", p);
            String model = Build.MODEL;
            String versionCode = String.valueOf(DeviceInfo.getVersionCode(activity));
            String oaid = AppPrefs.getString2(BaseApplication.appContext, "oaid", "");
            String mid = DeviceInfo.getAndroidId(BaseApplication.appContext);
            String ipv6  = DeviceInfo.getIpv6Address();
            mainViewModel.registerDevice(MainActivity.this, ip, networkType, versionCode, oaid, mid, ipv6);
        }
        // Loads the login only while the activity is still alive. UpdateUserInfoEvent uses the
        // same guard.
        if (isAlive()) {
            mainViewModel.loadLogin(MainActivity.this);
        }
        FileUtils.init();
        // The confirm dialog appears on every start until the "ban_tips" preference becomes true.
        boolean isBan = AppPrefs.getBoolean2(activity, "ban_tips", false);
        if (!isBan) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setOnClickBottomListener(new MainCouponObserver(this, 2));
            confirmDialog.show();
        }
    }

    @Override
    public final void initData() {
        // Each ViewModelProvider is scoped to this activity, so the three view models survive
        // configuration changes. The NewInstanceFactory needs each class to have a no-argument
        // constructor.
        mainViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        versionViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AppUpdateViewModel.class);
        bootViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);
        // Every stream is observed with this activity as the lifecycle owner. Its handler only
        // gets values while the activity is at least started and is removed on destroy. Each
        // handler is a shared class that receives this activity plus an integer code.
        mainViewModel.login.observe(this, new MainActivityObserver(MainActivity.this, 0));
        mainViewModel.deviceInfo.observe(this, new MainDeviceInfoHandler(MainActivity.this, 0));
        mainViewModel.errorLiveData.observe(this, new MainCouponObserver(MainActivity.this, 0));
        mainViewModel.loadingLiveData.observe(this, new MainVipResultHandler(MainActivity.this, 0));
        versionViewModel.versionResult.observe(this, new MainActivityObserver(MainActivity.this, 1));
        bootViewModel.vipCoupons.observe(this, ActionDispatcher.MAIN_ACTIVITY_OBSERVER);
        bootViewModel.couponList.observe(this, new MainCouponObserver(MainActivity.this, 1));
        bootViewModel.usedCoupons.observe(this, new MainVipResultHandler(MainActivity.this, 1));
        bootViewModel.errorLiveData.observe(this, new MainActivityObserver(MainActivity.this, 2));
        bootViewModel.loadingLiveData.observe(this, new MainDeviceInfoHandler(MainActivity.this, 1));
    }

    @Override
    public final void initListeners() {
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Checking a radio button whose state changes fires onCheckedChanged, which calls this method
     * again. That inner call does the switch, so the outer switchFragment call finds
     * currentFragment already equal to the target and does nothing.
     */
    public final void selectTab(int position) {
        currentPosition = position;
        switch (position) {
            case 0:
                rbHome.setChecked(true);
                switchFragment(currentFragment, homeFragment, "home");
                CommonUtils.reportHomeTabClick("home");
                break;

            case 1:
                rbHuman.setChecked(true);
                switchFragment(currentFragment, humanFragment, "human");
                CommonUtils.reportHomeTabClick("human");
                break;

            case 2:
                rbMake.setChecked(true);
                switchFragment(currentFragment, makeFragment, "make");
                CommonUtils.reportHomeTabClick("make");
                break;

            case 3:
                rbWorks.setChecked(true);
                switchFragment(currentFragment, worksFragment, "works");
                CommonUtils.reportHomeTabClick("works");
                break;

            case 4:
                rbMine.setChecked(true);
                switchFragment(currentFragment, mineFragment, "mine");
                CommonUtils.reportHomeTabClick("mine");
                break;
        }

    }

    public final void showCouponDialog(CouponResponse response) {
        // The coupon id and subtype are captured here so the dialog callbacks below can use them
        // after the response goes out of scope.
        final String id = response.getYhqid();
        final String cjsubtype = response.getCjsubtype();
        vipDialog = new VipDialog(activity, response, 1);
        // Not cancelable, so the dialog only closes through the give-up or claim buttons, and each
        // button sends a request.
        vipDialog.setCancelable(false);
        vipDialog.setOnClickBottomListener(new VipDialog.VipDialogCallback() {
            @Override
            public final void onCancel() {
                vipDialog.dismiss();
                // Both buttons send the same request for this coupon id and differ only in the
                // flag: "0" here, "1" for claim. couponAction keeps that flag on the activity.
                couponAction = "0";
                showLoading(true);
                bootViewModel.loadCouponsByYhqid(MainActivity.this, id, "0");
                CommonUtils.reportCouponDialog("\u653e\u5f03\u4f18\u60e0", cjsubtype, cjsubtype + "-\u653e\u5f03\u4f18\u60e0");
            }

            @Override
            public final void onClaim() {
                vipDialog.dismiss();
                couponAction = "1";
                showLoading(true);
                bootViewModel.loadCouponsByYhqid(MainActivity.this, id, "1");
                CommonUtils.reportCouponDialog("\u9886\u53d6\u5e76\u4f7f\u7528", cjsubtype, cjsubtype + "-\u9886\u53d6\u5e76\u4f7f\u7528");
            }
        });
        // The dialog is built every time, but while the flag is set it is not shown, and the flag
        // is cleared so only one dialog is skipped.
        if (suppressCouponDialog) {
            suppressCouponDialog = false;
        } else {
            vipDialog.show();
        }
    }

    /**
     * When cancelable is true the dialog cannot be dismissed, and the same value reaches the
     * listener as forceUpdate.
     */
    public final void showUpdateDialog(CheckVersionResponse response, boolean cancelable) {
        UpdateDialog updateDialog = new UpdateDialog(activity);
        updateDialog.imageUrl = response.getDespimgurl();
        updateDialog.setCancelable(!cancelable);
        updateDialog.setOnClickBottomListener(new UpdateListener(this, response, cancelable));
        updateDialog.show();
    }

    /**
     * What UpdateDialog needs to act: the screen, the version answer (APK and picture URLs), and
     * whether the update is forced.
     */
    public static final class UpdateListener implements UpdateDialog.UpdateCallback {
        public final AbstractSimpleActivity activity;
        public final CheckVersionResponse updateInfo;
        public final boolean forceUpdate;

        public UpdateListener(AbstractSimpleActivity activity, CheckVersionResponse updateInfo, boolean forceUpdate) {
            this.activity = activity;
            this.updateInfo = updateInfo;
            this.forceUpdate = forceUpdate;
        }
    }

    /**
     * Does nothing when the target is already current. When to is not added yet, the target is
     * attached into the container under the tag; otherwise the existing instance is reused.
     */
    public final void switchFragment(Fragment from, Fragment to, String tag) {
        // The guard also makes a repeated call with the same target a no-op. selectTab depends on
        // this when it is re-entered through onCheckedChanged.
        if (currentFragment != to) {
            currentFragment = to;
            if (!to.isAdded()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The old fragment is only hidden, never removed, so its view and state are still
                // there when its tab is chosen again.
                transaction.hide(from);
                transaction.add(R.id.container, to, tag);
                transaction.commit();
            } else {
               FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(from);
                // show the already added fragment; it must belong to this manager
                transaction.show(to);
                transaction.commit();
            }
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbHome:
                selectTab(0);
                break;

            case R.id.rbHuman:
                selectTab(1);
                break;

            case R.id.rbMake:
                selectTab(2);
                break;

            case R.id.rbWorks:
                selectTab(3);
                break;

            case R.id.rbMine:
                selectTab(4);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A fresh single-thread executor is created whenever none exists or the old one was shut
        // down, so the task below always has a live executor.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        // The task is queued before shutdown. shutdown() still runs tasks already submitted, so
        // this one completes on the executor's thread after the activity is destroyed.
        executor.execute(new Thread(new androidx.appcompat.app.k_2(this, 3)));
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed by returning true below, so the default back handling never
        // finishes this activity by itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (manageMode) {
                EventBus.getDefault().post(new ManageWorksEvent("refresh"));
            } else {
                // Double press to exit: a press more than 2000 ms after the last recorded one
                // shows the toast and records the time. A press at, say, 1500 ms after it falls
                // through and finishes everything.
                if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                    ToastUtils.showToast(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa");
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    // Finishes every non-null activity in the shared stack, this one included, and
                    // then empties the stack.
                    int size = HashUtils.activityStack.size();
                    for (int i = 0; i < size; i++) {
                        if (HashUtils.activityStack.get(i) != null) {
                            ((Activity) HashUtils.activityStack.get(i)).finish();
                        }
                    }
                    HashUtils.activityStack.clear();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(VipStatusEvent event) {
        if (event.isOpen()) {
            suppressCouponDialog = true;
        }
    }

    @Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        // Only 0..4 change the tab. A missing or other value, such as the -1 default, leaves the
        // current tab as it is.
        if (intent.hasExtra("position")) {
            int position = intent.getIntExtra("position", -1);
            switch (position) {
                case 0:
                    selectTab(0);
                    break;

                case 1:
                    selectTab(1);
                    break;

                case 2:
                    selectTab(2);
                    break;

                case 3:
                    selectTab(3);
                    break;

                case 4:
                    selectTab(4);
                    break;
            }
        }
	}

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "position" key that onNewIntent reads.
        outState.putInt("position", currentPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateUserInfoEvent event) {
        if (isAlive()) {
            mainViewModel.loadLogin(MainActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ReeditWorksEvent event) {
        // Both reedit and use-speaker events open the make tab (index 2), but only when the event
        // says so.
        if (event.isWorkPage()) {
            selectTab(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseSpeakerEvent event) {
        if (event.isHomePage()) {
            selectTab(2);
        }
    }

    /**
     * Sticky, so the latest keyboard event is also delivered when this subscriber registers.
     * Values other than "show" or "hide" leave the tab bar unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(KeyboardEvent event) {
        if ("show".equals(event.getEventType())) {
            radioGroup.setVisibility(View.VISIBLE);
        } else if ("hide".equals(event.getEventType())) {
            radioGroup.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(LiveWorksEvent event) {
        // After a payment, a WorksEvent("1") is always posted before any dialog. The
        // enterprise-WeChat branch returns whether or not it shows a dialog, so it never falls
        // back to the QR dialog.
        if (event.isPay()) {
            EventBus.getDefault().post(new WorksEvent("1"));
            String type = AppPrefs.getString2(activity, "zr_type", "");
            if ("qywx".equals(type)) {
                String weChatId = AppPrefs.getString2(activity, "zr_qy_id", "");
                String qrUrl = AppPrefs.getString2(activity, "zr_qy_url", "");
                // The WeChat dialog needs both the id and the QR URL; if either is empty, nothing
                // is shown.
                if (!TextUtils.isEmpty(weChatId) && !TextUtils.isEmpty(qrUrl)) {
                    WeChatDialog wechatDialog = new WeChatDialog(activity);
                    wechatDialog.setOnClickOpenWeChatListener(new ActivityArgs(this, weChatId, qrUrl, 0));
                    wechatDialog.show();
                }
                return;
            }
            AppBootUpResponse info = AppPrefs.getAppConfig(activity);
            if (info != null) {
                String qrUrl = info.getWxqrurl();
                // Null and empty URLs are both turned into "", so the check below is the only gate
                // for the save-QR dialog.
                if (TextUtils.isEmpty(qrUrl)) {
                    qrUrl = "";
                }
                if (!TextUtils.isEmpty(qrUrl)) {
                    QrSaveDialog qrSaveDialog = new QrSaveDialog(activity);
                    qrSaveDialog.qrUrl = qrUrl;
                    qrSaveDialog.setOnClickSaveListener(new DialogCallbackHandler(this, qrUrl, 0));
                    qrSaveDialog.show();
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(ManageWorksEvent event) {
        // "hide" enters manage mode and hides the tab bar. "show" leaves it. The "refresh" event
        // that onKeyDown posts matches neither branch, so it changes nothing here.
        if ("show".equals(event.getEventType())) {
            manageMode = false;
            radioGroup.setVisibility(View.VISIBLE);
        } else if ("hide".equals(event.getEventType())) {
            manageMode = true;
            radioGroup.setVisibility(View.GONE);
        }
    }
}
