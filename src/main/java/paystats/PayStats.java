/*
 * Logs one warning per call under tag PayStats; category "pay" and name "query" with trade id T1
 * give "pay/query T1", followed by the error's stack trace.
 */
package paystats;

import android.util.Log;

import pay.TradeContext;

/**
 * Records a payment event (a category, a name and its error) in the log.
 */
public final class PayStats {

    private PayStats() {
    }

    public static void record(TradeContext tradeContext, String category, String name, Throwable error) {
        Log.w("PayStats", category + "/" + name + (tradeContext == null ? "" : " " + tradeContext.tradeId), error);
    }
}
