/*
 * A thin wrapper over android.util.Base64 with NO_WRAP both ways, so the output is one line;
 * decode throws IllegalArgumentException on malformed text.
 */
package crypto;

import android.util.Base64;

/** Base64 without line breaks. */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
