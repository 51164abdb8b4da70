/*
 * Holds one shared, thread-safe static map and a completion callback interface.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class PendingCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public interface Callback {
        void onComplete();
    }
}
