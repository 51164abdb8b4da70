/*
 * Reads an OkHttp response body as text, printing the stack trace of any failure, a null body
 * included.
 */
package app.util;

import okhttp3.ResponseBody;

public final class HashUtils {
    private HashUtils() {
    }

    /** The body's text; "" when it cannot be read. */
    public static String readBody(ResponseBody body) {
        try {
            // string() reads the whole body into memory and closes it, so a body can be read this
            // way only once.
            return body.string();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
