package com.android.ggpydq.view.activity;

// Waits one second, then signals the activity's handler with message 100.
public final class PayDelayTask implements Runnable {
    /**
     * The activity is referenced until the task finishes, even if the screen closes first.
     */
    public final PayActivity activity;

    @Override
    public final void run() {
        try {
            // Sleeps the calling thread. If it is interrupted, the catch swallows it and
            // payHandler gets no message.
            Thread.sleep(1000L);
            activity.payHandler.sendEmptyMessage(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PayDelayTask(PayActivity payActivity) {
        activity = payActivity;
    }
}
