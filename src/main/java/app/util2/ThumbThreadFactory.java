/*
 * Creates threads named "video-thumb" at one below normal priority; INSTANCE is a shared factory.
 */
package app.util2;

import java.util.concurrent.ExecutorService;

public final class ThumbThreadFactory implements java.util.concurrent.ThreadFactory {
    public static final ThumbThreadFactory INSTANCE = new ThumbThreadFactory();
    public ThumbThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable r) {
        ExecutorService executor = ThumbPool.executor;
        Thread t = new Thread(r, "video-thumb");
        t.setPriority(Thread.NORM_PRIORITY - 1);
        return t;
    }
}
