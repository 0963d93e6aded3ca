/*
 * Minimal Application that only logs one line under the jcdApp tag on creation.
 */
package app.yzb.com.yzb_jucaidao;

import android.app.Application;
import android.util.Log;

public class TestApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("jcdApp","TestApplication oncreate");
    }
}
