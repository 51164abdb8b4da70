/*
 * A single shared client that answers whether the open-id provider is installed and keeps the last
 * open id in cache. isSupported asks the package manager once and reuses the answer until force is
 * true or reset runs; reset also swaps in an empty cache for the same query argument. parseResult
 * maps the first row of a provider cursor onto an OpenIdResult.
 */
package meizu;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;

/**
 * Talks to the phone's open-id content provider ("com.meizu.flyme.openidsdk"), present only on
 * phones that ship it.
 */
public final class OpenIdClient {

    private static final String AUTHORITY = "com.meizu.flyme.openidsdk";
    private static final OpenIdClient INSTANCE = new OpenIdClient();

    public OpenIdCache cache = new OpenIdCache("oaid");
    /**
     * Null means not yet checked; a Boolean keeps that state apart from false.
     */
    private Boolean supported;

    private OpenIdClient() {
    }

    public static OpenIdClient getInstance() {
        return INSTANCE;
    }

    /** Whether the provider is installed; force asks the package manager again. */
    public synchronized boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
            supported = info != null;
        }
        return supported;
    }

    public synchronized void reset(Context context) {
        supported = null;
        cache = new OpenIdCache(cache.queryArg);
    }

    /** Reads the provider's row: columns code, value and expired. */
    public static OpenIdResult parseResult(Cursor cursor) {
        OpenIdResult result = new OpenIdResult();
        // A null or empty cursor, or an absent column (index -1), leaves that field at code 0,
        // value null or expireTime 0.
        if (cursor != null && cursor.moveToFirst()) {
            int code = cursor.getColumnIndex("code");
            int value = cursor.getColumnIndex("value");
            int expired = cursor.getColumnIndex("expired");
            if (code >= 0) {
                result.code = cursor.getInt(code);
            }
            if (value >= 0) {
                result.value = cursor.getString(value);
            }
            if (expired >= 0) {
                result.expireTime = cursor.getLong(expired);
            }
        }
        return result;
    }
}
