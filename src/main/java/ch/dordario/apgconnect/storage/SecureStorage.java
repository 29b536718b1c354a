/*
 * Wraps one SharedPreferences file with AES encryption. The constructor loads or creates a 16-byte
 * random key in a second preferences file and prepares three ciphers from it. encrypt turns a
 * string into Base64 text with a given cipher. getString looks up a key, encrypting it first when
 * encryptKeys is set, and decrypts what it finds. Both methods are synchronized because the Cipher
 * objects are shared fields and a Cipher keeps state between calls.
 */
package ch.dordario.apgconnect.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import ch.dordario.apgconnect.utils.APGLog;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Preferences whose values (and, with encryptKeys, keys) are stored AES-encrypted with a key made
 * once per installation. Encryption is deterministic, so an encrypted key finds its entry again.
 */
public class SecureStorage {
    public final SharedPreferences preferences;
    public final boolean encryptKeys;
    public final Cipher keyCipher;
    public final Cipher valueCipher;
    private final Cipher decryptCipher;

    public SecureStorage(Context context, boolean encryptKeys) {
        this.preferences = context.getSharedPreferences("ch.apgsda.settings.configuration", Context.MODE_PRIVATE);
        this.encryptKeys = encryptKeys;
        SharedPreferences keyStore = context.getSharedPreferences("ch.apgsda.settings.secret", Context.MODE_PRIVATE);
        // Null on first use or after the key file is cleared; a new key then leaves earlier values
        // undecryptable, so getString returns null for them.
        String secret = keyStore.getString("secret", null);
        if (secret == null) {
            byte[] bytes = new byte[16];
            // Sixteen bytes give an AES-128 key.
            new SecureRandom().nextBytes(bytes);
            secret = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // commit writes synchronously, so the key is on disk before any value is encrypted
            // with it.
            keyStore.edit().putString("secret", secret).commit();
        }
        SecretKeySpec key = new SecretKeySpec(Base64.decode(secret, Base64.NO_WRAP), "AES");
        try {
            keyCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            keyCipher.init(Cipher.ENCRYPT_MODE, key);
            valueCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            valueCipher.init(Cipher.ENCRYPT_MODE, key);
            decryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            decryptCipher.init(Cipher.DECRYPT_MODE, key);
        } catch (GeneralSecurityException e) {
            // Rethrown unchecked, so an unavailable cipher makes the constructor itself throw.
            throw new IllegalStateException(e);
        }
    }

    public synchronized String encrypt(String value, Cipher cipher) {
        try {
            // The encrypted bytes become Base64 without line breaks, so the result fits in a
            // preferences string and the same key text always yields the same stored name.
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the decrypted value stored under key, or null when there is none or it can't be read.
     */
    public synchronized String getString(String key) {
        // With encryptKeys, the plain key is encrypted first so it matches the stored entry name.
        String stored = preferences.getString(encryptKeys ? encrypt(key, keyCipher) : key, null);
        if (stored == null) {
            return null;
        }
        try {
            return new String(decryptCipher.doFinal(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            APGLog.logError(APGLog.LogCategory.STORAGE, "Unable to read " + key, e);
            return null;
        }
    }
}
