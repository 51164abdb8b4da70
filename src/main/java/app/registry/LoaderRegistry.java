/*
 * Maps value types to Glide Encoders by checking registered entries in list order.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

public final class LoaderRegistry {

    public final ArrayList loaders = new ArrayList();

    public static final class LoaderEntry<T> {

        public final Class<T> type;
        public final Encoder<T> loader;

        public LoaderEntry(Class<T> type, Encoder<T> loader) {
            this.type = type;
            this.loader = loader;
        }
    }

    public final synchronized <Z> Encoder<Z> findLoader(Class<Z> type) {
        int size = loaders.size();
        // The first entry whose type is the same as, or a supertype of, the requested type wins,
        // so registration order decides between overlapping entries. With entries [Object,
        // Bitmap], a Bitmap request gets the Object encoder. If nothing matches, null is returned.
        for (int i = 0; i < size; i++) {
            LoaderEntry loaderEntry = (LoaderEntry) loaders.get(i);
            if (loaderEntry.type.isAssignableFrom(type)) {
                return loaderEntry.loader;
            }
        }
        return null;
    }
}
