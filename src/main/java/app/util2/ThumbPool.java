/*
 * Shared holders with no methods: a two-thread pool for decoding thumbnails and an empty header
 * map.
 */
package app.util2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pool that decodes video-sample thumbnails off the main thread, and the request headers
 * used when a sample is read over the network.
 */
public final class ThumbPool {

    /**
     * At most two decodes run at once, and further tasks wait in the pool's unbounded queue; the
     * pool lives as long as the process.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2, ThumbThreadFactory.INSTANCE);

    /**
     * Empty and unmodifiable, so callers send no extra headers and any put throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> headers = Collections.unmodifiableMap(new HashMap<String, String>());

    private ThumbPool() {
    }
}
