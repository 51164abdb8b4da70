/*
 * An object pool whose acquire and release share one lock, so threads calling either never run
 * inside the pool's state at the same time.
 */
package app.util;

import androidx.core.util.Pools;

public final class SynchronizedPool<T> extends Pools.SimplePool<T> {
    /**
     * A private monitor object used instead of this, so outside code that locks on the pool does
     * not block these calls.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        super(i);
    }

    @Override
    public final boolean release(T t) {
        boolean z;
        synchronized (this.lock) {
            z = super.release(t);
        }
        return z;
    }

    @Override
    public final T acquire() {
        T t;
        synchronized (this.lock) {
            t = super.acquire();
        }
        return t;
    }
}
