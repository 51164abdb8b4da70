package app.registry;

import app.key.TypeKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.LookupMap;
import app.conversion.ConversionChain;
import app.conversion.ConversionStep;
import app.transform.DefaultTransform;

public final class ConverterHolder {

    /**
     * This fallback chain has one step from Object to Object, with no extra entries, and a
     * DefaultTransform.
     */
    public static final ConversionChain<?, ?, ?> defaultConverter = new ConversionChain(Object.class, Object.class, Object.class,
            Collections.singletonList(new ConversionStep(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new DefaultTransform(), null)), null);

    public final LookupMap<TypeKey, ConversionChain<?, ?, ?>> converters = new LookupMap();

    /**
     * The key slot is an AtomicReference, so it can be read and replaced across threads without a
     * lock.
     */
    public final AtomicReference<TypeKey> currentRequest = new AtomicReference();
}
