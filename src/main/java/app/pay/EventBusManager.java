/*
 * Singleton that PayUtils hands to the pay helpers as their PayCallback; screens register
 * themselves, and each result is posted to the main thread and delivered to every screen
 * registered at that moment. The list is guarded by the instance lock, while delivery runs outside
 * the lock on a copy.
 */
package app.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries pay results to the screens registered for them, on the main thread.
 */
public final class EventBusManager implements PayCallback {

    /**
     * Created lazily under the class lock by getInstance; the context argument is not stored.
     */
    private static EventBusManager instance;

    private final List<PayCallback> callbacks = new ArrayList<>();
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread reports the
     * result.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private EventBusManager() {
    }

    public static synchronized EventBusManager getInstance(Context context) {
        if (instance == null) {
            instance = new EventBusManager();
        }
        return instance;
    }

    public synchronized void register(PayCallback callback) {
        // Null and repeated registrations are ignored, so a screen that registers twice still
        // hears each result once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void unregister(PayCallback callback) {
        // The list holds callbacks strongly, so a screen stays reachable until it unregisters;
        // removing one never registered has no effect.
        callbacks.remove(callback);
    }

    private synchronized List<PayCallback> snapshot() {
        // The copy lets a callback unregister itself while being called without causing a
        // ConcurrentModificationException.
        return new ArrayList<>(callbacks);
    }

    @Override
    public void onPayFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The copy is taken when the posted task runs, not when the result arrived, so a
                // screen registered in between still receives it and one unregistered in between
                // does not.
                for (PayCallback callback : snapshot()) {
                    callback.onPayFailed();
                }
            }
        });
    }

    @Override
    public void onPayCancel() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PayCallback callback : snapshot()) {
                    callback.onPayCancel();
                }
            }
        });
    }

    @Override
    public void queryOrderStatus() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PayCallback callback : snapshot()) {
                    callback.queryOrderStatus();
                }
            }
        });
    }
}
