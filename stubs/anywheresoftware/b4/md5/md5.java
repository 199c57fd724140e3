// Stand-in for the B4A md5 library: hex MD5 / SHA-1 digests of a string's UTF-8 bytes (MessageDigest), written for this project.
package anywheresoftware.b4.md5;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class md5 {
    public static String getMD5(String s) {
        return hex("MD5", s);
    }

    public static String getSHA1(String s) {
        return hex("SHA-1", s);
    }

    private static String hex(String algorithm, String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
