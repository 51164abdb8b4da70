/*
 * Keeps the shared IdProvider instance, its IdStore and a reflective Method as static slots,
 * beside two stateless helpers: reading a system property and splitting an int into bytes.
 */
package helpers;

import java.lang.reflect.Method;

import idapi.IdProvider;
import vkey.IdStore;

/**
 * Device-id helpers for CommonUtils: system properties, int bytes, and the shared id provider
 * with its store.
 */
public final class ToastUtils extends IdProvider {

    public static ToastUtils instance;
    public static IdStore store;
    public static Method currentApplicationMethod;

    /** A system property's value, or "" when it is unset or cannot be read. */
    public static String getSystemProperty(String key) {
        try {
            // SystemProperties is not part of the public SDK, so it is reached by reflection; any
            // failure there, from lookup to invoke, falls to the catch.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Object value = cls.getMethod("get", String.class, String.class).invoke(null, key, "");
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }

    /** The int's four bytes, most significant first. */
    public static byte[] intToBytes(int value) {
        // 0x01020304 gives {1, 2, 3, 4}; -1 gives four bytes of -1.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
