/*
 * LiveData observer bound to a CommonVipFragment, where the type given at construction picks the
 * branch of onChanged that runs. Types 0 and 1 receive a Boolean and only hide the shared loading
 * indicator. Any other type receives a coupon list: it takes the first coupon, parses its
 * threshold and value, and rewrites the fragment's coupon list and confirm button text. The
 * fragment's selectedRmb must already hold the chosen plan's price when the list arrives, because
 * the threshold test reads it.
 */
package app.ui.callback;

import android.view.View;

import androidx.lifecycle.Observer;
import app.loading.LoadingHelper;
import app.util2.AppPrefs;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.view.fragment.CommonVipFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

    public final class CommonCouponCallback implements Observer {
        /**
         * Fixed at construction and used only to choose the onChanged branch.
         */
        public final int type;
        public final CommonVipFragment fragment;

        public CommonCouponCallback(CommonVipFragment object, int type) {
            this.type = type;
            this.fragment = object;
        }

        @Override
        public final void onChanged(java.lang.Object o) {
            switch (type) {
                default:
                    CommonVipFragment fragment = this.fragment;
                    List<CouponResponse> couponResponses = (List<CouponResponse>) o;
                    int ZERO = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment);
                    fragment.couponList = new ArrayList();
                    // Only element 0 is used and the rest of the list is ignored; an empty list
                    // throws IndexOutOfBoundsException here, before any fragment state changes.
                    fragment.selectedCoupon = couponResponses.get(0);
                    // Both amounts arrive as strings, so a non-numeric value throws
                    // NumberFormatException before the confirm text is touched.
                    fragment.couponThreshold = Double.parseDouble(fragment.selectedCoupon.getRmbtj());
                    fragment.couponValue = Double.parseDouble(fragment.selectedCoupon.getRmb());
                    // The coupon applies only when the plan price reaches its threshold, e.g.
                    // price 68 with threshold 50 and value 20 gives the text for 48 yuan with 20
                    // off.
                    if (fragment.selectedRmb >= fragment.couponThreshold) {
                        fragment.selectedCoupon.setSelected(true);
                        // The cast truncates, so 68 - 19.5 = 48.5 shows as 48.
                        int price = (int) (fragment.selectedRmb - fragment.couponValue);
                        if (AppPrefs.isValidVip(fragment.activity)) {
                            // For a valid member whose memberType is "4", the lifetime label
                            // replaces any price text, even when the coupon applies.
                            if ("4".equals(fragment.memberType)) {
                                fragment.setConfirmText("终身会员");
                            } else {
                                fragment.setConfirmText("以" + price + "元续费（优惠" + (int) fragment.couponValue + "元)");
                            }
                        } else {
                            fragment.setConfirmText("以" + price + "元开通（优惠" + (int) fragment.couponValue + "元)");
                        }
                    } else {
                        fragment.selectedCoupon.setSelected(false);
                        if (AppPrefs.isValidVip(fragment.activity)) {
                            if ("4".equals(fragment.memberType)) {
                                fragment.setConfirmText("终身会员");
                            } else {
                                fragment.setConfirmText("立即续费");
                            }
                        } else {
                            fragment.setConfirmText("立即开通");
                        }
                    }
                    // The list always holds exactly this one coupon, selected or not, and the row
                    // is shown in both cases.
                    fragment.couponList.add(fragment.selectedCoupon);
                    fragment.fetchDisabled = true;
                    fragment.llCoupon.setVisibility(View.VISIBLE);
                    fragment.couponAdapter.setNewData(fragment.couponList);
                    // Records on the adapter the moment this coupon list was displayed.
                    fragment.couponAdapter.startTime = System.currentTimeMillis();
                    break;
                case 1:
                    CommonVipFragment fragment1 = this.fragment;
                    Boolean aBoolean1 = (Boolean) o;
                    int ZERO2 = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment1);
                    // The Boolean is not read, so true and false both just hide loading.
                    LoadingHelper.dismiss();
                    break;
                case 0:
                    CommonVipFragment fragment2 = this.fragment;
                    Boolean aBoolean2 = (Boolean) o;
                    int ZERO3 = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment2);
                    LoadingHelper.dismiss();
                    break;
            }
        }
    }
