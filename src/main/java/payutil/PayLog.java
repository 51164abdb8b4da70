/*
 * Thin wrappers over android.util.Log: debug uses the caller's tag, error the fixed tag PayLog
 * with the throwable's stack trace.
 */
package payutil;

import android.util.Log;

/**
 * Payment logging.
 */
public final class PayLog {

    private PayLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(Throwable error) {
        Log.e("PayLog", "payment error", error);
    }
}
