/*
 * One Runnable for two screens, with kind picking the step. Kind 3 loops for as long as playback
 * lasts, so it needs a thread of its own.
 */
package androidx.activity;

import com.android.ggpydq.view.activity.AudioCuttingActivity;
import com.android.ggpydq.view.activity.OrderDoubtActivity;

/**
 * Kind 3: the playhead ticker of the cutting screen. Kind 4: scrolls the refund chat to its end.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                AudioCuttingActivity activity = (AudioCuttingActivity) target;
                // The full preview ("1") plays from 0, a cut preview from the start of the cut.
                activity.playPosition = "1".equals(activity.playMode) ? 0 : activity.startOffset;
                try {
                    // isPlaying is checked again after each sleep, so no tick is sent once
                    // playback stops during a sleep. With a progressStep of 100 the loop sends
                    // about ten messages a second.
                    while (activity.isPlaying) {
                        Thread.sleep(activity.progressStep);
                        if (activity.isPlaying) {
                            activity.progressHandler.sendEmptyMessage(100);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4:
            default: {
                // Any kind but 3 lands here, so target must be an OrderDoubtActivity. The message
                // count is passed as it stands.
                OrderDoubtActivity activity = (OrderDoubtActivity) target;
                activity.scrollToBottom(activity.messages.size());
            }
        }
    }
}
