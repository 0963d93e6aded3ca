/*
 * Shows one text view titled 选择用户类型 and publishes the running instance in a static field so that
 * other code can reach it.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Account type chooser; login removes it from ActivityCollector.
 */
public class ChoiceUserTypeActivity extends BaseActivity {
    public static Activity choiceUserTypeActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every onCreate, so the field refers to the most recently created instance.
        choiceUserTypeActivity = this;
        TextView title = new TextView(this);
        title.setText("选择用户类型");
        setContentView(title);
    }
}
