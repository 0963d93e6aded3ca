package app.yzb.com.yzb_jucaidao.utils;

public class StringUtil {
    /** Null, blank or the text "null". */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }
}
