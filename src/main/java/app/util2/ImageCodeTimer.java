/*
 * Counts 60 seconds down on the given code button once started: each tick disables it and shows
 * the whole seconds left, and the finish enables it again with the send-again text.
 */
package app.util2;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60-second wait after an SMS code is sent: the button shows the seconds left and is
 * disabled, then offers to send again.
 */
public final class ImageCodeTimer extends CountDownTimer {

    public final Context context;
    public final TextView codeView;

    public ImageCodeTimer(Context context, TextView codeView) {
        // 60000 ms in all, ticking every 1000 ms.
        super(60_000L, 1000L);
        this.context = context;
        this.codeView = codeView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, so the button stays disabled even if something enables it during the
        // count.
        codeView.setEnabled(false);
        // Truncates, so a tick at 59999 ms shows "59s".
        codeView.setText((millisUntilFinished / 1000L) + "s");
    }

    @Override
    public void onFinish() {
        codeView.setEnabled(true);
        codeView.setText("重新获取");
    }
}
