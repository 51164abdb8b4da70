/*
 * Concrete layer over AbstractSimpleActivity for ordinary screens: fixed status bar styling, back
 * navigation through popActivity, an empty reload, and helpers for login error codes and a loading
 * view.
 */
package com.android.ggpydq.base;

import android.view.Window;

import app.util2.AppPrefs;

import app.toast.ToastUtils;

import app.loading.LoadingHelper;

public abstract class BaseActivity extends AbstractSimpleActivity {
    @Override
    public final void initStatusBar() {
        Window window = getWindow();
        // 67108864 is FLAG_TRANSLUCENT_STATUS, cleared so the color set below applies;
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        window.clearFlags(67108864);
        // Draw behind a transparent status bar with dark status bar icons
        int i = window.getDecorView().getWindowSystemUiVisibility() | 0x500 | 0x2000;
        window.getDecorView().setSystemUiVisibility(i);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
    }

    public final boolean handleErrorCode(String code) {
        // Only "101", "102" and "103" clear stored user data and return true; null and any other
        // code return false.
        if (!"101".equals(code) && !"102".equals(code) && !"103".equals(code)) {
            return false;
        }
        AppPrefs.clearUserData(this.activity);
        return true;
    }

    public final void handleLoginTimeout() {
        ToastUtils.showToast(this, "登录超时, 请重新登录");
        navigateToLogin();
    }

    @Override
    public final void goBack() {
        popActivity();
    }

    @Override
    public void onReload() {
    }

    public final void showLoading(boolean show) {
        // Passing false does nothing here.
        if (show) {
            LoadingHelper.show(this, "加载中...");
        }
    }
}
