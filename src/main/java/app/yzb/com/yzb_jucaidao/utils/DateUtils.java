package app.yzb.com.yzb_jucaidao.utils;

public class DateUtils {
    /** Milliseconds since the epoch. */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }
}
