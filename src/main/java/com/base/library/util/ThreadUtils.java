/*
 * Lazily starts one HandlerThread on first use and posts every runnable to its looper, so tasks
 * run one after another in posting order.
 */
package com.base.library.util;

import android.os.Handler;
import android.os.HandlerThread;

/** One background looper thread for start-up work. */
public class ThreadUtils {
    private static Handler handler;

    /**
     * Synchronized so concurrent first calls still create only one thread.
     */
    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void runOnBackgroundThread(Runnable runnable) {
        handler().post(runnable);
    }

    public static void runOnBackgroundThreadDelayed(Runnable runnable, long delayMillis) {
        handler().postDelayed(runnable, delayMillis);
    }
}
