/*
 * generateKey makes a 16-character key for each request, and encrypt and decrypt use it with a
 * fresh IV each time. decrypt expects exactly the layout encrypt writes, with the first 16 decoded
 * bytes being the IV.
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a request body with a per-request AES-128 key: AES/CBC/PKCS5Padding under a random IV,
 * sent as Base64(iv + ciphertext).
 */
public final class RequestCipher {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RequestCipher() {
    }

    /** A fresh key of 16 letters and digits (its UTF-8 bytes are the AES key). */
    public static String generateKey() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            // Each of the 16 characters is one of 62, chosen with SecureRandom.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static String encrypt(String text, String key) throws Exception {
        byte[] iv = new byte[16];
        // A new IV on every call makes the same text under the same key encrypt differently each
        // time.
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // 16 ASCII characters give 16 UTF-8 bytes, hence AES-128. A key whose byte length is not
        // 16, 24 or 32 makes init throw InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // The output is the IV followed by the ciphertext. Example: a 20-byte text pads to 32
        // bytes, so 48 bytes go out as 64 Base64 characters.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return ByteEncoder.encodeToString(out);
    }

    public static String decrypt(String base64, String key) throws Exception {
        byte[] all = ByteEncoder.decode(base64);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(all, 0, 16));
        // Input shorter than 16 decoded bytes fails when the IV is built. A wrong key or altered
        // data typically fails the padding check with BadPaddingException.
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }
}
