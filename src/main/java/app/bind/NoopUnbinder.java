/*
 * Unbinder whose unbind does nothing except read DefaultValues.ZERO; one shared INSTANCE is built
 * when the class loads.
 */
package app.bind;

import butterknife.Unbinder;

public final class NoopUnbinder implements Unbinder {
    public static final NoopUnbinder INSTANCE = new NoopUnbinder();

    public NoopUnbinder() {
    }

    @Override
    public final void unbind() {
        // reading the field makes DefaultValues initialize
        int value = DefaultValues.ZERO;
    }
}
