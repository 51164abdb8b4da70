/*
 * Handles three kinds of observed results for the main screen, chosen by the mode fixed at
 * construction, so one instance is registered per stream. Mode 0 stores login data in preferences
 * and then loads coupons. Mode 1 turns a version check into an update dialog. Any other mode
 * reacts to error codes. Each branch casts the value to the type for its mode, so an instance
 * registered on the wrong stream fails with a ClassCastException.
 */
package app.callback;

import android.text.TextUtils;

import com.android.ggpydq.bean.CheckVersionResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.view.activity.MainActivity;
import com.google.gson.Gson;

import app.toast.ToastUtils;
import app.util2.AppPrefs;

public final class MainActivityObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // mode 0: login result, 1: version check result, otherwise: error result
    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                MainActivity activity = this.activity;
                LoginResponse result = (LoginResponse) obj;
                // user_active is set to "0" before the other fields are copied. Each later field
                // is written only when it is non-empty, so an empty value keeps whatever was
                // stored before.
                AppPrefs.putString(activity.activity, "user_active", "0");
                String uid = result.getUserinfo().getUid();
                String did = result.getUserinfo().getDid();
                // userinfo and userrich are serialized back to JSON with Gson so they can be
                // stored as strings.
                String userinfo = new Gson().toJson(result.getUserinfo());
                String userrich = new Gson().toJson(result.getUserrich());
                if (!TextUtils.isEmpty(uid)) {
                    AppPrefs.putString(activity.activity, "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    AppPrefs.putString(activity.activity, "did", did);
                }
                if (!TextUtils.isEmpty(userinfo)) {
                    AppPrefs.putString(activity.activity, "user_info", userinfo);
                }
                if (!TextUtils.isEmpty(userrich)) {
                    AppPrefs.putString(activity.activity, "user_rich", userrich);
                }
                // Coupons load only while the activity is alive, so a screen that has already
                // closed does not start a request.
                if (activity.isAlive()) {
                    activity.bootViewModel.loadCoupons(activity);
                }
                break;
            case 1:
                MainActivity activity2 = this.activity;
                CheckVersionResponse result2 = (CheckVersionResponse) obj;
                // Uptype "2" passes true to showUpdateDialog, and "1" or "3" pass false. Any other
                // value, including null, shows nothing.
                if ("1".equals(result2.getUptype())) {
                    activity2.showUpdateDialog(result2, false);
                } else if ("2".equals(result2.getUptype())) {
                    activity2.showUpdateDialog(result2, true);
                } else if ("3".equals(result2.getUptype())) {
                    activity2.showUpdateDialog(result2, false);
                }
                break;
            default:
                MainActivity activity3 = this.activity;
                ErrorBean it = (ErrorBean) obj;
                // Codes 999 and -999 are left alone; -1 reloads the coupons by time, any other
                // code shows its message.
                if (!"999".equals(it.getErrorCode()) && !"-999".equals(it.getErrorCode())) {
                    if ("-1".equals(it.getErrorCode())) {
                        // The VIP type sent is the SVIP type if SVIP is valid, otherwise the VIP
                        // type if VIP is valid, otherwise "0".
                        String vip = AppPrefs.isValidSvip(activity3.activity)
                                ? AppPrefs.getSvipType(activity3.activity)
                                : (AppPrefs.isValidVip(activity3.activity)
                                   ? AppPrefs.getVipType(activity3.activity) : "0");
                        String uid2 = AppPrefs.getUserCtime(activity3.activity);
                        // Without a stored user creation time, nothing is reloaded.
                        if (!TextUtils.isEmpty(uid2)) {
                            activity3.bootViewModel.loadCouponsByTime(activity3, uid2, vip);
                        }
                    } else {
                        ToastUtils.show(activity3, it.getErrorMsg());
                    }
                }
                break;
        }
    }
}
