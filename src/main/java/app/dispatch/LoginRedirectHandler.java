package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util2.AppPrefs;

import com.android.ggpydq.view.activity.LoginActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * A Java Dynamic Proxy InvocationHandler for intercepting and modifying Intent-based Activity starts.
 * This handler implements a specific "login intercept" behavior. When an Activity is started
 * via a proxied 'ActivityStarter' interface, this handler checks if the user is logged in.
 * If not, it redirects the 'Intent' to the 'LoginActivity', storing the original target Activity's
 * name in its extras for later retrieval. The call is then passed on to the wrapped 'ActivityStarter'.
 */
public final class LoginRedirectHandler implements InvocationHandler {
    public Context context;
    public ActivityStarter starter;

    public LoginRedirectHandler(Context context, ActivityStarter starter) {
        this.context = context;
        this.starter = starter;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // When logged in, args pass through unchanged.
        if (!AppPrefs.isLoggedIn(context)) {
            // 未登录, Intent转向登录页面
            Intent intentOriginal = (Intent)args[0];
            // The Intent must have an explicit component and a "key_data" bundle extra. Without
            // either, this throws NullPointerException.
            String key = intentOriginal.getComponent().getClassName();
            Bundle bundle = intentOriginal.getBundleExtra("key_data");
            bundle.putString("key_class_name", key);

            // The caller's Intent is modified in place, so it now targets LoginActivity too.
            Intent intentNew = intentOriginal;
            intentNew.putExtra("key_data", bundle);
            intentNew.setClass(context, LoginActivity.class);

            args[0] = intentNew;
        }
        // Every proxied method is forwarded to starter, and null is always returned. That is
        // correct only for void methods such as startActivity.
        method.invoke(starter, (Object[])args);
        return null;
    }
}
