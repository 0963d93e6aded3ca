package app.yzb.com.yzb_jucaidao.utils;

import android.view.View;
import android.view.Window;

public class StatusBarUtil {
    /** Dark status-bar icons on a light bar; returns the system UI flags set. */
    public static int setStatusBarLightMode(Window window) {
        int flags = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        return flags;
    }
}
