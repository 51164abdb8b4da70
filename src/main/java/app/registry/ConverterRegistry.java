/*
 * Keeps ResourceDecoder entries grouped into named buckets and remembers the order in which bucket
 * names first appear. getOrAddEntryList creates a bucket on its first request and returns the
 * stored list so that entries can be added to it. findConvertibleTypes walks the buckets in
 * first-seen order to collect output classes. Both methods synchronize on the registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class ConverterRegistry {

    public final ArrayList keys = new ArrayList();
    public final HashMap converterMap = new HashMap();

    public static final class ConverterEntry<T, R> {

        public final ResourceDecoder<T, R> converter;
        public final Class<T> from;
        public final Class<R> to;

        public ConverterEntry(Class<T> fromClass, Class<R> toClass, ResourceDecoder<T, R> converter) {
            this.from = fromClass;
            this.to = toClass;
            this.converter = converter;
        }
    }

    public final synchronized List<ConverterEntry<?, ?>> getOrAddEntryList(String key) {
        // keys holds each name once, in first-seen order, and a repeated name is not added again.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List list = (List) converterMap.get(key);
        if (list == null) {
            list = new ArrayList();
            converterMap.put(key, list);
        }
        // The returned list is the stored one, so entries added to it appear in later lookups.
        return list;
    }

    public final synchronized <T, R> List<Class<R>> findConvertibleTypes(Class<T> fromClass, Class<R> toClass) {
        ArrayList<Class<R>> result = new ArrayList<>();
        for (String key : (ArrayList<String>) keys) {
            List<ConverterEntry<?, ?>> list = (List) converterMap.get(key);
            if (list == null) {
                continue;
            } else {
                for (ConverterEntry converterEntry : list) {
                    // An entry matches when its from class is a supertype of fromClass and its to
                    // class fits toClass. For example, an InputStream-to-Bitmap entry matches
                    // fromClass FileInputStream with toClass Object. Each output class is listed
                    // once, in bucket order and then entry order.
                    if (converterEntry.from.isAssignableFrom(fromClass) && toClass.isAssignableFrom(converterEntry.to) && !result.contains(converterEntry.to)) {
                        result.add(converterEntry.to);
                    }
                }
            }
        }
        return result;
    }
}
