package app.callback;

import android.text.TextUtils;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.view.activity.PayActivity;
import com.google.gson.Gson;

import app.toast.ToastUtils;
import app.util2.AppPrefs;

/**
 * Reacts to two PayActivity LiveData results chosen by kind. Kind 0 takes a login response, saves
 * the user's ids and serialized info in app preferences, and then selects the pay type. Any other
 * kind takes an error and toasts it only for code 999.
 */
public final class PayActivityObserver implements androidx.lifecycle.Observer {

    private final int kind;
    private final PayActivity activity;

    public PayActivityObserver(PayActivity activity, int arraySize) {
        this.kind = arraySize;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object item) {
        PayActivity activity = this.activity;
        switch (kind) {
            case 0:
                int defaultFlag = PayActivity.DEFAULT_FLAG;

                LoginResponse response = (LoginResponse) item;

                // user_active is set to 0 before the new ids are written.
                AppPrefs.putString(activity.activity, "user_active", "0");

                String uid = response.getUserinfo().getUid();
                String did = response.getUserinfo().getDid();
                String userInfo = new Gson().toJson(response.getUserinfo());
                String userRich = new Gson().toJson(response.getUserrich());
                // Each value is written only when non-empty, so an empty uid or did keeps the
                // previously stored one.
                if (!TextUtils.isEmpty(uid)) {
                    AppPrefs.putString(activity.activity, "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    AppPrefs.putString(activity.activity, "did", did);
                }

                if (!TextUtils.isEmpty(userInfo)) {
                    AppPrefs.putString(activity.activity, "user_info", userInfo);
                }
                if (!TextUtils.isEmpty(userRich)) {
                    AppPrefs.putString(activity.activity, "user_rich", userRich);
                }

                // For workType example, the pay type and pay mode are both forced to 2 before
                // selection; otherwise the current payType is selected again unchanged.
                if ("example".equals(activity.workType)) {
                    activity.payType = "2";
                    activity.payMode = "2";
                    activity.selectPayType("2");
                } else {
                    activity.selectPayType(activity.payType);
                }
                break;
            default:
                int defaultFlag2 = PayActivity.DEFAULT_FLAG;

                ErrorBean error = (ErrorBean) item;

                // Errors with any other code produce no message here.
                if ("999".equals(error.getErrorCode())) {
                    ToastUtils.showToast(activity, error.getErrorMsg());
                }
                break;
        }
    }
}
