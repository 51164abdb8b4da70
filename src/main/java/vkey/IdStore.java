package vkey;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the id provider keeps its values: the preferences file named at creation.
 */
public final class IdStore {

    public static IdStore instance;

    public final SharedPreferences prefs;

    public IdStore(Context context, String name) {
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
