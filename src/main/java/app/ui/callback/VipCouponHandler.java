/*
 * Serves SuperVipFragment both as a LiveData observer, whose meaning is set by type, and as the
 * child-click listener of the coupon adapter. Type 1 reads a payment order status, type 2 handles
 * errors, and any other type confirms that a coupon was claimed. A child click copies the clicked
 * price model's coupon onto the fragment. A click on the select icon also toggles that coupon and
 * rewrites the confirm button text with the price after discounts.
 */
package app.ui.callback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.analytics.CommonUtils;
import app.callback.OpenVipSuperVipListener;
import org.greenrobot.eventbus.EventBus;
import app.util2.AppPrefs;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.OrderStatusResponse;
import com.android.ggpydq.bean.SVipPriceModel;
import com.android.ggpydq.event.CouponStatusEvent;
import com.android.ggpydq.event.VipStatusEvent;
import com.android.ggpydq.view.dialog.OpenSucceedDialogFragment;
import com.android.ggpydq.view.fragment.SuperVipFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yz.studio.ggpydq.R;

public final class VipCouponHandler implements BaseQuickAdapter.OnItemChildClickListener, Observer {
    public final SuperVipFragment fragment;
    /**
     * type is fixed per instance and decides which cast onChanged makes.
     */
    public final int type;

    public VipCouponHandler(SuperVipFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 1:
                OrderStatusResponse statusResponse = (OrderStatusResponse) t;
                String status = statusResponse.getStatus();
                // Status "0" only shows a processing toast, "1" is handled as success, and any
                // other value shows a failure toast.
                if ("0".equals(status)) {
                    fragment.showToast("正在处理中,请稍后进入查看");
                } else if ("1".equals(status)) {
                    fragment.showToast("支付成功");
                    // 更新优惠券列表
                    EventBus.getDefault().post(new CouponStatusEvent("used"));
                    fragment.loadCoupons();
                    if ("pay".equals(fragment.sourcePage)) {
                        // On the "pay" path, a null statusListener means no dialog and no
                        // callback, but the events and the report still follow.
                        if (fragment.statusListener != null) {
                            ((OpenVipSuperVipListener) fragment.statusListener).onConfirm();
                        }
                    } else {
                        OpenSucceedDialogFragment dialogFragment = new OpenSucceedDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("vip_type", "super");
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(fragment.getChildFragmentManager(), "OpenSucceedDialogFragment");
                    }

                    EventBus.getDefault().post(new VipStatusEvent(true));

                    // 支付成功统计
                    CommonUtils.reportOpenVip(fragment.selectedVipType, fragment.payType, fragment.sourcePage);
                } else {
                    fragment.showToast("支付失败");
                }
                break;

            case 2:
                ErrorBean errorBean = (ErrorBean) t;
                // handleAuthError is checked first; when it returns true, no toast is shown, even
                // for "999".
                if (!fragment.handleAuthError(errorBean.getErrorCode())) {
                    if ("999".equals(errorBean.getErrorCode())) {
                        fragment.showToast(errorBean.getErrorMsg());
                    }
                }
                break;

            default:
                fragment.showToast("恭喜您，领取成功");
                // CouponStatusEvent("get") marks a claimed coupon, as distinct from "used" after a
                // payment.
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Runs for any child view click, with i indexing the adapter data. The coupon id, amount
        // and discount are copied to the fragment before the view id check, so they change even
        // when the click is not on iv_selected.
        fragment.selectedPriceModel = (SVipPriceModel) baseQuickAdapter.getData().get(i);
        // 优惠券id
        fragment.couponId = fragment.selectedPriceModel.getYhqid();
        fragment.couponAmount = fragment.selectedPriceModel.getYhrmb();
        // couponAmount must parse as a double; a null or non-numeric value throws here, before any
        // UI update.
        fragment.couponDiscount = Double.parseDouble(fragment.couponAmount);

        if (view.getId() == R.id.iv_selected) {
            // Clicking toggles the coupon. A selected coupon is cleared and the text is recomputed
            // without couponDiscount; an unselected one is set and couponDiscount is subtracted.
            if (fragment.selectedPriceModel.isCouponSelect()) {
                // 已选中
                fragment.selectedPriceModel.setCouponSelect(false);

                // With fragment.selectedCoupon selected, only baseDiscount remains. For example,
                // selectedPrice 68 and baseDiscount 10 show 58 with a discount of 10. The int cast
                // truncates, so 57.5 shows 57.
                if (fragment.selectedCoupon != null && fragment.selectedCoupon.isSelected()) {
                    double price = fragment.selectedPrice - fragment.baseDiscount;
                    int price2 = (int) price;
                    // isValidSvip chooses the renewal wording over the opening wording; the two
                    // branches differ only in that word.
                    if (AppPrefs.isValidSvip(fragment.activity)) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("以")
                                .append(price2)
                                .append("元续费（优惠")
                                .append((int) fragment.baseDiscount)
                                .append("元）");
                        String text = builder.toString();
                        fragment.setConfirmText(text);
                    } else {
                        StringBuilder  builder = new StringBuilder();
                        builder.append("以")
                                .append(price2)
                                .append("元开通（优惠")
                                .append((int) fragment.baseDiscount)
                                .append("元）");
                        String text = builder.toString();
                        fragment.setConfirmText(text);
                    }
                } else {
                    // With no discount left, the button falls back to plain renewal or opening
                    // text.
                    if (AppPrefs.isValidSvip(fragment.activity)) {
                        fragment.setConfirmText("立即续费");
                    } else {
                        fragment.setConfirmText("立即开通");
                    }
                }
            } else {
                // 未选中
                fragment.selectedPriceModel.setCouponSelect(true);

                if (fragment.selectedCoupon != null && fragment.selectedCoupon.isSelected()) {
                    // Both discounts stack: selectedPrice 100, baseDiscount 20 and couponDiscount
                    // 15 give a price of 65 and a discount of 35. Each total is cast to int
                    // separately, so 64.5 and 35.5 show as 64 and 35.
                    double price = fragment.selectedPrice - fragment.baseDiscount - fragment.couponDiscount;
                    double discount1 = fragment.baseDiscount + fragment.couponDiscount;
                    int price2 = (int) price;
                    int discount2 = (int) discount1;
                    if (AppPrefs.isValidSvip(fragment.activity)) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("以");
                        builder.append(price2);
                        builder.append("元续费（优惠");
                        builder.append(discount2);
                        builder.append("元）");
                        String text = builder.toString();
                        fragment.setConfirmText(text);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append("以");
                        builder.append(price2);
                        builder.append("元开通（优惠");
                        builder.append(discount2);
                        builder.append("元）");
                        String text = builder.toString();
                        fragment.setConfirmText(text);
                    }
                } else {
                    // Without selectedCoupon, only the coupon discount applies; for example, 100
                    // minus 15 shows 85 with a discount of 15.
                    double price = fragment.selectedPrice - fragment.couponDiscount;
                    int price2 = (int) price;
                    if (AppPrefs.isValidSvip(fragment.activity)) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("以")
                                .append(price2)
                                .append("元续费（优惠")
                                .append((int) fragment.couponDiscount)
                                .append("元）");
                        String text = builder.toString();
                        fragment.setConfirmText(text);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append("以")
                                .append(price2)
                                .append("元开通（优惠")
                                .append((int) fragment.couponDiscount)
                                .append("元）");
                        String text = builder.toString();
                        fragment.setConfirmText(text);
                    }
                }

            }
            // 需要刷新RecyclerView
            fragment.superCouponAdapter.notifyDataSetChanged();
        }
    }
}
