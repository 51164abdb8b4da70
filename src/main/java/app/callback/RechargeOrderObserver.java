package app.callback;

import android.text.TextUtils;

import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.bean.UserRichResponse;
import com.android.ggpydq.view.activity.RechargeActivity;
import com.google.gson.Gson;

import app.pay.PayUtils;
import app.util2.AppPrefs;

/**
 * Handles two RechargeActivity results by kind. Kind 0 turns a cash order response into a payment
 * call chosen by payType and stores the order id in orderNo. Any other kind saves the user's
 * balance data, shows its total and pops the activity.
 */
public final class RechargeOrderObserver implements androidx.lifecycle.Observer {

    private final int kind;
    private final RechargeActivity activity;

    public RechargeOrderObserver(RechargeActivity activity, int arraySize) {
        this.kind = arraySize;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        RechargeActivity activity = this.activity;
        switch (kind) {
            case 0:
                int defaultValue5 = RechargeActivity.DEFAULT_VALUE5;

                CashOrderResponse response = (CashOrderResponse) object;

                // A null response, or a payType other than 1 or 2, starts no payment.
                if (response != null) {
                    if ("1".equals(activity.payType)) {
                        String orderstr4alipay = response.getOrderstr4alipay();
                        activity.orderNo = response.getCrgid();

                        // PayUtils.init runs before each pay call. payType 1 maps to pay channel 2
                        // with the Alipay order string, and payType 2 maps to channel 1 with the
                        // WeChat parameters' toString.
                        PayUtils.init(activity.activity);
                        PayUtils.pay(2, orderstr4alipay);
                    } else if ("2".equals(activity.payType)) {
                        activity.orderNo = response.getCrgid();

                        CashOrderResponse.Orderparams4webchatBean param = response.getOrderparams4webchat();
                        // A null Orderparams4webchat throws NullPointerException here.
                        param.toString();

                        PayUtils.init(activity.activity);
                        PayUtils.pay(1, param.toString());
                    }
                }
                break;

            default:
                int defaultValue23 = RechargeActivity.DEFAULT_VALUE5;

                UserRichResponse response2 = (UserRichResponse) object;

                String json = new Gson().toJson(response2);
                // The serialized response replaces user_rich, then the total from getJb is shown
                // before the activity is popped.
                if (!TextUtils.isEmpty(json)) {
                    AppPrefs.putString(activity.activity, "user_rich", json);
                    String totalCrg = response2.getJb();  //总余额
                    activity.tvMoneyTotal.setText(totalCrg);

                    activity.popActivity();
                }
                break;
        }
    }
}
