/*
 * Keeps one static preference store shared by all callers.
 */
package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.library.net.MyApplication;

/** A current preference store: init() names it; until then it is the app's "loginType" store. */
public class SharedUtils {
    /**
     * Shared by every caller, so an init with another name switches the store for everyone.
     */
    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        if (sp == null) {
            // This is lazy: the default store opens on first use when init was never called.
            init(MyApplication.getContext(), "loginType");
        }
        return sp;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored as text, for example a Double 1.5 as "1.5".
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp().getBoolean(key, false);
    }

    public static String getString(String key) {
        // A missing key reads as "".
        return sp().getString(key, "");
    }
}
