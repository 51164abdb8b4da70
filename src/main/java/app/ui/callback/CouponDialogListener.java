/*
 * Button callbacks for a VipDialog shown by SuperVipFragment. Both buttons close the dialog and
 * report the choice, using the coupon type as the label. Claiming also turns on loading and asks
 * the fragment's view model to load coupons for the stored coupon id.
 */
package app.ui.callback;

import app.analytics.CommonUtils;
import app.dialog.VipDialog;
import com.android.ggpydq.view.fragment.SuperVipFragment;

    public final class CouponDialogListener implements VipDialog.VipDialogCallback {
        public final SuperVipFragment fragment;
        public final VipDialog dialog;
        public final String couponId;
        public final String couponType;

        public CouponDialogListener(SuperVipFragment object, VipDialog vipDialog, String str, String str2) {
            this.fragment = object;
            this.dialog = vipDialog;
            this.couponId = str;
            this.couponType = str2;
        }
        @Override
        public final void onCancel() {
            dialog.dismiss();
            // The event name is the coupon type joined to the close label, e.g. type "A" gives
            // "A-关闭".
            CommonUtils.reportCouponDialog("关闭", couponType, couponType + "-关闭");
        }

        @Override
        public final void onClaim() {
            // The dialog is dismissed before the request starts, so it is gone while loading
            // shows.
            dialog.dismiss();
            SuperVipFragment fragment = this.fragment;
            int DEFAULT_INDEX = SuperVipFragment.DEFAULT_INDEX;
            // Loading is switched on before the view model request is made.
            fragment.showLoading(true);
            fragment.superVipViewModel.loadCouponsByYhqid(fragment,couponId,"1");
            // Reported after the request is issued, with the claim label appended to the type in
            // the same way as onCancel.
            CommonUtils.reportCouponDialog("领取并使用", couponType, couponType + "-领取并使用");
        }
    }
