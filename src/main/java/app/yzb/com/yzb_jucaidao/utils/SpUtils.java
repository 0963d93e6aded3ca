package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;

/** The app's settings store ("sp_config"). */
public class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences sp;
    /** The store login saves the session in (SharedUtils' "loginType"). */
    private final SharedPreferences session;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        session = context.getApplicationContext().getSharedPreferences("loginType", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils(context);
        }
        return instance;
    }

    /** The saved login type ("uersType"): 1 store, 2 supplier, 3 substation, 4 buyer, 99 service provider; 0 when unknown. */
    public int getLoginType() {
        return session.getInt("uersType", 0);
    }

    /** The logged-in profile's VIP type; 0 logged out or without a membership. */
    public int getVipType() {
        LoginResult account = Constant.accountResult;
        return account == null || account.getData().getYzbVip() == null ? 0 : account.getData().getYzbVip().getVipType();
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
