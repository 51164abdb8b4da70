/*
 * Observer that routes error and loading results for a CommonVipFragment, with the constructor
 * type choosing the branch. Types 0 and 1 receive an ErrorBean. Type 1 shows the bean's message
 * only when its code is "999". Any other type receives a Boolean and only hides the loading
 * indicator.
 */
package app.ui.callback;

import android.view.View;

import androidx.lifecycle.Observer;
import app.callback.OpenVipCommonVipListener;
import app.dispatch.ErrorHandlingFragment;
import app.loading.LoadingHelper;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.fragment.CommonVipFragment;

import java.util.Objects;

    /**
     * 各回调监听器
     */
    public final class CommonVipCallback implements Observer {
        /**
         * Fixed at construction; selects the onChanged branch.
         */
        public final int type;
        public final CommonVipFragment fragment;

        public CommonVipCallback(CommonVipFragment object, int type) {
            this.type = type;
            this.fragment = object;
        }

        @Override
        public final void onChanged(java.lang.Object o) {
            switch (type) {
                case 0:
                    CommonVipFragment fragment = this.fragment;
                    ErrorBean errorBean1 = (ErrorBean) o;
                    int ZERO = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment);
                    if ("999".equals(errorBean1.getErrorCode()) && "1201".equals(errorBean1.getErrorCode())) {
                        if ("-1".equals(errorBean1.getErrorCode())) {
                            fragment.couponList.clear();
                            fragment.selectedCoupon = null;
                            fragment.fetchDisabled = false;
                            fragment.llCoupon.setVisibility(View.GONE);
                        } else if ("-999".equals(errorBean1.getErrorCode()) && fragment.forceRefresh) {
                            CommonVipFragment.OnCommonVipStatusListener listener = fragment.statusListener;
                            // The listener is cast to OpenVipCommonVipListener, so any other
                            // implementation would throw ClassCastException here.
                            if (listener != null) {
                                ((OpenVipCommonVipListener) listener).onConfirm();
                            }
                        } else {
                            fragment.showToast(errorBean1.getErrorMsg());
                        }
                    }
                    break;
                case 1:
                    // Held through its ErrorHandlingFragment supertype, which supplies showToast.
                    ErrorHandlingFragment fragment1 = this.fragment;
                    ErrorBean errorBean2 = (ErrorBean) o;
                    int ZERO2 = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment1);
                    // Codes other than "999" are dropped with no message in this branch.
                    if ("999".equals(errorBean2.getErrorCode())) {
                        fragment1.showToast(errorBean2.getErrorMsg());
                    }
                    break;
                default:
                    CommonVipFragment fragment2 = this.fragment;
                    Boolean show_loading2 = (Boolean) o;
                    int ZERO3 = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment2);
                    // The Boolean is ignored; any value just hides loading.
                    LoadingHelper.dismiss();
                    break;
            }
        }
    }
