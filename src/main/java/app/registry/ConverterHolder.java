/*
 * Holds shared state for Glide load-path lookups: a cache of load paths keyed by MultiClassKey, an
 * atomic slot for one key, and a fallback path. The class has no methods, only these public
 * fields.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class ConverterHolder {

    /**
     * This fallback chain has one step from Object to Object, with no extra entries, and a
     * UnitTranscoder.
     */
    public static final LoadPath<?, ?, ?> defaultConverter = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder(), null)), null);

    /**
     * ArrayMap does no locking of its own, so concurrent use of this cache must be guarded by
     * whoever calls it.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> converters = new ArrayMap();

    public final AtomicReference<MultiClassKey> currentRequest = new AtomicReference();
}
