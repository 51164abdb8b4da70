/*
 * Application entry point. In onCreate it records the app context and the status bar height, then
 * writes default channel and version preferences, which the channel JSON embedded in the APK can
 * override. That JSON is reported as an "appinfo" analytics event. Then AppInitializer runs,
 * followed by OSS, WeChat and Umeng setup. Those three read the "first_apply" preference: while it
 * is absent or true, only Umeng pre-initialisation runs, and the OSS client, WeChat registration
 * and full Umeng init wait until it is false.
 */
package com.android.ggpydq.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.util2.AppPrefs;
import app.util2.ViewUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import channel.KeyboardUtil;

import config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import startup.AppInitializer;

import support.SupportApplication;

public class BaseApplication extends SupportApplication {
    public static Context appContext;
    public static BaseApplication instance;
    public static Bundle metaData;

    /**
     * onCreate assigns instance, so after application start this returns the running application;
     * the synchronized block repeats the null check under the lock.
     */
    public static BaseApplication getInstance() {
        if (instance == null) {
            synchronized (BaseApplication.class) {
                if (instance == null) {
                    instance = new BaseApplication();
                }
            }
        }
        return instance;
    }

    public final void initOssClient() {
        if (!AppPrefs.getBoolean2(this, "first_apply", true)) {
            // Requests from this client are signed by OssSigner.signContent, which asks the
            // backend for each signature.
            OssSigner signer = new OssSigner();
            ClientConfiguration configuration = new ClientConfiguration();
            // Timeouts are in milliseconds, so 30 s each, with at most 5 concurrent requests and 2
            // retries after an error.
            configuration.setConnectionTimeout(30000);
            configuration.setSocketTimeout(30000);
            configuration.setMaxConcurrentRequest(5);
            configuration.setMaxErrorRetry(2);
            OSSLog.enableLog();
            new OSSClient(this, AppConfig.ossEndpoint, signer, configuration);
        }
    }

    public final void initUmeng() {
        String channel = AppPrefs.getChannel(appContext);
        if (!AppPrefs.getBoolean2(this, "first_apply", true)) {
            UMConfigure.init(appContext, "YOUR_UMENG_APP_KEY", android.support.v4.media.a_2.p("py", channel), 1, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setProcessEvent(true);
            UMConfigure.setLogEnabled(false);
        } else {
            // Until first_apply turns false, Umeng is only pre-initialised, with "py" prefixed to
            // the channel.
            UMConfigure.preInit(appContext, "YOUR_UMENG_APP_KEY", "py" + channel);
        }
    }

    public final void initWeChat() {
        if (!AppPrefs.getBoolean2(this, "first_apply", true)) {
            WXAPIFactory.createWXAPI(this, AppConfig.wechatAppId, true).registerApp(AppConfig.wechatAppId);
        }
    }

    @Override
    public final void onCreate() {
        int i;
        super.onCreate();
        instance = this;
        Context applicationContext = getApplicationContext();
        appContext = applicationContext;
        // A missing status_bar_height resource gives identifier 0, so ViewUtils.height falls back
        // to 0.
        int identifier = applicationContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            i = applicationContext.getResources().getDimensionPixelSize(identifier);
        } else {
            i = 0;
        }
        ViewUtils.height = i;
        RxFFmpegInvoke.getInstance().setDebug(false);
        // The default channel is written on every start; the APK channel info below overwrites it
        // when present.
        AppPrefs.putString(appContext, "channel", "110311");
        try {
            Context context = appContext;
            PackageManager packageManager = context.getPackageManager();
            String versionName;
            try {
                versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // A null name makes the split below throw, which is caught and skips the
                // app_version write.
                versionName = null;
            }
            // "1.2.3" becomes "010203"
            String[] split = versionName.split("\\.");
            // %02d pads each part to at least two digits, so "1.10.3" gives "011003". Parts past
            // the third are ignored. Fewer than three parts, or a non-numeric part, throws and
            // leaves app_version unchanged.
            String formatted = String.format("%02d%02d%02d", new Object[]{Integer.valueOf(Integer.parseInt(split[0])), Integer.valueOf(Integer.parseInt(split[1])), Integer.valueOf(Integer.parseInt(split[2]))});
            AppPrefs.putString(appContext, "app_version", formatted);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            HashMap infoMap = null;
            ApplicationInfo applicationInfo = getApplicationInfo();
            if (applicationInfo != null) {
                String sourceDir = applicationInfo.sourceDir;
                File file = new File(sourceDir);
                try {
                    // Channel info embedded in the installed APK
                    String channelJson = KeyboardUtil.readChannelInfo(file);
                    // A null result leaves infoMap null, and so does a JSON parse failure caught
                    // just below; the analytics event still fires with a null info.
                    if (channelJson != null) {
                        JSONObject json = new JSONObject(channelJson);
                        Iterator keys = json.keys();
                        HashMap parsed = new HashMap();
                        while (true) {
                            if (!keys.hasNext()) {
                                break;
                            }
                            String key = keys.next().toString();
                            // getString coerces non-string JSON values to text, so every value in
                            // the map is a String.
                            parsed.put(key, json.getString(key));
                        }
                        infoMap = parsed;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (infoMap != null) {
                    JSONObject infoJson = new JSONObject(infoMap);
                    String infoChannel = infoJson.optString("channel");
                    String pid = infoJson.optString("py_pid");
                    String version = infoJson.optString("py_ver");
                    // optString gives "" for a missing key, so each field overrides its preference
                    // only when present and non-empty.
                    if (!TextUtils.isEmpty(pid)) {
                        AppPrefs.putString(appContext, "py_pid", pid);
                    }
                    if (!TextUtils.isEmpty(infoChannel)) {
                        AppPrefs.putString(appContext, "channel", infoChannel);
                    }
                    if (!TextUtils.isEmpty(version)) {
                        AppPrefs.putString(appContext, "app_version", version);
                    }
                }
                // Read back after the overrides, so the event carries the APK channel when one was
                // found and the default otherwise.
                String channel = AppPrefs.getChannel(appContext);
                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put("info", infoMap);
                eventMap.put("channel", channel);
                MobclickAgent.onEventObject(appContext, "appinfo", eventMap);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // These run last, after the channel and version preferences are settled, so initUmeng
        // reads the final channel.
        AppInitializer.initialize();
        initOssClient();
        initWeChat();
        initUmeng();
    }
}
