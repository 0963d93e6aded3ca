package com.base.library.net;

import android.content.Context;

/** Holds the application context for code that has none at hand. */
public class MyApplication {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        MyApplication.context = context;
    }
}
