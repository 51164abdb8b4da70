/*
 * Observer for the result of claiming a coupon on CommonVipFragment, with the constructor type
 * choosing the branch. Type 0 receives the claimed coupon list but does not read it: it shows a
 * success toast and posts CouponStatusEvent("get") on the default EventBus for other subscribers.
 * Any other type receives an ErrorBean. It first offers the code to the fragment's auth error
 * handling and shows the message only when that returns false and the code is "999".
 */
package app.ui.callback;

import androidx.lifecycle.Observer;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.event.CouponStatusEvent;
import com.android.ggpydq.view.fragment.CommonVipFragment;
import app.dispatch.ErrorHandlingFragment;

import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

    public final class CouponGetCallback implements Observer {
        public final int type;
        public final CommonVipFragment fragment;

        public CouponGetCallback(CommonVipFragment object, int type) {
            this.type = type;
            this.fragment = object;
        }

        @Override
        public final void onChanged(java.lang.Object o) {
            switch (type) {
                case 0:
                    CommonVipFragment fragment = this.fragment;
                    List<CouponResponse> list = (List<CouponResponse>) o;
                    int ZERO = CommonVipFragment.ZERO;
                    // The success toast is shown whatever the list holds, including an empty list.
                    fragment.showToast("恭喜您，领取成功");
                    EventBus.getDefault().post(new CouponStatusEvent("get"));
                    break;
                default:
                    ErrorHandlingFragment fragment1 = this.fragment;
                    ErrorBean errorBean = (ErrorBean) o;
                    int ZERO2 = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment1);
                    // A true result from handleAuthError skips the toast entirely.
                    if (!fragment1.handleAuthError(errorBean.getErrorCode())) {
                        if ("999".equals(errorBean.getErrorCode())) {
                            fragment1.showToast(errorBean.getErrorMsg());
                        }
                    }
                    break;
            }
        }
    }
