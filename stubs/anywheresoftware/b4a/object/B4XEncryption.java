// Stand-in for B4X's B4XEncryption: it encrypts and decrypts nothing, so the app's hidden strings stay hidden.
// Written for this project.
package anywheresoftware.b4a.object;

public class B4XEncryption {
    private static final String NOTHING =
            "B4XEncryption stand-in: this stand-in decrypts nothing (the app's hidden strings stay hidden)";

    public byte[] Encrypt(byte[] data, String password) {
        throw new UnsupportedOperationException(NOTHING);
    }

    public byte[] Decrypt(byte[] data, String password) {
        throw new UnsupportedOperationException(NOTHING);
    }
}
