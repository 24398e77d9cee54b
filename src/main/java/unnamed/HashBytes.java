package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Bytes and the text they were made from; digest() gives their MD5, hexString() their lowercase
 * hex.
 */
public final class HashBytes {
    public final byte[] bytes;
    public String text;

    public HashBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public HashBytes digest() throws NoSuchAlgorithmException {
        return new HashBytes(MessageDigest.getInstance("MD5").digest(bytes));
    }

    public String hexString() {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
