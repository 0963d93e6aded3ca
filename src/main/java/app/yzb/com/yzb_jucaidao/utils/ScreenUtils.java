package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;

public class ScreenUtils {
    /** The status bar height in pixels (0 when the system names none). */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
