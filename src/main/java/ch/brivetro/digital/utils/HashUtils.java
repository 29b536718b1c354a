/*
 * Produces the lowercase hex MD5 digest of a string, or null when no MD5 implementation is
 * available.
 */
package ch.brivetro.digital.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static final String HASH_ALGORITHM_MD5 = "MD5";

    private static String hashWithAlgorithm(String algorithm, String content) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException ex) {
            return null;
        }
        // Bytes come from the platform default charset.
        messageDigest.update(content.getBytes());
        byte[] digest = messageDigest.digest();
        StringBuilder hexDigest = new StringBuilder();
        for (byte aDigest : digest) {
            // Two digits per byte, high nibble first; the 0xf mask drops sign extension, so byte
            // -1 gives "ff".
            hexDigest.append(Integer.toHexString((aDigest >> 4) & 0xf));
            hexDigest.append(Integer.toHexString(aDigest & 0xf));
        }
        return hexDigest.toString();
    }


    public static String md5hash(String content) {
        return hashWithAlgorithm(HASH_ALGORITHM_MD5, content);
    }
}
