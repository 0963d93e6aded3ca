package app.yzb.com.yzb_jucaidao.net;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

import app.yzb.com.yzb_jucaidao.constant.Constant;

/**
 * Request signs: HMAC-SHA1 (SecurityUtils) over the canonical text of what is sent. getSign() signs
 * the token and user id; getSignWithMap signs the map that goes encrypted in "data".
 */
public class MyNetUtils {
    static final String SIGN_SECRET = "yzb_jucaidao_sign";
    private static final Gson GSON = new Gson();

    public static String getSign() {
        return SecurityUtils.hmacSha1ToHexStr(text(Constant.key) + text(Constant.userId), SIGN_SECRET);
    }

    public static String getSignWithMap(Map<String, ?> map) {
        return SecurityUtils.hmacSha1ToHexStr(canonical(map), SIGN_SECRET);
    }

    /** Keys sorted, null values left out (the JSON payload drops them too): k1=json1&k2=json2. */
    static String canonical(Map<String, ?> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(map).entrySet()) {
            if (e.getValue() != null) {
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(GSON.toJson(e.getValue()));
            }
        }
        return sb.toString();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
