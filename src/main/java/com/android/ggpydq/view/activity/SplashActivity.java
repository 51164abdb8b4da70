/*
 * Chooses the start-up path and starts the boot work. initViews reads the first_launch preference:
 * on a first launch it shows the agreement dialog and leaves the next step to its callback;
 * otherwise it calls startInit and then startLaunch. startInit uses both view models created in
 * initData, so initData must run first.
 */
package com.android.ggpydq.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.account.AppBootUpViewModel;
import app.account.UserViewModel;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback.SplashAgreementCallback;
import app.callback2.ResultDispatcher;
import app.util2.AppPrefs;
import app.util2.DeviceInfo;
import app.util2.MiscUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.view.dialog.AgreementDialogFragment;
import com.umeng.commonsdk.UMConfigure;
import com.yz.studio.ggpydq.R;

import manager.HashUtils;

/**
 * The launcher. A first launch asks for consent (AgreementDialogFragment); once given, the boot
 * config is fetched, the device registered and MainActivity opened.
 */
public class SplashActivity extends BaseActivity {
    public AppBootUpViewModel bootUpViewModel;
    public UserViewModel userViewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initData() {
        bootUpViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AppBootUpViewModel.class);
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        // Results of loadAppBootUp and registerDevice go to dispatcher objects holding this
        // activity, so their outcome handling lives there.
        bootUpViewModel.appBootUp.observe(this, new ResultDispatcher(this, 21));
        userViewModel.deviceInfo.observe(this, new ActivityResultObserver(this, 23));
    }

    @Override
    public final void initViews() {
        // The default is true, so a missing preference counts as a first launch.
        if (AppPrefs.getBoolean2(this, "first_launch", true)) {
            AgreementDialogFragment fragment = new AgreementDialogFragment();
            // The dialog gets an empty arguments Bundle.
            fragment.setArguments(new Bundle());
            fragment.setOnClickAgreementListener(new SplashAgreementCallback(this));
            fragment.show(getSupportFragmentManager(), "AgreementDialogFragment");
        } else {
            // startInit is started before startLaunch closes this screen.
            startInit();
            startLaunch();
        }
    }

    @Override
    public final void initListeners() {
    }

    /** Consent given: the OAID is asked for, and stored as "oaid" when it arrives. */
    public final void onAgreed() {
        // The OAID is delivered through the callback, not returned from this call.
        UMConfigure.getOaid(this, new CallbackRouter(this, 0));
    }

    /** Fetches the boot config and registers the device. */
    public final void startInit() {
        bootUpViewModel.loadAppBootUp(this);
        // Read through the application context; it may be empty if no OAID has been stored yet.
        String oaid = AppPrefs.getString2(BaseApplication.appContext, "oaid", "");
        // The arguments are, in order, MAC address, network type, version code as a string, OAID,
        // Android ID and IPv6 address.
        userViewModel.registerDevice(this, DeviceInfo.getMacAddress(), MiscUtils.getNetworkType(this),
                String.valueOf(DeviceInfo.getVersionCode(this)), oaid,
                DeviceInfo.getAndroidId(BaseApplication.appContext), DeviceInfo.getIpv6Address());
    }

    /** Opens the main screen on its Make tab and closes this one. */
    public final void startLaunch() {
        openActivity(MainActivity.class);
        // Closing this screen after opening the next one keeps it out of the back stack.
        popActivity();
    }

    /** Consent refused twice: every open screen is closed. */
    public final void exitApp() {
        if (HashUtils.activityStack != null) {
            // Walks from the top of the stack down, so the newest screens finish first; the null
            // check covers a stack that was never created.
            for (int i = HashUtils.activityStack.size() - 1; i >= 0; i--) {
                HashUtils.getInstance().finishActivity(HashUtils.activityStack.get(i));
            }
        }
        // This activity is finished explicitly as well.
        finish();
    }
}
