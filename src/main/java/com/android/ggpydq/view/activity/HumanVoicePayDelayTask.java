/*
 * Runnable tied to one HumanVoicePayActivity, whose handler field must be set before run executes.
 */
package com.android.ggpydq.view.activity;

// Waits one second, then signals the activity's handler with message 100.
public final class HumanVoicePayDelayTask implements Runnable {
    public final HumanVoicePayActivity activity;

    @Override
    public final void run() {
        try {
            // Blocks whichever thread calls run.
            Thread.sleep(1000L);
            activity.handler.sendEmptyMessage(100);
        } catch (Exception e) {
            // Interrupting the sleep skips the message entirely.
            e.printStackTrace();
        }
    }

    public HumanVoicePayDelayTask(HumanVoicePayActivity humanVoicePayActivity) {
        activity = humanVoicePayActivity;
    }
}
