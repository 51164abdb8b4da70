/*
 * Serves SuperVipFragment both as a LiveData observer, with the constructor type choosing the
 * branch, and as the click listener of the price list. Type 1 takes an ErrorBean, and type 2 takes
 * a Boolean that only hides loading. Any other type takes a coupon list whose first coupon sets
 * minPrice and baseDiscount. A tap on a price item stores the plan's price and its own coupon
 * discount in couponDiscount. Both paths then rebuild the confirm text from the same fields
 * (selectedPrice, minPrice, baseDiscount, couponDiscount), and each reads whatever the other last
 * left, so they can arrive in either order.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import app.callback.OpenVipSuperVipListener;
import app.loading.LoadingHelper;
import app.util2.AppPrefs;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.SVipPriceModel;
import com.android.ggpydq.view.fragment.SuperVipFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

    /**
     * 各回调监听器
     */
    public final class SuperVipCallback implements Observer, BaseQuickAdapter.OnItemClickListener {
        /**
         * Chooses the onChanged branch; onItemClick does not read it.
         */
        public final int type;
        public final SuperVipFragment fragment;

        public SuperVipCallback(SuperVipFragment object, int type) {
            this.type = type;
            this.fragment = object;
        }

        @Override
        public final void onChanged(java.lang.Object o) {
            switch (type) {
                default:
                    SuperVipFragment fragment = this.fragment;
                    List<CouponResponse> couponResponses = (List<CouponResponse>) o;
                    int DEFAULT_INDEX = SuperVipFragment.DEFAULT_INDEX;
                    Objects.requireNonNull(fragment);
                    fragment.pendingList = new ArrayList();
                    // Only element 0 is used; an empty list throws IndexOutOfBoundsException
                    // before pendingList is filled.
                    fragment.selectedCoupon = couponResponses.get(0);
                    // minPrice is the plan price the coupon needs, parsed from a string, so a
                    // non-number throws here.
                    fragment.minPrice = Double.parseDouble(fragment.selectedCoupon.getRmbtj());
                    fragment.baseDiscount = Double.parseDouble(fragment.selectedCoupon.getRmb());
                    if (fragment.selectedPrice >= fragment.minPrice) {
                        fragment.selectedCoupon.setSelected(true);
                        // Both discounts stack when the threshold is met, e.g. price 99,
                        // baseDiscount 10 and couponDiscount 5 give 84 with 15 off. Each figure is
                        // truncated on its own, so 99 - 10.5 - 5 = 83.5 shows as 83 while 15.5
                        // shows as 15.
                        int price = (int) (fragment.selectedPrice - fragment.baseDiscount - fragment.couponDiscount);
                        int coupon_price = (int) (fragment.baseDiscount + fragment.couponDiscount);
                        // A valid super member sees renewal wording, and everyone else sees the
                        // opening wording.
                        if (AppPrefs.isValidSvip(fragment.activity)) {
                            fragment.setConfirmText("以" + price + "元续费（优惠" + coupon_price + "元）");
                        } else {
                            fragment.setConfirmText("以" + price + "元开通（优惠" + coupon_price + "元）");
                        }
                    } else {
                        fragment.selectedCoupon.setSelected(false);
                        // Below the threshold only the plan's own discount lowers the price, e.g.
                        // 99 - 5 gives 94.
                        int price = (int) (fragment.selectedPrice - fragment.couponDiscount);
                        // With no plan discount the text falls back to the plain renew or open
                        // label, with no price.
                        if (fragment.couponDiscount > 0) {
                            if (AppPrefs.isValidSvip(fragment.activity)) {
                                fragment.setConfirmText("以" + price + "元续费（优惠" + (int) fragment.couponDiscount + "元）");
                            } else {
                                fragment.setConfirmText("以" + price + "元开通（优惠" + (int) fragment.couponDiscount + "元）");
                            }
                        } else {
                            if (AppPrefs.isValidSvip(fragment.activity)) {
                                fragment.setConfirmText("立即续费");
                            } else {
                                fragment.setConfirmText("立即开通");
                            }
                        }
                    }
                    // The single coupon is listed whether or not it applies, and the row is shown
                    // in both cases.
                    fragment.pendingList.add(fragment.selectedCoupon);
                    fragment.skipCouponCheck = true;
                    fragment.llCoupon.setVisibility(View.VISIBLE);
                    fragment.couponAdapter.setNewData(fragment.pendingList);
                    // Stamps on the adapter the moment this coupon list was displayed.
                    fragment.couponAdapter.startTime = System.currentTimeMillis();
                    break;
                case 1:
                    SuperVipFragment fragment1 = this.fragment;
                    ErrorBean errorBean = (ErrorBean) o;
                    int DEFAULT_INDEX1 = SuperVipFragment.DEFAULT_INDEX;
                    // The ErrorBean's code decides what follows; no loading state is changed in
                    // this branch.
                    Objects.requireNonNull(fragment1);
                    if ("999".equals(errorBean.getErrorCode()) && "1201".equals(errorBean.getErrorCode())) {
                        if ("-1".equals(errorBean.getErrorCode())) {
                            fragment1.pendingList.clear();
                            fragment1.selectedCoupon = null;
                            fragment1.skipCouponCheck = false;
                            fragment1.llCoupon.setVisibility(View.GONE);
                        }else if("-999".equals(errorBean.getErrorCode())&&fragment1.waitingForPay){
                            SuperVipFragment.SuperVipStatusListener listener = fragment1.statusListener;
                            if (listener != null) {
                                ((OpenVipSuperVipListener) listener).onConfirm();
                            }
                        }else{
                            fragment1.showToast(errorBean.getErrorMsg());
                        }
                    }
                    break;
                case 2:
                    SuperVipFragment fragment2 = this.fragment;
                    Boolean show_loading = (Boolean) o;
                    int DEFAULT_INDEX2 = SuperVipFragment.DEFAULT_INDEX;
                    Objects.requireNonNull(fragment2);
                    // The Boolean is not read, so any value just hides loading.
                    LoadingHelper.dismiss();
                    break;
            }
        }

        @Override
        public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SuperVipFragment fragment1 = this.fragment;
            int DEFAULT_INDEX2 = SuperVipFragment.DEFAULT_INDEX;
            Objects.requireNonNull(fragment1);
            // The tapped item must be an SVipPriceModel. position indexes both the adapter data
            // and priceList below, so the two are expected to line up.
            fragment1.selectedPriceModel = (SVipPriceModel) adapter.getData().get(position);
            fragment1.selectedTime = fragment1.selectedPriceModel.getTime();
            fragment1.selectedVipType = fragment1.selectedPriceModel.getViptype();
            // A non-numeric price throws here, after the plan, time and VIP type are stored but
            // before the row flags change.
            fragment1.selectedPrice = Double.parseDouble(fragment1.selectedPriceModel.getRmb());
            fragment1.selectedPriceModel.getRmb();
            // After the loop exactly one row, the tapped one, has both flags true.
            for (int i = 0; i < fragment1.priceList.size(); i++) {
                if (i == position) {
                    fragment1.priceList.get(i).setSelect(true);
                    fragment1.priceList.get(i).setCouponSelect(true);
                } else {
                    fragment1.priceList.get(i).setSelect(false);
                    fragment1.priceList.get(i).setCouponSelect(false);
                }
            }
            // Redraws the list only after every row's flags are set.
            adapter.notifyDataSetChanged();

            fragment1.couponId = fragment1.selectedPriceModel.getYhqid();
            fragment1.couponAmount = fragment1.selectedPriceModel.getYhrmb();
            // The plan's own coupon counts only when both its id and its amount are non-empty;
            // otherwise couponDiscount resets to 0 and the row is hidden.
            if (!TextUtils.isEmpty(fragment1.couponId) && !TextUtils.isEmpty(fragment1.couponAmount)) {
                fragment1.couponDiscount = Double.parseDouble(fragment1.couponAmount);
                // A zero or negative amount hides the row and clamps couponDiscount to 0, e.g.
                // "-3" becomes 0.
                if (fragment1.couponDiscount > 0) {
                    fragment1.llSuperCoupon.setVisibility(View.VISIBLE);
                } else {
                    fragment1.llSuperCoupon.setVisibility(View.GONE);
                    fragment1.couponDiscount = 0;
                }
                // A fresh one-item list holding the plan itself feeds the plan coupon adapter,
                // even when the amount was clamped to 0.
                fragment1.superCouponList = new ArrayList<>();
                fragment1.superCouponList.add(fragment1.selectedPriceModel);
                fragment1.superCouponAdapter.setNewData(fragment1.superCouponList);
            } else {
                fragment1.llSuperCoupon.setVisibility(View.GONE);
                fragment1.couponDiscount = 0;
            }

            // With a coupon loaded, the threshold test is repeated for the new price, since
            // switching plans can move the price above or below minPrice.
            if (fragment1.selectedCoupon != null) {
                if (fragment1.selectedPrice >= fragment1.minPrice) {
                    fragment1.selectedCoupon.setSelected(true);
                    int price = (int) (fragment1.selectedPrice - fragment1.baseDiscount - fragment1.couponDiscount);
                    int coupon_price = (int) (fragment1.baseDiscount + fragment1.couponDiscount);
                    if (AppPrefs.isValidSvip(fragment1.activity)) {
                        fragment1.setConfirmText("以" + price + "元续费（优惠" + coupon_price + "元）");
                    } else {
                        fragment1.setConfirmText("以" + price + "元开通（优惠" + coupon_price + "元）");
                    }
                } else {
                    fragment1.selectedCoupon.setSelected(false);
                    int price = (int) (fragment1.selectedPrice - fragment1.couponDiscount);
                    if (fragment1.couponDiscount > 0) {
                        if (AppPrefs.isValidSvip(fragment1.activity)) {
                            fragment1.setConfirmText("以" + price + "元续费（优惠" + (int) fragment1.couponDiscount + "元）");
                        } else {
                            fragment1.setConfirmText("以" + price + "元开通（优惠" + (int) fragment1.couponDiscount + "元）");
                        }
                    } else {
                        if (AppPrefs.isValidSvip(fragment1.activity)) {
                            fragment1.setConfirmText("立即续费");
                        } else {
                            fragment1.setConfirmText("立即开通");
                        }
                    }
                }
                // Refreshes the coupon row so its changed selected flag redraws.
                fragment1.couponAdapter.notifyDataSetChanged();
            } else {
                // Without a loaded coupon only the plan discount applies, e.g. 99 with
                // couponDiscount 5 gives 94 with 5 off.
                int price = (int) (fragment1.selectedPrice - fragment1.couponDiscount);
                if (fragment1.couponDiscount > 0) {
                    if (AppPrefs.isValidSvip(fragment1.activity)) {
                        fragment1.setConfirmText("以" + price + "元续费（优惠" + (int) fragment1.couponDiscount + "元）");
                    } else {
                        fragment1.setConfirmText("以" + price + "元开通（优惠" + (int) fragment1.couponDiscount + "元）");
                    }
                } else {
                    if (AppPrefs.isValidSvip(fragment1.activity)) {
                        fragment1.setConfirmText("立即续费");
                    } else {
                        fragment1.setConfirmText("立即开通");
                    }
                }
            }
        }
    }
