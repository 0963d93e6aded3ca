/*
 * Reads and writes booleans in the app-private preference file named "config".
 */
package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    private static final String NAME = "config";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk asynchronously.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
