package app.callback;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.OrderStatusResponse;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.view.activity.RechargeActivity;
import com.android.ggpydq.view.activity.RechargeDelayTask;
import com.umeng.analytics.MobclickAgent;

import app.toast.ToastUtils;

import java.util.HashMap;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.EventBus;

/**
 * Follows a recharge order after payment, by kind. For kind 0, status 0 schedules another delayed
 * check while pageNum is below 10. Status 1 announces success, posts an update event, reloads user
 * rich data and logs a buy-gold event, and any other status reports failure. Any other kind
 * handles an ErrorBean, checking for login timeout first and otherwise toasting code 999.
 */
public final class RechargeStatusObserver implements androidx.lifecycle.Observer {

    private final int kind;
    private final RechargeActivity activity;

    public RechargeStatusObserver(RechargeActivity activity, int arraySize) {
        this.kind = arraySize;
        this.activity = activity;
    }

    @SuppressWarnings("all")
    @Override
    public final void onChanged(Object object) {
        RechargeActivity activity = this.activity;
        switch (kind) {
            case 0:
                int defaultValue5 = RechargeActivity.DEFAULT_VALUE5;

                OrderStatusResponse orderStatus = (OrderStatusResponse) object;

                String status = orderStatus.getStatus();
                if ("0".equals(status)) {
                    // pageNum counts polls. With pageNum 9 it becomes 10 and one more task runs;
                    // the next status 0, with pageNum 10, shows the busy toast and polling stops.
                    if (activity.pageNum < 10) {
                        activity.pageNum += 1;   // 支持10次轮询
                        // The Thread is used only as a Runnable: the executor calls its run method
                        // on its own worker thread, and the Thread itself is never started.
                        Thread thread = new Thread(new RechargeDelayTask(activity));
                        // A missing or shut-down executor is replaced by a new single-thread one,
                        // so queued checks run one at a time.
                        if (activity.executor == null || activity.executor.isShutdown()) {
                            activity.executor = Executors.newSingleThreadExecutor();
                        }
                        activity.executor.execute(thread);
                    } else {
                        ToastUtils.showToast(activity, "服务器繁忙，请稍后重试");
                    }
                } else if ("1".equals(status)) {
                    ToastUtils.showToast(activity, "支付成功");

                    // Posted to the default EventBus for any registered subscribers.
                    EventBus.getDefault().post(new UpdateUserInfoEvent(true));

                    activity.balanceViewModel.loadUserRich(activity);

                    // Any payType other than 1 is logged as WeChat.
                    String type = "1".equals(activity.payType) ? "支付宝" : "微信";
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("payMoney", activity.selectedRmb);
                    map.put("payType", type);
                    MobclickAgent.onEventObject(BaseApplication.appContext, "buy-gold", map);
                } else {
                    ToastUtils.showToast(activity, "支付失败");
                }

                break;

            default:
                int defaultValue23 = RechargeActivity.DEFAULT_VALUE5;

                ErrorBean error = (ErrorBean) object;

                // Same rule as RechargeErrorObserver: login timeout first, then only code 999 gets
                // a toast.
                if (activity.handleErrorCode(error.getErrorCode())) {
                    activity.handleLoginTimeout();
                } else if ("999".equals(error.getErrorCode())) {
                    ToastUtils.showToast(activity, error.getErrorMsg());
                }
                break;
        }
    }
}
