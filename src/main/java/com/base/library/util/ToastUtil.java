/*
 * Shows short toasts; showToast uses the context stored by MyApplication.setContext, so that must
 * have run first.
 */
package com.base.library.util;

import android.content.Context;
import android.widget.Toast;

import com.base.library.net.MyApplication;

public class ToastUtil {
    /** A short toast on the application context. */
    public static void showToast(String msg) {
        shortToast(MyApplication.getContext(), msg);
    }

    public static void shortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
