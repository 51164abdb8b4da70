/*
 * Copies every entry of the map into the preferences file named prefsName. Keys in the map are
 * overwritten and all other keys are kept.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Writes a map of texts into a named preferences file in one commit.
 */
public final class SettingsStore {

    private SettingsStore() {
    }

    public static void putAll(Context context, String prefsName, Map<String, String> values) {
        if (context == null || values == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // putString with a null value removes that key instead of storing a value.
            editor.putString(entry.getKey(), entry.getValue());
        }
        // commit writes synchronously, so the values are on disk by the time putAll returns.
        editor.commit();
    }
}
