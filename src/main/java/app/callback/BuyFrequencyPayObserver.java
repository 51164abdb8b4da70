/*
 * Handles data results on the buy-count activity. Mode 0 receives a CashOrderResponse and starts
 * payment through PayUtils for the activity's chosen pay type. Any other mode receives a
 * PreservationCountBean and shows the remaining count.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.bean.PreservationCountBean;
import com.android.ggpydq.view.activity.BuyFrequencyActivity;

import app.pay.PayUtils;

/*
 * 购买次数页面的数据回调
 * 模式0：下单成功后调起支付
 * 模式1：显示剩余次数
 * */
public final class BuyFrequencyPayObserver implements Observer<Object> {
    public final int mode;
    public final BuyFrequencyActivity activity;

    public BuyFrequencyPayObserver(BuyFrequencyActivity view, int mode) {
        this.mode = mode;
        this.activity = view;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                /*
                 * 支付商品订单号获取成功后，调起微信/支付宝
                 * */
                BuyFrequencyActivity activity = this.activity;
                CashOrderResponse data = (CashOrderResponse) value;
                // Pay type "1" takes the Alipay order string and pay channel 2. Type "2" sends the
                // WeChat parameter bean's string form with channel 1. Null data or any other type
                // starts no payment.
                if ("1".equals(activity.payType)) {
                    if (data != null) {
                        String str = data.getOrderstr4alipay();
                        // crgid is kept on the activity as orderNo before payment begins.
                        activity.orderNo = data.getCrgid();
                        // PayUtils is initialised with the activity before each pay call.
                        PayUtils.init(activity);
                        PayUtils.pay(2, str);
                    }
                } else if ("2".equals(activity.payType) && data != null) {
                    activity.orderNo = data.getCrgid();
                    CashOrderResponse.Orderparams4webchatBean orderparams4webchat = data.getOrderparams4webchat();
                    orderparams4webchat.toString();
                    PayUtils.init(activity);
                    PayUtils.pay(1, orderparams4webchat.toString());
                }
                return;
            default:
                BuyFrequencyActivity view = this.activity;
                PreservationCountBean data1 = (PreservationCountBean) value;
                // Concatenating with an empty string turns the count into text for the label.
                view.tv_counts.setText("" + data1.getCount());
                return;
        }
    }
}
