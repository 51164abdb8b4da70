/*
 * The anonymous Key uses identity equality, so only this exact instance finds the element in a
 * context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * The context key that marks a coroutine started undispatched.
 */
public final class CoroutineKeys {

    public static final CoroutineContext.Key<CoroutineContext.Element> MARKER = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private CoroutineKeys() {
    }
}
