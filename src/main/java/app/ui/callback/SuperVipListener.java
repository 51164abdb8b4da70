/*
 * Handles two kinds of events for the super-VIP purchase screen. Coupon clicks toggle the selected
 * coupon and rewrite the confirm button's price text. Observer updates either dismiss loading,
 * store refreshed user data and update membership labels, or show a dialog for the first claimable
 * coupon. The type value passed in chooses which observer branch runs. All results are written
 * back into the shared fragment's fields and views.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.callback.OpenVipSuperVipListener;
import app.dialog.VipDialog;
import app.loading.LoadingHelper;
import app.util2.AppPrefs;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.UserRichResponse;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.fragment.SuperVipFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SuperVipListener implements BaseQuickAdapter.OnItemChildClickListener, Observer {
    public final SuperVipFragment fragment;
    /**
     * Observer branch selector: 1 dismisses loading, 2 handles user data, and any other value
     * handles a coupon list.
     */
    public final int type;

    public SuperVipListener(SuperVipFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SuperVipFragment f = this.fragment;
        // These fields are refreshed on every child click, even on views other than iv_selected.
        // parseDouble throws if rmbtj or rmb is not numeric.
        f.selectedCoupon = (CouponResponse) adapter.getData().get(position);
        f.minPrice = Double.parseDouble(f.selectedCoupon.getRmbtj());
        f.baseDiscount = Double.parseDouble(f.selectedCoupon.getRmb());
        if (view.getId() == R.id.iv_selected) {
            if (f.selectedCoupon.isSelected()) {
                f.selectedCoupon.setSelected(false);
                // On deselect, only the price-plan coupon discount remains. For example, a price
                // of 30 with couponDiscount 3 shows "以27元…（优惠3元）".
                if (f.selectedPriceModel != null && f.selectedPriceModel.isCouponSelect() && f.couponDiscount > 0) {
                    int price = (int) (f.selectedPrice - f.couponDiscount);
                    if (AppPrefs.isValidSvip(f.activity)) {
                        f.setConfirmText("以" + price + "元续费（优惠" + (int) f.couponDiscount + "元）");
                    } else {
                        f.setConfirmText("以" + price + "元开通（优惠" + (int) f.couponDiscount + "元）");
                    }
                } else if (AppPrefs.isValidSvip(f.activity)) {
                    f.setConfirmText("立即续费");
                } else {
                    f.setConfirmText("立即开通");
                }
            } else if (f.selectedPrice >= f.minPrice) {
                f.selectedCoupon.setSelected(true);
                if (f.selectedPriceModel != null && f.selectedPriceModel.isCouponSelect() && f.couponDiscount > 0) {
                    // Both discounts stack. For example, price 30, baseDiscount 5 and
                    // couponDiscount 3 give price 22 and discount 8. The int cast truncates after
                    // subtracting, so 29.9 − 5 shows 24.
                    int price = (int) (f.selectedPrice - f.baseDiscount - f.couponDiscount);
                    int discount = (int) (f.baseDiscount + f.couponDiscount);
                    if (AppPrefs.isValidSvip(f.activity)) {
                        f.setConfirmText("以" + price + "元续费（优惠" + discount + "元）");
                    } else {
                        f.setConfirmText("以" + price + "元开通（优惠" + discount + "元）");
                    }
                } else {
                    int price = (int) (f.selectedPrice - f.baseDiscount);
                    if (AppPrefs.isValidSvip(f.activity)) {
                        f.setConfirmText("以" + price + "元续费（优惠" + (int) f.baseDiscount + "元）");
                    } else {
                        f.setConfirmText("以" + price + "元开通（优惠" + (int) f.baseDiscount + "元）");
                    }
                }
            } else {
                f.showToast("优惠券需要满" + (int) f.minPrice + "元才能使用");
            }
            // Redraws the whole coupon list so the toggled selection icon updates.
            f.couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onChanged(Object o) {
        SuperVipFragment f;
        switch (type) {
            case 1: {
                f = fragment;
                LoadingHelper.dismiss();
                break;
            }
            case 2: {
                UserRichResponse user = (UserRichResponse) o;
                f = fragment;
                String s = new Gson().toJson(user);
                // Gson renders a null user as "null", so this check always passes. The user itself
                // is therefore null-checked separately below.
                if (!TextUtils.isEmpty(s)) {
                    AppPrefs.putString(f.activity, "user_rich", s);
                    if (user != null) {
                        if (AppPrefs.isValidSvip(f.activity)) {
                            f.setConfirmText("立即续费");
                        } else {
                            f.setConfirmText("立即开通");
                        }
                    }
                    if (f.statusListener != null) {
                        // Assumes statusListener is an OpenVipSuperVipListener; any other
                        // implementation throws ClassCastException here.
                        OpenVipActivity vipActivity = ((OpenVipSuperVipListener) f.statusListener).activity;
                        if (user != null) {
                            String svipTime = user.getSviptime();
                            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            Date date = null;
                            try {
                                // If parsing fails, date stays null and the expiry text ends with
                                // an empty date.
                                date = format1.parse(svipTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                            String time = date != null ? format2.format(date) : "";
                            if (AppPrefs.isValidSvip(vipActivity.activity)) {
                                vipActivity.tvSuperVipTips.setText("超级会员(已开通)");
                                vipActivity.tvSuperVipTimes.setText("会员有效期至" + time);
                            } else {
                                vipActivity.tvSuperVipTips.setText("超级会员(未开通)");
                                vipActivity.tvSuperVipTimes.setText("解锁全部主播");
                            }
                        }
                    }
                }
                // Runs even when no user data was stored.
                f.refreshCoupons();
                break;
            }
            default: {
                List<CouponResponse> list = (List<CouponResponse>) o;
                f = fragment;
                // Only the first coupon with status "1" and subtype "1101" opens a dialog; the
                // break stops the scan.
                for (CouponResponse item : list) {
                    if ("1".equals(item.getStatus()) && "1101".equals(item.getCjsubtype())) {
                        String couponId = item.getYhqid();
                        String couponType = item.getCjsubtype();
                        VipDialog dialog = new VipDialog(f.activity, item, 0);
                        // The dialog cannot be dismissed by back or outside touch, so it closes
                        // only through CouponDialogListener.
                        dialog.setCancelable(false);
                        dialog.setOnClickBottomListener(new CouponDialogListener(f, dialog, couponId, couponType));
                        dialog.show();
                        break;
                    }
                }
                break;
            }
        }
    }
}
