/*
 * Reacts to LiveData updates for the making screen in one of three roles chosen by kind: a coupon
 * list, an error, or a success flag. For a coupon list it picks the first qualifying coupon, shows
 * its title and whole-yuan amount, and restarts a countdown stored on the fragment, whose finish
 * goes to MakeCallbackHandler with code 4. Errors show a toast. Both errors and flags end by
 * dismissing the shared loading indicator.
 */
package app.ui.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util2.CouponCountDownTimer;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.fragment.MakeFragment;
import app.dispatch.ErrorHandlingFragment;
import app.loading.LoadingHelper;

import java.util.List;
import java.util.Objects;

public final class CouponObserver implements Observer {
    /**
     * 0 expects a List of CouponResponse, 1 an ErrorBean, and any other value a Boolean; the casts
     * in onChanged rely on this observer being attached to the matching LiveData.
     */
    public final int kind;

    public final MakeFragment fragment;

    public CouponObserver(final MakeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object bean) {
        switch (kind) {
            case 0: {
                final MakeFragment fragment = this.fragment;
                final List<CouponResponse> list = (List<CouponResponse>)bean;
                // The earlier timer is cancelled before a new one is built, so an old countdown
                // stops updating the hour, minute and second views.
                if (fragment.countDownTimer != null) {
                    fragment.countDownTimer.cancel();
                    fragment.countDownTimer = null;
                }
                // Takes the first item whose subtype is one of the three listed codes.
                // fragment.coupon is not reset beforehand, so when nothing matches, a coupon kept
                // from an earlier update stays set and is shown again.
                for (final CouponResponse item : list) {
                    if ("1001".equals(item.getCjsubtype()) || "1002".equals(item.getCjsubtype()) || "1101".equals(item.getCjsubtype())) {
                        fragment.coupon = item;
                        break;
                    }
                }
                if (fragment.coupon != null) {
                    fragment.clCoupon.setVisibility(View.VISIBLE);
                    // The amount is cut to an int for display, so an rmb of "9.9" shows as "¥9元".
                    final double rmb = Double.parseDouble(fragment.coupon.getRmb());
                    fragment.tvCouponTitle.setText(fragment.coupon.getDesp());
                    fragment.tvCouponMoney.setText("¥" + (int)rmb + "元");
                    // remaining time arrives in seconds
                    final long mint = Long.parseLong(fragment.coupon.getMint()) * 1000L;
                    (fragment.countDownTimer = new CouponCountDownTimer(fragment.tvHour, fragment.tvMinute, fragment.tvSecond, mint)).setOnTimerFinishListener(new MakeCallbackHandler(fragment, 4));
                    fragment.countDownTimer.start();
                } else {
                    fragment.clCoupon.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                final ErrorHandlingFragment fragment2 = this.fragment;
                final ErrorBean errorBean = (ErrorBean)bean;
                final int NO_ERROR_CODE = MakeFragment.NO_ERROR_CODE;
                Objects.requireNonNull(fragment2);
                LoadingHelper.dismiss();
                fragment2.showToast(errorBean.getErrorMsg());
                break;
            }
            default: {
                final MakeFragment fragment3 = this.fragment;
                final Boolean isSuccess = (Boolean)bean;
                // The Boolean is not inspected; both the fragment's loading view and the shared
                // loading helper are dismissed whatever its value.
                fragment3.dismissLoading();
                LoadingHelper.dismiss();
                break;
            }
        }
    }
}
