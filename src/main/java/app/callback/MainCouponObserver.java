/*
 * Main-screen observer that acts by mode. Mode 0 toasts an error message, and any other mode scans
 * a coupon list for the first coupon to show. It also serves as a confirm-dialog listener that
 * records a flag in preferences.
 */
package app.callback;

import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.activity.MainActivity;

import app.dialog.ConfirmDialog;
import app.toast.ToastUtils;
import app.util2.AppPrefs;

import java.util.List;

public final class MainCouponObserver implements androidx.lifecycle.Observer, ConfirmDialog.ConfirmListener {
    public final int mode;
    public final MainActivity activity;

    public MainCouponObserver(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                MainActivity activity = this.activity;
                ErrorBean result = (ErrorBean) obj;
                ToastUtils.show(activity, result.getErrorMsg());
                break;
            default:
                MainActivity activity2 = this.activity;
                List<CouponResponse> result2 = (List<CouponResponse>) obj;
                // Only entries with status "1" count. The loop stops at the first such entry whose
                // subtype is "1001" or "1002", so at most one coupon dialog opens. For the list
                // [status "0"/1001, status "1"/1002, status "1"/1001], the dialog shows the second
                // entry.
                for (CouponResponse item : result2) {
                    if (!"1".equals(item.getStatus())) continue;
                    if ("1001".equals(item.getCjsubtype())) {
                        activity2.showCouponDialog(item);
                        break;
                    }
                    if ("1002".equals(item.getCjsubtype())) {
                        activity2.showCouponDialog(item);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onConfirm() {
        MainActivity activity = this.activity;
        // Confirming stores ban_tips as true, so the choice persists in preferences.
        AppPrefs.putBoolean(activity.activity, "ban_tips", true);
    }
}
