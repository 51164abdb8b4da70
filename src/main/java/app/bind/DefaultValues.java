/*
 * Exposes ZERO, assigned in a static block that also reads Unbinder.EMPTY.
 */
package app.bind;

import butterknife.Unbinder;

public final class DefaultValues {
    public static final int ZERO;

    public DefaultValues() {
    }

    static {
        ZERO = 0;
        Unbinder empty = Unbinder.EMPTY;
    }
}
