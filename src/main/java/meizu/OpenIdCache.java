/*
 * A mutable holder: queryArg is set once, while value and expireTime start as null and 0 until a
 * caller fills them.
 */
package meizu;

/**
 * The last open id read from the phone's provider, the query argument for it, and until when it
 * may be reused.
 */
public final class OpenIdCache {
    public String value;
    public long expireTime;
    public final String queryArg;

    public OpenIdCache(String queryArg) {
        this.queryArg = queryArg;
    }
}
