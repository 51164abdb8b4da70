/*
 * Runnable tied to one WorksDetailActivity, whose handler field must be set before run executes.
 */
package com.android.ggpydq.view.activity;

// Waits one second, then signals the activity's handler with message 100.
public final class WorksDetailDelayTask implements Runnable {
    public final WorksDetailActivity activity;

    @Override
    public final void run() {
        try {
            // Blocks the thread that calls run.
            Thread.sleep(1000L);
            activity.handler.sendEmptyMessage(100);
        } catch (Exception e) {
            // If the sleep is interrupted, message 100 is never sent.
            e.printStackTrace();
        }
    }

    public WorksDetailDelayTask(WorksDetailActivity worksDetailActivity) {
        activity = worksDetailActivity;
    }
}
