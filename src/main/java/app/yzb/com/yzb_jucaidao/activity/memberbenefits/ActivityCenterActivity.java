/*
 * Shows one TextView carrying a fixed title as its whole content view, built in code after
 * BaseActivity's onCreate has run, with no layout file.
 */
package app.yzb.com.yzb_jucaidao.activity.memberbenefits;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Marketing activities, opened from the Mine tab's tools grid.
 */
public class ActivityCenterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("活动中心");
        setContentView(title);
    }
}
