package app.callback;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.activity.RechargeActivity;

import app.loading.LoadingHelper;
import app.toast.ToastUtils;

/**
 * Handles RechargeActivity error and loading results by kind: kind 0 takes an ErrorBean, and any
 * other kind takes a Boolean that only ends the loading indicator.
 */
public final class RechargeErrorObserver implements androidx.lifecycle.Observer {

    private final int kind;
    private final RechargeActivity activity;

    public RechargeErrorObserver(RechargeActivity activity, int arraySize) {
        this.kind = arraySize;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        RechargeActivity activity = this.activity;
        switch (kind) {
            case 0:
                int defaultValue5 = RechargeActivity.DEFAULT_VALUE5;

                ErrorBean error = (ErrorBean) object;

                // handleErrorCode is asked first and, when it returns true, the login-timeout path
                // runs. Only otherwise is code 999 shown as a toast, and other codes pass
                // silently.
                if (activity.handleErrorCode(error.getErrorCode())) {
                    activity.handleLoginTimeout();
                } else if ("999".equals(error.getErrorCode())) {
                    ToastUtils.showToast(activity, error.getErrorMsg());
                }
                break;

            default:
                int defaultValue2 = RechargeActivity.DEFAULT_VALUE5;

                act(activity, object);
                break;
        }
    }

    private static void act(RechargeActivity activity, Object object) {
        Boolean load = (Boolean) object;

        // Loading is dismissed whatever the Boolean holds.
        LoadingHelper.dismiss();
    }
}
