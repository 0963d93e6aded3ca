/*
 * Renders a byte array as hex text, high nibble first.
 */
package app.yzb.com.yzb_jucaidao.net;

public class StringUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** Lower-case hex, two characters a byte. */
    public static String encodeHexStr(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The & 0xf drops the sign-extension bits, so byte -1 gives index 15 twice: "ff".
            out[2 * i] = HEX[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }
}
