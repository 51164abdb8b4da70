/*
 * Adds helpers to the base fragment: one clears stored user data when an error code is 101, 102 or
 * 103, and others show loading text or toasts through the host activity.
 */
package app.dispatch;

import app.loading.LoadingHelper;
import app.toast.ToastUtils;
import app.util2.AppPrefs;

public abstract class ErrorHandlingFragment extends BaseActivityFragment {

    public final boolean handleAuthError(String errorCode) {
        // Any other code, null included, returns false and keeps the user data, because equals is
        // called on the literals.
        if (!"101".equals(errorCode) && !"102".equals(errorCode) && !"103".equals(errorCode)) {
            return false;
        }
        AppPrefs.clearUserData(activity);
        return true;
    }

    public final void showMessage(String message) {
        LoadingHelper.show(activity, message);
    }

    public final void showLoading(boolean isLoading) {
        if (isLoading) {
            LoadingHelper.show(activity, "加载中...");
        }
    }

    public final void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }
}
