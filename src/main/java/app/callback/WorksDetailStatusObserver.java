/*
 * Handles update and payment results on the works-detail activity. Mode 0 receives an
 * UpdateWorksResponse, posts a refresh event and closes the page. Any other mode receives an
 * OrderStatusResponse. It either schedules another status query through the activity's executor,
 * reports a successful payment and returns to the main screen, or shows a failure. queryRetryCount
 * and executor live on the activity and persist across calls.
 */
package app.callback;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.bean.OrderStatusResponse;
import com.android.ggpydq.bean.UpdateWorksResponse;
import com.android.ggpydq.event.LiveWorksEvent;
import com.android.ggpydq.event.WorksEvent;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.WorksDetailActivity;
import com.android.ggpydq.view.activity.WorksDetailDelayTask;

import app.analytics.CommonUtils;
import app.toast.ToastUtils;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.EventBus;

/*
 * 作品详情页面的状态回调
 * 模式0：作品更新后发送刷新事件并关闭页面
 * 模式1：查询订单支付状态
 * */
public final class WorksDetailStatusObserver implements Observer<Object> {
    public final int mode;
    public final WorksDetailActivity activity;

    public WorksDetailStatusObserver(WorksDetailActivity view, int mode) {
        this.mode = mode;
        this.activity = view;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                {
                    AbstractSimpleActivity page = this.activity;
                    UpdateWorksResponse response = (UpdateWorksResponse) value;
                    String name = WorksDetailActivity.workName;
                    Objects.requireNonNull(page);
                    // The refresh event is posted before popActivity, so it is sent before the
                    // page closes. The response value itself is not read.
                    EventBus.getDefault().post(new WorksEvent("1"));
                    page.popActivity();
                }
                return;
            default:
                {
                    // 1、未支付时轮询查询支付状态
                    // 2、支付成功，跳转首页
                    WorksDetailActivity activity = this.activity;
                    OrderStatusResponse orderStatusResponse = (OrderStatusResponse) value;
                    String str = WorksDetailActivity.workName;
                    Objects.requireNonNull(activity);
                    String status = orderStatusResponse.getStatus();
                    // Status "0" means not yet paid, and it schedules another WorksDetailDelayTask
                    // run.
                    if ("0".equals(status)) {
                        int retryCount = activity.queryRetryCount;
                        // The counter is not reset here. From 0, up to ten further queries are
                        // scheduled. When it reaches 10, the next "0" shows the server-busy toast
                        // instead.
                        if (retryCount < 10) {
                            activity.queryRetryCount = retryCount + 1;
                            Thread thread = new Thread(new WorksDetailDelayTask(activity));
                            ExecutorService executorService = activity.executor;
                            // The executor is created on first use or replaced after shutdown, so
                            // execute always has a live single-thread executor and queries run one
                            // after another.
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
                        ToastUtils.showToast(activity, "支付成功");
                        // The payment report uses speakerName, speakerId and totalPrice, which the
                        // data observer set from the works bean, plus the activity's payMethod.
                        CommonUtils.reportAnchorPaySuccess(activity.speakerName, activity.speakerId, activity.totalPrice, activity.payMethod);
                        Bundle bundle = new Bundle();
                        // position 3 is passed in the extras to MainActivity.
                        bundle.putInt("position", 3);
                        activity.openActivityWithExtras(MainActivity.class, bundle);
                        // The event is posted as sticky, so an EventBus subscriber that registers
                        // after this call still receives it.
                        EventBus.getDefault().postSticky(new LiveWorksEvent(true));
                    } else {
                        // Any status other than "0" or "1" is shown as a payment failure.
                        ToastUtils.showToast(activity, "支付失败");
                    }
                }
                return;
        }
    }
}
