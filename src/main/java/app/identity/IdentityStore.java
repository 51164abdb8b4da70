/*
 * Reads the device id from private shared preferences; the id field stays null until init copies
 * the stored value into it.
 */
package app.identity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the device id is kept: the app's "device_identity" preferences, key "id".
 */
public final class IdentityStore {

    public static final Object INSTANCE_LOCK = new Object();
    public static IdentityStore instance;

    private final SharedPreferences prefs;
    public String id;

    public IdentityStore(Context context) {
        // Preferences come from the application context, so the store does not keep the passed
        // activity alive.
        prefs = context.getApplicationContext().getSharedPreferences("device_identity", Context.MODE_PRIVATE);
    }

    public void init() {
        id = loadId();
    }

    public String loadId() {
        // Null when the key was never written.
        return prefs.getString("id", null);
    }
}
