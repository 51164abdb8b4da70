/*
 * One Runnable that serves several screens: kind picks the step, and target holds the screen, cast
 * to the type that step needs.
 */
package androidx.activity;

import com.android.ggpydq.view.activity.BuyFrequencyActivity;
import com.android.ggpydq.view.dialog.BuyCharFragment;
import com.android.ggpydq.view.fragment.LocalAudioFragment;

/**
 * Small tasks of several screens, chosen by kind: 3 and 5 wait a second and ask the screen's
 * handler to query the order again (message 100); 6 refreshes the local audio list.
 */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                try {
                    // The sleep blocks whichever thread runs this, so these kinds belong on a
                    // worker thread. If the sleep is interrupted, the catch logs it and message
                    // 100 is not sent.
                    Thread.sleep(1000L);
                    ((BuyFrequencyActivity) target).handler.sendEmptyMessage(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                try {
                    Thread.sleep(1000L);
                    ((BuyCharFragment) target).handler.sendEmptyMessage(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6:
            // Any kind other than 3 and 5 falls through to here, so target must then be a
            // LocalAudioFragment.
            default:
                ((LocalAudioFragment) target).adapter.notifyDataSetChanged();
        }
    }
}
