/*
 * Wraps one named SharedPreferences file so string values can be read, staged and written in
 * batches. Reads go straight to the current prefs object. putString and remove stage their changes
 * on a single editor, which is created on first use and kept in the editor field. Nothing is
 * persisted until commitAndReload commits that editor and fetches the file again.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.StringUtils;

public final class PrefsHelper {

    /**
     * Opened in the constructor with mode 0, which is Context.MODE_PRIVATE.
     */
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    public String fileName = null;

    public PrefsHelper(Context context, String fileName) {
        this.fileName = fileName;
        this.context = context;
        this.prefs = context.getSharedPreferences(fileName, 0);
    }

    /**
     * A missing key, a value StringUtils.isEmpty treats as empty, or a null prefs each give "".
     */
    public String getString(String key) {
        if(null != prefs) {
            String res = prefs.getString(key, "");
            if(!StringUtils.isEmpty(res)) {
                return res;
            }
        }
        return "";
    }

    public void putString(String key, String val) {
        // Empty keys and the key "t" are ignored, so neither can be staged or removed.
        if (StringUtils.isEmpty(key) || key.equals("t")) {
            return;
        } else {
            if (null == this.editor && null != this.prefs) {
                this.editor = this.prefs.edit();
            }
            if (null != this.editor) {
                this.editor.putString(key, val);
            }
        }
    }

    public void remove(String key) {
        if (StringUtils.isEmpty(key) || key.equals("t")) {
            return;
        } else {
            if (null == this.editor && null != this.prefs) {
                this.editor = this.prefs.edit();
            }
            if (null != this.editor) {
                this.editor.remove(key);
            }
        }
    }

    public boolean commitAndReload() {
        long start = System.currentTimeMillis();

        // With no editor yet (nothing staged), the result is true and the file is not touched.
        boolean ret = null == this.editor || this.editor.commit();

        // The file is fetched again only while both prefs and context are set.
        if (null != this.prefs && null != this.context) {
            this.prefs = this.context.getSharedPreferences(this.fileName, 0);
        }
        return ret;
    }
}
