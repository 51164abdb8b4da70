/*
 * Runs an Alipay payment for a prepared order string and reports the outcome to a PayCallback.
 * doIt checks its inputs and then calls the blocking PayTask.payV2 on a new thread. report moves
 * the result back to the UI thread before choosing which callback method to invoke.
 */
package com.android.ggpydq.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.pay.PayCallback;

/**
 * Alipay: hands the server's order string to the Alipay SDK on a worker thread and reports
 * its answer: 9000 paid, 8000/6004 pending (both lead to an order-status query), 6001 cancelled,
 * anything else failed.
 */
public final class PayHelper {

    private static final PayHelper INSTANCE = new PayHelper();

    private PayHelper() {
    }

    public static PayHelper getInstance() {
        return INSTANCE;
    }

    public void doIt(final Activity activity, final String orderInfo, final PayCallback callback) {
        // A missing activity or an empty order string fails at once on the calling thread, and no
        // thread is started.
        if (activity == null || TextUtils.isEmpty(orderInfo)) {
            if (callback != null) {
                callback.onPayFailed();
            }
            return;
        }
        // payV2 blocks until the Alipay flow ends, so it must stay off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status = null;
                try {
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    // A null map, a missing resultStatus or a RuntimeException leaves status null,
                    // which report treats as a failure.
                    status = result == null ? null : result.get("resultStatus");
                } catch (RuntimeException ignored) {
                    // Treated as a failed payment below.
                }
                report(activity, status, callback);
            }
        }, "alipay").start();
    }

    private static void report(Activity activity, final String status, final PayCallback callback) {
        if (callback == null) {
            return;
        }
        // Callbacks run on the UI thread so they can touch views; with a null callback nothing is
        // posted at all.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 9000, 8000 and 6004 all lead to queryOrderStatus, never to a direct success
                // callback. For example, status "6001" reaches onPayCancel, while null or "4000"
                // reaches onPayFailed.
                if ("9000".equals(status) || "8000".equals(status) || "6004".equals(status)) {
                    callback.queryOrderStatus();
                } else if ("6001".equals(status)) {
                    callback.onPayCancel();
                } else {
                    callback.onPayFailed();
                }
            }
        });
    }
}
