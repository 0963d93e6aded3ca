package app.yzb.com.yzb_jucaidao.utils;

import java.util.Map;

import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.SecurityUtils;

public class CreateSignUtils {
    /** Sign of the params that go inside the payload (old-style calls put it under "sign"). */
    public static String validateParam(Map<String, Object> params) {
        return MyNetUtils.getSignWithMap(params);
    }

    /** The IM password derived from the IM user name. */
    public static String passWord(String userName) {
        return SecurityUtils.hmacSha1ToHexStr(String.valueOf(userName), "yzb_jucaidao_im").substring(0, 16);
    }
}
