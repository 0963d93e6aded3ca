package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings store ("sp_config"). */
public class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils(context);
        }
        return instance;
    }

    /** 1 store, 2 supplier, 3 substation, 4 buyer, 99 service provider; 0 when unknown. */
    public int getLoginType() {
        return sp.getInt("loginType", 0);
    }

    public int getVipType() {
        return sp.getInt("vipType", 0);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
