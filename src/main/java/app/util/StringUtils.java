/*
 * Two null-safe checks on any CharSequence: isEmpty looks only at the length, while isBlank scans
 * the characters until it finds one that is not whitespace.
 */
package app.util;

/**
 * Null-safe text checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            // Character.isWhitespace does not count the no-break space U+00A0, so text made only
            // of it is not blank.
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
