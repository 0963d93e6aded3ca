/*
 * Computes HMAC-SHA1 digests, either as raw bytes or as a string produced by
 * StringUtils.encodeHexStr. Each byte-returning overload builds a fresh Mac from the key, feeds
 * the input and calls doFinal, so calls share no state. The hex overloads encode String arguments
 * as UTF-8 and delegate down to the byte-range overload. Checked exceptions from key setup and
 * encoding are rethrown as RuntimeException with the same message and cause.
 */
package app.yzb.com.yzb_jucaidao.net;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtils {
    /**
     * Standard JCA algorithm name, used both for the key spec and for Mac.getInstance.
     */
    public static final String HMAC_SHA1 = "HmacSHA1";

    private SecurityUtils() {

    }

    /**
     * Only data[offset, offset+length) is authenticated; for example offset 2 and length 3 on a
     * 10-byte array covers bytes 2 to 4. A range outside the array makes Mac.update throw
     * IllegalArgumentException.
     */
    public static byte[] hmacSha1(byte[] data, byte[] key, int offset, int length) {
        SecretKeySpec spec = new SecretKeySpec(key, HMAC_SHA1);
        Mac mac;
        try {
            mac = Mac.getInstance(HMAC_SHA1);
            mac.init(spec);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage(), e);

        } catch (InvalidKeyException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        mac.update(data, offset, length);
        return mac.doFinal();
    }

    /**
     * Each array is fed in order into one MAC, so {ab, c} yields the same digest as abc; an empty
     * datas gives the MAC of empty input.
     */
    public static byte[] hmacSha1(byte[][] datas, byte[] key) {
        SecretKeySpec spec = new SecretKeySpec(key, HMAC_SHA1);
        Mac mac;
        try {
            mac = Mac.getInstance(HMAC_SHA1);
            mac.init(spec);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage(), e);

        } catch (InvalidKeyException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        for (byte[] data : datas) {
            mac.update(data);
        }
        return mac.doFinal();
    }

    /**
     * Same concatenation rule as the byte-array variant, with each element encoded as UTF-8 before
     * update.
     */
    public static byte[] hmacSha1(String[] datas, byte[] key) {
        SecretKeySpec spec = new SecretKeySpec(key, HMAC_SHA1);
        Mac mac;
        try {
            mac = Mac.getInstance(HMAC_SHA1);
            mac.init(spec);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage(), e);

        } catch (InvalidKeyException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        try {
            for (String data : datas) {
                mac.update(data.getBytes("UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return mac.doFinal();
    }

    public static String hmacSha1ToHexStr(byte[] data, byte[] key, int offset, int length) {
        return StringUtils.encodeHexStr(hmacSha1(data, key, offset, length));
    }

    public static String hmacSha1ToHexStr(byte[] data, String key, int offset, int length) {
        try {
            return hmacSha1ToHexStr(data, key.getBytes("UTF-8"), offset, length);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Length comes from the encoded bytes, not data.length(): é is one char but two UTF-8 bytes,
     * so the whole string is covered.
     */
    public static String hmacSha1ToHexStr(String data, String key) {
        try {
            byte[] byteData = data.getBytes("UTF-8");
            return hmacSha1ToHexStr(byteData, key.getBytes("UTF-8"), 0, byteData.length);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

}
