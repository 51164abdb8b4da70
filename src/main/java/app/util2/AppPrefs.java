/*
 * Stores app state in one private SharedPreferences file, "sp_store_py", and turns the JSON
 * strings kept there into bean objects with Gson. The JSON readers fetch a string through
 * getString2 and parse it on each call, keeping no parsed object, so the next read sees any write.
 * User state comes from the "user_info" and "user_rich" JSON. Feature switches come from
 * "app_config", "pay_config", "sensitive_config" and a few plain keys. Every write goes through
 * commit, which writes before returning and reports success as a boolean; the void helpers discard
 * that result.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.bean.PayConfigBean;
import com.android.ggpydq.bean.SensitiveConfigBean;
import com.android.ggpydq.bean.UserBean;
import com.android.ggpydq.bean.WxPayBean;
import com.google.gson.Gson;

/**
 * 读写 "sp_store_py" SharedPreferences，并将其中保存的 JSON 配置解析为对象。
 */
public final class AppPrefs {
    /**
     * All members are static, so an instance carries no state.
     */
    public AppPrefs() {
    }

    // ---- User helpers ----

    public static void clearUserData(Context context) {
        // The three user keys are removed through one editor, so a single commit drops them
        // together. Afterwards isLoggedIn returns false because getUserInfo finds no "user_info".
        // Keys such as "user_bean" and "login_type" stay in place.
        SharedPreferences sp = context.getSharedPreferences("sp_store_py", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("user_info");
        editor.remove("user_rich");
        editor.remove("uid");
        editor.commit();
    }

    /**
     * Logged in means the stored user_info JSON parses and its getUid is non-empty; the separate
     * "uid" key is not read here. A stored user whose uid is "" or null counts as logged out.
     */
    public static boolean isLoggedIn(Context context) {
        String uid = "";
        LoginResponse.UserInfoBean userInfo = getUserInfo(context);
        if (userInfo != null) {
            String temp = userInfo.getUid();
            if (!TextUtils.isEmpty(temp)) {
                uid = temp;
            }
        }
        return !TextUtils.isEmpty(uid);
    }

    /**
     * True only when the user_rich flag is exactly the string "1". A missing record, a null flag
     * or any other value such as "0" or "true" gives false.
     */
    public static boolean isValidVip(Context context) {
        LoginResponse.UserRichBean mUserRichBean = getUserRich(context);
        if (mUserRichBean != null) {
            return "1".equals(mUserRichBean.getIsvalidvip());
        }
        return false;
    }

    /**
     * Same rule as isValidVip, applied to the svip flag.
     */
    public static boolean isValidSvip(Context context) {
        LoginResponse.UserRichBean mUserRichBean = getUserRich(context);
        if (mUserRichBean != null) {
            return "1".equals(mUserRichBean.getIsvalidsvip());
        }
        return false;
    }

    /**
     * Returns "" rather than null when no user is stored or the field is empty, so the result can
     * be used as text without a null check.
     */
    public static String getUserCtime(Context context) {
        String createTime = "";
        LoginResponse.UserInfoBean userInfo = getUserInfo(context);
        if (userInfo != null) {
            String temp = userInfo.getCtime();
            if (!TextUtils.isEmpty(temp)) {
                createTime = temp;
            }
        }
        return createTime;
    }

    /**
     * Same "" fallback as getUserCtime, applied to the phone field.
     */
    public static String getUserPhone(Context context) {
        String phone = "";
        LoginResponse.UserInfoBean userInfo = getUserInfo(context);
        if (userInfo != null) {
            String temp = userInfo.getPhone();
            if (!TextUtils.isEmpty(temp)) {
                phone = temp;
            }
        }
        return phone;
    }

    /**
     * Parses "user_info" afresh on each call. An absent or empty key gives null. Malformed JSON
     * makes Gson throw JsonSyntaxException out of this method, and the null check covers JSON that
     * parses to null.
     */
    public static LoginResponse.UserInfoBean getUserInfo(Context context) {

        String json = getString2(context, "user_info", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            LoginResponse.UserInfoBean user = gson.fromJson(json, LoginResponse.UserInfoBean.class);
            if (user != null) {
                return user;
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Parsed the same way as getUserInfo. Every VIP and SVIP check in this class reads through
     * this method.
     */
    public static LoginResponse.UserRichBean getUserRich(Context context) {
        String json = getString2(context, "user_rich", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            LoginResponse.UserRichBean user = gson.fromJson(json, LoginResponse.UserRichBean.class);
            if (user != null) {
                return user;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The "0" default applies only when no user_rich record is stored. If a record exists,
     * whatever getViptype returns is passed back unchanged, even if it is empty.
     */
    public static String getVipType(Context context) {
        String vipStatue = "0";
        LoginResponse.UserRichBean mUserRichBean = getUserRich(context);
        if (mUserRichBean != null) {
            vipStatue = mUserRichBean.getViptype();
        }
        return vipStatue;
    }

    /**
     * Same default rule as getVipType, for the svip type.
     */
    public static String getSvipType(Context context) {
        String vipStatue = "0";
        LoginResponse.UserRichBean mUserRichBean = getUserRich(context);
        if (mUserRichBean != null) {
            vipStatue = mUserRichBean.getSviptype();
        }
        return vipStatue;
    }

    /**
     * Parses "app_config" on each call and returns null when the key is absent. isAtWill here and
     * MiscUtils.getChargeByMinutes both depend on this result.
     */
    public static AppBootUpResponse getAppConfig(Context context) {
        String json = getString2(context, "app_config", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            AppBootUpResponse data = gson.fromJson(json, AppBootUpResponse.class);
            if (data != null) {
                return data;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    // ---- Configuration readers ----

    public static boolean isAtWill(Context context) {
        // False both when no config is stored and when the flag is anything other than "1".
        AppBootUpResponse config = getAppConfig(context);
        if (config != null) {
            return "1".equals(config.getIsatwill());
        }
        return false;
    }

    public static boolean isCustomerServiceEnabled(Context context) {
        // This flag is a plain string stored under its own key, not a field inside JSON; only "1"
        // enables it.
        return "1".equals(getString2(context, "customer_service_config", ""));
    }

    public static String getChannel(Context context) {
        // The fixed default is used only when the key is missing. A stored empty string comes back
        // as "", because getString falls back only for absent keys.
        return getString2(context, "channel", "110310");
    }

    /**
     * Never returns null. An absent or empty key, or JSON that parses to null, yields a fresh
     * PayConfigBean built from the constant defaults.
     */
    public static PayConfigBean getPayConfig(Context context) {
        String json = getString2(context, "pay_config", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            PayConfigBean payConfigBean = gson.fromJson(json, PayConfigBean.class);
            if (payConfigBean != null) {
                return payConfigBean;
            }
        }
        return new PayConfigBean("1", "0", "1");
    }

    /**
     * Parses the whole sensitive_config document and returns only its tts section. When the key is
     * absent or empty, the default SensitiveCheckBean(10, "1", "1", "1") is built instead.
     */
    public static SensitiveConfigBean.SensitiveCheckBean getTtsCheck(Context context) {
        String json = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            SensitiveConfigBean sensitiveConfigBean = gson.fromJson(json, SensitiveConfigBean.class);
            return sensitiveConfigBean.getTtscheck();
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
    }

    /**
     * Same parsing and default as getTtsCheck, returning the write section.
     */
    public static SensitiveConfigBean.SensitiveCheckBean getWriteCheck(Context context) {
        String json = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            SensitiveConfigBean sensitiveConfigBean = gson.fromJson(json, SensitiveConfigBean.class);
            return sensitiveConfigBean.getWritecheck();
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
    }

    /**
     * Same parsing and default as getTtsCheck, returning the picture section.
     */
    public static SensitiveConfigBean.SensitiveCheckBean getPicCheck(Context context) {
        String json = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            SensitiveConfigBean sensitiveConfigBean = gson.fromJson(json, SensitiveConfigBean.class);
            return sensitiveConfigBean.getPiccheck();
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
    }

    public static String getIsSensitiveCheck(Context context) {
        // The result is a string flag, and it reads as "0" until something stores it.
        return getString2(context, "is_sensitive_check", "0");
    }

    // ---- Collection save helpers ----

    public static void incrementInstallCount() {
        // A read-modify-write on the application context. A missing key reads as 0, so the first
        // call stores 1 and the second stores 2.
        int count = AppPrefs.getInt2(BaseApplication.appContext, "collection_install_num") + 1;
        AppPrefs.putInt(BaseApplication.appContext, "collection_install_num", count);
    }

    public static void incrementSystemCount() {
        // Same counting as incrementInstallCount, under "collection_system_num".
        int count = AppPrefs.getInt2(BaseApplication.appContext, "collection_system_num") + 1;
        AppPrefs.putInt(BaseApplication.appContext, "collection_system_num", count);
    }


    // ---- Raw SharedPreferences access ----

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_py", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        // commit blocks until the value is written and returns false if the write fails; the other
        // put helpers behave the same way.
        return edit.commit();
    }

    public static int getInt2(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_py",
                Context.MODE_PRIVATE);
        // A missing key reads as 0. If the key holds a value of another type, SharedPreferences
        // throws ClassCastException.
        return sp.getInt(key, 0);
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_py", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        return edit.commit();
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_py", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    public static String getString2(Context context, String key, String deFaultValue) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_py", Context.MODE_PRIVATE);
        // The default is returned only for an absent key, and it may be null, as
        // DeviceInfo.getAndroidId passes. A stored "" is returned as "".
        return sp.getString(key, deFaultValue);
    }

    public static boolean getBoolean2(Context context, String key, boolean deFaultValue) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_py", Context.MODE_PRIVATE);
        return sp.getBoolean(key, deFaultValue);
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_py", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        // Committing with an absent key is harmless; the file simply keeps its other entries.
        edit.commit();
    }

    /** How the user signed in, as stored under "login_type"; "" when unknown. */
    public static String getLoginType(Context context) {
        return getString2(context, "login_type", "");
    }

    /** Whether the open-VIP prompt was already shown ("vip_prompt_shown"). */
    public static boolean isVipPromptShown(Context context) {
        return getBoolean2(context, "vip_prompt_shown", false);
    }

    /** The WeChat pay parameters stored under "wx_pay_result", or null. */
    public static WxPayBean getWxPayResult(Context context) {
        String json = getString2(context, "wx_pay_result", "");
        // Parsed afresh on each call; malformed JSON makes Gson throw out of this method.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, WxPayBean.class);
    }

    /** Stores the fetched user as JSON under "user_bean". */
    public static void putUser(Context context, UserBean user) {
        // "user_bean" is a different key from "user_info": getUserInfo does not read it and
        // clearUserData does not remove it.
        putString(context, "user_bean", new Gson().toJson(user));
    }

}
