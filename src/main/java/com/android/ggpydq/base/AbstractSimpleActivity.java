/*
 * Base for the app's screens: onCreate fixes the setup order, and subclasses fill in the abstract
 * hooks for layout, status bar, data, views and listeners. Each created activity is pushed onto
 * the shared HashUtils.activityStack. The back key calls popActivity, which goes through HashUtils
 * finishActivity. Only MainActivity registers with EventBus, on create, and unregisters on
 * destroy. The class also offers toolbar setup, intent helpers and a storage permission flow that
 * picks a dialog by the "refuse_Storage" preference written by StorageRefuseCallback.
 */
package com.android.ggpydq.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import app.util2.AppPrefs;
import app.util2.ViewUtils;

import com.android.ggpydq.view.activity.LoginActivity;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.dialog.AuthorizationDialogFragment;
import com.android.ggpydq.view.dialog.StorageDialogFragment;
import com.yz.studio.ggpydq.R;

import app.dispatch.ActivityStarter;
import app.dispatch.LoginRedirectHandler;

import dispatch.NavigationClickListener;
import dispatch.RightTextClickListener;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Proxy;
import java.util.Stack;

import manager.HashUtils;

public abstract class AbstractSimpleActivity extends AppCompatActivity implements ActivityStarter {
    public static final int DEFAULT_VALUE;
    /**
     * Set to this in onCreate, so it is null until then; isAlive reads login state through it.
     */
    public AbstractSimpleActivity activity;
    /**
     * Built in onCreate as a dynamic proxy over ActivityStarter, so it is null before onCreate
     * runs.
     */
    public ActivityStarter proxy;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract void goBack();

    public abstract void initStatusBar();

    public abstract void initData();

    /**
     * True only for MainActivity unless overridden; onCreate and onDestroy both pair it with
     * isRegistered, so registration happens at most once and unregistering only when registered.
     */
    public boolean isEventBusEnabled() {
        return this instanceof MainActivity;
    }

    public abstract void onReload();

    public final void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public final void setupToolbar(String title) {
        // Sizes the common_status_bar view first; without a common_toolbar in the layout, neither
        // the navigation listener nor the title is set.
        ViewUtils.setHeight(findViewById(R.id.common_status_bar));
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
            TextView textView = (TextView) findViewById(R.id.common_title);
            if (textView != null) {
                textView.setText(title);
            }
        }
    }

    public final void showAuthorizationDialog(String content) {
        AuthorizationDialogFragment authorizationDialogFragment = new AuthorizationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        authorizationDialogFragment.setArguments(bundle);
        authorizationDialogFragment.setOnClickAgreementListener(new AuthorizationListener(this));
        authorizationDialogFragment.show(getSupportFragmentManager(), "AuthorizationDialogFragment");
    }

    public final void showStoragePermissionDialog() {
        // The flag defaults to false. Once StorageRefuseCallback has recorded a denial, the
        // storage dialog is skipped and the authorization dialog shows the storage tips text
        // instead.
        if (AppPrefs.getBoolean2(BaseApplication.getInstance(), "refuse_Storage", false)) {
            showAuthorizationDialog(getResources().getString(R.string.authorization_storage_tips));
        } else {
            StorageDialogFragment storageDialogFragment = new StorageDialogFragment();
            storageDialogFragment.setArguments(new Bundle());
            // The anonymous listener adds no behaviour of its own.
            storageDialogFragment.setOnClickBottomListener(new StorageDialogFragment.BottomClickListener() {
            });
            storageDialogFragment.show(getSupportFragmentManager(), "StorageDialogFragment");
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK; the activity is removed through popActivity and super still
        // receives the event.
        if (i == 4) {
            popActivity();
        }
        return super.onKeyDown(i, keyEvent);
    }

    public final boolean isAlive() {
        // Needs onCreate to have run, since the activity field is set there.
        return AppPrefs.isLoggedIn(this.activity);
    }

    public final void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public final void openActivityForResult(Class<?> cls, Bundle bundle, int i) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, i);
    }

    public final void openActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void popActivity() {
        HashUtils.getInstance().finishActivity(this);
    }

    public final void setupToolbarWithAction(String title, String rightText) {
        ViewUtils.setHeight(findViewById(R.id.common_status_bar));
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
            TextView textView = (TextView) findViewById(R.id.common_title);
            if (textView != null) {
                textView.setText(title);
            }
            TextView textView2 = (TextView) findViewById(R.id.common_tv_right);
            if (textView2 != null) {
                // 0 is View.VISIBLE; only this variant shows and wires the right-hand text view.
                textView2.setVisibility(0);
                textView2.setText(rightText);
                textView2.setOnClickListener(new RightTextClickListener(this, 0));
            }
        }
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 1 is SCREEN_ORIENTATION_PORTRAIT, which locks every subclass to portrait.
        setRequestedOrientation(1);
        setContentView(getLayoutId());
        // Runs after setContentView so the layout exists. ButterKnife binds only after the layout
        // is inflated, so the annotated views can be found in the decor view.
        initStatusBar();
        ButterKnife.bind(this, getWindow().getDecorView());
        this.activity = this;
        HashUtils.getInstance();
        // The shared static stack is created on first use, then this activity is appended to it.
        if (HashUtils.activityStack == null) {
            HashUtils.activityStack = new Stack<>();
        }
        HashUtils.activityStack.add(this);
        // Calls made through the proxy are routed via the login redirect handler
        this.proxy = (ActivityStarter) Proxy.newProxyInstance(getClassLoader(), new Class[]{ActivityStarter.class}, new LoginRedirectHandler(this, this));
        // The hooks run in a fixed order, data then views then listeners, so initViews can use
        // loaded data and listeners attach to views that already exist.
        initData();
        initViews();
        initListeners();
    }

    public abstract int getLayoutId();

    public abstract void initListeners();

    public abstract void initViews();

    static {
        DEFAULT_VALUE = 0;
    }

    /** The authorization dialog's listener: it holds the activity that showed the dialog. */
    public static final class AuthorizationListener implements AuthorizationDialogFragment.AgreementClickListener {
        public final AbstractSimpleActivity activity;

        public AuthorizationListener(AbstractSimpleActivity activity) {
            this.activity = activity;
        }
    }
}
