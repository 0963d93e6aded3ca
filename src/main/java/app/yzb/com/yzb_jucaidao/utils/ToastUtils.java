/*
 * Shows short toasts using the application context stored by initToast, or MyApplication's context
 * when initToast has not run.
 */
package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;
import android.widget.Toast;

import com.base.library.net.MyApplication;

/** Short toasts on the application context. */
public class ToastUtils {
    private static Context context;

    public static void initToast(Context appContext) {
        // Keeps the application context, not the context passed in.
        context = appContext.getApplicationContext();
    }

    public static void show(String msg) {
        Toast.makeText(context != null ? context : MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
