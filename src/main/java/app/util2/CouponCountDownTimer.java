/*
 * CountDownTimer that writes the remaining time into three given TextViews on every tick, zeroes
 * them at the end and then calls the optional TipsListener. Starting and cancelling come from
 * CountDownTimer, so the caller starts it and cancels it when the views go away.
 */
package app.util2;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts a coupon's remaining time down once a second into hour, minute and second fields
 * ("02", "05", "09"), and tells the listener when it reaches zero.
 */
public final class CouponCountDownTimer extends CountDownTimer {

    public final TextView hourView;
    public final TextView minuteView;
    public final TextView secondView;
    /**
     * Null until setOnTimerFinishListener; it may be set after the timer starts, since it is read
     * only at the finish.
     */
    public TipsListener listener;

    public CouponCountDownTimer(TextView hourView, TextView minuteView, TextView secondView, long millisInFuture) {
        // Ticks every 1000 ms.
        super(millisInFuture, 1000L);
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }

    public void setOnTimerFinishListener(TipsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, truncated: 7509000 ms gives 7509 s, which is 2 hours with 309 s left
        // over, so 5 minutes and 9 seconds. Hours are not capped at 24, so 100 hours shows "100".
        long seconds = millisUntilFinished / 1000L;
        show(seconds / 3600L, seconds % 3600L / 60L, seconds % 60L);
    }

    @Override
    public void onFinish() {
        // The last tick can still show a second; the finish sets all three fields to "00".
        show(0, 0, 0);
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void show(long hours, long minutes, long seconds) {
        // %02d pads to two digits but never cuts longer numbers.
        hourView.setText(String.format(Locale.US, "%02d", hours));
        minuteView.setText(String.format(Locale.US, "%02d", minutes));
        secondView.setText(String.format(Locale.US, "%02d", seconds));
    }

    public interface TipsListener {
        void onFinish();
    }
}
