/*
 * Forwards its four arguments unchanged to a_2.k and returns the NullPointerException without
 * throwing it, so the caller must throw it.
 */
package android.support.v4.media;

/**
 * RxJava's subscribe guard, under the name HomeFragment uses; the same step as {@link a_2#k}.
 */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    public static NullPointerException toNullPointer(Throwable fatalCheck, Throwable reported, String message, Throwable cause) {
        return a_2.k(fatalCheck, reported, message, cause);
    }
}
