/*
 * Hashes text with MD5 and renders the digest as fixed-width hex.
 */
package app.databinding3;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

    /** MD5 of the text's UTF-8 bytes as 32 lowercase hex characters. */
    public static String getStringMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Sign 1 reads the bytes as a positive number and %032x pads with leading zeros, so a
            // digest whose first byte is below 16 still yields 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
