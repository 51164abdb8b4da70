/*
 * Observes order-creation results for SuperVipFragment. The type value decides how the observed
 * value is read: 0 means an order response, 1 means an error, and any other value only hides the
 * loading indicator. An order response stores its order id on the fragment and starts payment
 * through PayUtils, on the channel chosen by fragment.payType.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import app.loading.LoadingHelper;
import app.pay.PayUtils;

import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.fragment.SuperVipFragment;

/**
 * type is fixed at construction and decides the cast in onChanged, so a value of a different class
 * throws ClassCastException at that cast.
 */
public final class CashOrderObserver implements Observer {
    public final SuperVipFragment fragment;
    public final int type;

    public CashOrderObserver(SuperVipFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0:
                CashOrderResponse loadUserConfig = (CashOrderResponse) t;
                // payType "1" sends the response's order string to PayUtils.pay on channel 2, and
                // payType "2" sends the params bean's toString on channel 1. Any other payType, or
                // a null response, starts no payment, and PayUtils.init runs before each pay call.
                if ("1".equals(fragment.payType)) {
                    // AliPay
                    if (loadUserConfig != null) {
                        String orderStr = loadUserConfig.getOrderstr4alipay();
                        fragment.orderId = loadUserConfig.getCrgid();
                        PayUtils.init(fragment.activity);
                        PayUtils.pay(2, orderStr);
                    }
                } else if ("2".equals(fragment.payType)) {
                    // WechatPay
                    if (loadUserConfig != null) {
                        fragment.orderId = loadUserConfig.getCrgid();
                        CashOrderResponse.Orderparams4webchatBean bean =
                                loadUserConfig.getOrderparams4webchat();
                        String orderStr = bean.toString();
                        PayUtils.init(fragment.activity);
                        PayUtils.pay(1, orderStr);
                    }
                }
                break;

            case 1:
                ErrorBean errorBean = (ErrorBean) t;
                // Only error code "999" is shown to the user; all other codes are dropped without
                // feedback.
                if ("999".equals(errorBean.getErrorCode())) {
                    fragment.showToast(errorBean.getErrorMsg());
                }
                break;

            default:
                // hide progress dialog
                LoadingHelper.dismiss();
                break;
        }
    }
}
