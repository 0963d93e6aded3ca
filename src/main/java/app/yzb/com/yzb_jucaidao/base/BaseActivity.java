package app.yzb.com.yzb_jucaidao.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.base.library.util.ActivityCollector;

import supplier.utils.LightStatusBarUtil;

/** Plain screen base: the screen sets its own content view; it joins ActivityCollector. */
public class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    /** dark: dark status-bar text (light status bar). */
    public void setLightStatusBar(Activity activity, boolean dark) {
        LightStatusBarUtil.setLightStatusBar(activity, dark);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
