/*
 * Hashes text with MD5 and writes the 16-byte digest as 32 lowercase hex digits, two per byte,
 * high nibble first.
 */
package app.hash;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as 32 lowercase hex digits, used for cache file names and device keys.
 */
public final class HashUtils {

    public String hash(String text) {
        try {
            // Null is hashed as the empty string, and text is encoded as UTF-8 first, so the same
            // text gives the same hash on every device.
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // The mask is needed because bytes are signed: for 0xAB, b >> 4 is -6, and & 0xF
                // turns that into 10, written 'a', followed by 'b' for the low nibble.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
