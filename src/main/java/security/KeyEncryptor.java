/*
 * Encrypts bytes with the embedded RSA public key: the Base64 constant is decoded as an X.509 key,
 * an RSA cipher with PKCS#1 v1.5 padding is set to encrypt, and the whole input goes through one
 * doFinal.
 */
package security;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Wraps a request's AES key with the server's RSA public key, so only the server can read req.
 */
public final class KeyEncryptor {
    /** The public half of the project's key pair (X.509, DER, Base64). */
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyUNf+fjF6MD85Dl/1BeWHv9vH6zVy6f7Szfj9QSjl7aFAfqQ7jxZSz+0vEiSmq/XAfr172ix/ZCElfI0tloODRbdatq9bd3IZIOKtEo1cnPOcQz47wjNJCwrMUzamLngzXe+bU9vbNZmisv3g1PbzluvB9kDCBNfbDXRis9TLNuROU/P6O4k9bUWQFbnuytE8X7dhR7um1VwJS04w9wmJHy3wUc3maClxVd/W7XdujLyH7Bs68hmF7nXNLZC4um9ZF5IXcv3x0rcQuHL7lXO5yzj2ZINCyfHz0VwTHVa0JyYNi420y3LAtOrkyx6lSSy5TLZYrBdsqs7KzoAO1kS1wIDAQAB";

    private KeyEncryptor() {
    }

    public static byte[] encrypt(byte[] data) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 limits the input to the modulus length minus 11 bytes and yields output of
        // exactly the modulus length; its random padding makes repeated calls on the same input
        // differ.
        return cipher.doFinal(data);
    }
}
