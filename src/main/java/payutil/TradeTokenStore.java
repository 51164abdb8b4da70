/*
 * Writes one string under the given key in the private preferences file trade_token_store; apply
 * saves it asynchronously, and a later put with the same key replaces it.
 */
package payutil;

import android.content.Context;

import pay.TradeContext;

/**
 * Keeps the last trade token in the app's preferences.
 */
public final class TradeTokenStore {

    private TradeTokenStore() {
    }

    public static void put(TradeContext tradeContext, Context context, String key, String value) {
        context.getApplicationContext().getSharedPreferences("trade_token_store", Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
