/*
 * Formats times as text in the device's time zone with the patterns of TimeFormat; server stamps
 * may come in seconds or milliseconds, and toMillis tells them apart before formatting or the
 * expiry check.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text.
 */
public final class TimeUtils {

    public enum TimeFormat {
        /** For display: 2024-05-01 13:45:30. */
        ALL_TIME("yyyy-MM-dd HH:mm:ss"),
        /** Compact, for file names and request stamps: 20240501134530. */
        ALL_TIME_HMS("yyyyMMddHHmmss");

        public final String pattern;

        TimeFormat(String pattern) {
            this.pattern = pattern;
        }
    }

    private TimeUtils() {
    }

    /** Times under 10^12 are taken as seconds, larger ones as milliseconds. */
    private static long toMillis(long time) {
        // 1700000000 is under the threshold and becomes 1700000000000, while a millisecond value
        // of that size passes through unchanged.
        return time < 1_000_000_000_000L ? time * 1000L : time;
    }

    public static String format(long millis, TimeFormat format) {
        // A new SimpleDateFormat per call, because that class is not thread-safe; no time zone is
        // set, so the device default applies.
        return new SimpleDateFormat(format.pattern, Locale.CHINA).format(new Date(millis));
    }

    /** A server time stamp (seconds or milliseconds, as a number or its text). */
    public static String formatTime(long time, TimeFormat format) {
        return format(toMillis(time), format);
    }

    public static String formatTime(String time, TimeFormat format) {
        try {
            // trim allows surrounding spaces, and a null string throws NullPointerException here,
            // which is caught below.
            return formatTime(Long.parseLong(time.trim()), format);
        } catch (RuntimeException e) {
            // Text that is not a number, such as an already formatted time, comes back unchanged,
            // and null comes back as "".
            return time == null ? "" : time;
        }
    }

    public static String getCurrentTime(TimeFormat format) {
        return format(System.currentTimeMillis(), format);
    }

    /** True when the given expiry time (seconds or milliseconds) has passed; 0 means none. */
    public static boolean isExpired(long expiryTime) {
        // Zero and negative values never expire.
        return expiryTime > 0 && System.currentTimeMillis() > toMillis(expiryTime);
    }
}
