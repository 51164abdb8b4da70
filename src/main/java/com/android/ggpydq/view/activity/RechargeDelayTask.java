/*
 * Runnable tied to one RechargeActivity, whose handler field must be set before run executes.
 */
package com.android.ggpydq.view.activity;

// Waits one second, then signals the activity's handler with message 100.
public final class RechargeDelayTask implements Runnable {
    public final RechargeActivity activity;

    @Override
    public final void run() {
        try {
            // Blocks the calling thread for the whole second.
            Thread.sleep(1000L);
            activity.handler.sendEmptyMessage(100);
        } catch (Exception e) {
            // An interruption skips sending message 100.
            e.printStackTrace();
        }
    }

    public RechargeDelayTask(RechargeActivity rechargeActivity) {
        activity = rechargeActivity;
    }
}
