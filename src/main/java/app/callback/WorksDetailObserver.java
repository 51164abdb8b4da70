/*
 * Result observer for WorksDetailActivity. Kind 0 takes a download success flag, rescans the
 * downloaded file when it exists and shows a success toast. Other kinds take a CashOrderResponse
 * and start a payment through PayUtils according to the activity's payType.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.view.activity.WorksDetailActivity;

import app.pay.PayUtils;
import app.toast.ToastUtils;
import app.util2.FileUtils2;

import java.util.Objects;

public final class WorksDetailObserver implements Observer<Object> {
    public final int kind;
    public final WorksDetailActivity activity;

    public WorksDetailObserver(WorksDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        if (kind == 0) {
            boolean success = (Boolean) data;
            String str = WorksDetailActivity.TAG;
            Objects.requireNonNull(activity);
            if (success) {
                // The success toast appears even if the file is not found at downloadPath.
                if (FileUtils2.exists(activity.downloadPath)) {
                    FileUtils2.scanFile(activity.activity, activity.downloadPath);
                }
                ToastUtils.show(activity, "下载成功");
            }
        } else {
            CashOrderResponse response = (CashOrderResponse) data;
            // payType "1" passes getOrderstr4alipay() with pay code 2, and payType "2" passes the
            // string form of the order parameters with code 1. Any other payType, or a null
            // response, does nothing. In both paths orderId is saved from crgid, and PayUtils.init
            // runs before pay.
            if ("1".equals(activity.payType)) {
                if (response != null) {
                    String orderInfo = response.getOrderstr4alipay();
                    activity.orderId = response.getCrgid();
                    PayUtils.init(activity.activity);
                    PayUtils.pay(2, orderInfo);
                }
            } else if ("2".equals(activity.payType) && response != null) {
                activity.orderId = response.getCrgid();
                CashOrderResponse.Orderparams4webchatBean wxpayParams = response.getOrderparams4webchat();
                wxpayParams.toString();
                PayUtils.init(activity.activity);
                PayUtils.pay(1, wxpayParams.toString());
            }
        }
    }
}
