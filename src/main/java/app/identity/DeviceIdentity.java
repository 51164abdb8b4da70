/*
 * Builds an identity record from a stored id string. obtain creates the shared IdentityStore on
 * first use and reads its cached id, loading it when absent. It then removes one trailing newline
 * and fills a new record with the device UUID, the current time and an empty extra field. checksum
 * computes an Adler-32 value over the record's concatenated fields.
 */
package app.identity;

import android.content.Context;

import app.analytics.CommonUtils;
import app.util.StringUtils;

import java.util.zip.Adler32;

public final class DeviceIdentity {
    /**
     * Held for the whole of obtain, so concurrent callers build records one at a time.
     */
    public static final Object LOCK = new Object();
    public static IdentityRecord cached;

    public static IdentityRecord obtain(Context ctx) {
        synchronized (LOCK) {
            // lazily create the shared store
            if (IdentityStore.instance == null) {
                synchronized (IdentityStore.INSTANCE_LOCK) {
                    // Re-checked under INSTANCE_LOCK so that two threads that both saw null create
                    // only one store.
                    if (IdentityStore.instance == null) {
                        (IdentityStore.instance = new IdentityStore(ctx)).init();
                    }
                }
            }
            IdentityStore store = IdentityStore.instance;
            String raw;
            // Locking on the store keeps the read of id and a possible loadId from interleaving
            // with other users of the same store.
            synchronized (store) {
                raw = store.id;
                if (raw == null) {
                    raw = store.loadId();
                }
            }
            // A blank or null id yields no record at all, so callers must handle null.
            if (StringUtils.isBlank(raw)) return null;
            // Only a single trailing "\n" is removed: "abc\n" becomes "abc", but "abc\n\n" becomes
            // "abc\n".
            String cleaned = raw.endsWith("\n") ? raw.substring(0, raw.length() - 1) : raw;
            IdentityRecord rec = new IdentityRecord();
            long now = System.currentTimeMillis();
            String uuid = CommonUtils.getDeviceUuid();
            rec.uuid = uuid;
            rec.deviceId = uuid;
            rec.timestamp = now;
            rec.extra = "";
            rec.id = cleaned;
            checksum(rec);
            return rec;
        }
    }

    public static long checksum(IdentityRecord r) {
        // Fields are joined with no separator, and null fields print as "null". The payload
        // therefore varies with the timestamp on every call.
        String payload = String.format(
                "%s%s%s%s%s",
                r.id, r.deviceId, r.timestamp, r.extra, r.uuid
        );
        if (StringUtils.isBlank(payload)) return 0L;
        Adler32 adler = new Adler32();
        adler.reset();
        // getBytes uses the platform default charset, so non-ASCII ids hash according to that
        // charset.
        adler.update(payload.getBytes());
        return adler.getValue();
    }
}
