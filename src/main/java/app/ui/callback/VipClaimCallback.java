/*
 * Handles the coupon dialog shown from CommonVipFragment. Both choices close the dialog and report
 * the choice under label. Claiming also shows loading and asks couponViewModel to load coupons for
 * workId with the fragment passed along.
 */
package app.ui.callback;

import app.analytics.CommonUtils;
import app.dialog.VipDialog;
import com.android.ggpydq.view.fragment.CommonVipFragment;

// VipDialog.VipDialogCallback: claim coupon
public final class VipClaimCallback implements VipDialog.VipDialogCallback {
    public final CommonVipFragment vipFragment;
    public final VipDialog dialog;
    public final String workId;
    public final String label;

    public VipClaimCallback(CommonVipFragment vipFragment, VipDialog dialog, String workId, String label) {
        this.vipFragment = vipFragment;
        this.dialog = dialog;
        this.workId = workId;
        this.label = label;
    }

    @Override
    public final void onClaim() {
        dialog.dismiss();
        vipFragment.showLoading(true);
        vipFragment.couponViewModel.loadCouponsByYhqid(vipFragment, workId, "1");
        // The third analytics argument joins label and the choice with a hyphen; for example,
        // label "A" gives "A-" followed by the choice text.
        CommonUtils.reportCouponDialog("领取并使用", label, label + "-领取并使用");
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        CommonUtils.reportCouponDialog("关闭", label, label + "-关闭");
    }
}
