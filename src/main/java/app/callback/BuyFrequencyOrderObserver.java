/*
 * Reacts to order results on the buy-count activity. Mode 0 receives an OrderStatusResponse and
 * either schedules another status query, reports a purchase, or shows a failure. Any other mode
 * receives an ErrorBean. The observer shares the activity's queryRetryCount and executor fields
 * with the query loop, so those fields carry state between calls.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.OrderStatusResponse;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.view.activity.BuyFrequencyActivity;

import app.analytics.CommonUtils;
import app.toast.ToastUtils;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.EventBus;

/*
 * 购买次数页面的订单回调
 * 模式0：查询商品支付状态
 * 模式1：错误信息回显
 * */
public final class BuyFrequencyOrderObserver implements Observer<Object> {
    public final int mode;
    public final BuyFrequencyActivity activity;

    public BuyFrequencyOrderObserver(BuyFrequencyActivity view, int mode) {
        this.mode = mode;
        this.activity = view;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                {
                    // 1、未支付时轮询查询支付状态
                    // 2、支付成功，更新用户次数
                    BuyFrequencyActivity activity = this.activity;
                    OrderStatusResponse orderStatusResponse = (OrderStatusResponse) value;
                    Objects.requireNonNull(activity);
                    String status = orderStatusResponse.getStatus();
                    // Status "0" means not yet paid, and it schedules another run of the query
                    // task.
                    if ("0".equals(status)) {
                        int retryCount = activity.queryRetryCount;
                        // The counter is not reset here. Starting from 0, up to ten more queries
                        // are scheduled. For example, 9 becomes 10 and queries once more; the next
                        // "0" then shows the server-busy toast.
                        if (retryCount < 10) {
                            activity.queryRetryCount = retryCount + 1;
                            Thread thread = new Thread(new androidx.activity.g_2(activity, 3));
                            ExecutorService executorService = activity.executor;
                            // The executor is created lazily and replaced when it is shut down, so
                            // a live single-thread executor exists before execute. Queued queries
                            // therefore run one at a time.
                            if (executorService == null) {
                                activity.executor = Executors.newSingleThreadExecutor();
                            } else if (executorService.isShutdown()) {
                                activity.executor = Executors.newSingleThreadExecutor();
                            }
                            activity.executor.execute(thread);
                        } else {
                            ToastUtils.showToast(activity, "服务器繁忙，请稍后重试");
                        }
                    } else if ("1".equals(status)) {
                        ToastUtils.showToast(activity, "购买成功");
                        // UpdateUserInfoEvent(true) is posted on the default EventBus so
                        // subscribers can refresh the user's remaining count.
                        EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                        // 统计事件：购买成功
                        String payName = "1".equals(activity.payType) ? "支付宝" : "微信";
                        CommonUtils.reportBuyCharPackage(activity.price, payName);
                    } else {
                        ToastUtils.showToast(activity, "购买失败");
                    }
                }
                return;
            default:
                {
                    BuyFrequencyActivity activity = this.activity;
                    ErrorBean errorBean = (ErrorBean) value;
                    Objects.requireNonNull(activity);
                    // Only error code "999" reaches the user. Every other error is silently
                    // dropped here.
                    if ("999".equals(errorBean.getErrorCode())) {
                        ToastUtils.showToast(activity, errorBean.getErrorMsg());
                    }
                }
                return;
        }
    }
}
