/*
 * Builds its whole screen in code: one TextView with a fixed title becomes the content view, and
 * no intent extras or layout file are read.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Account authentication details, opened with "fromType".
 */
public class AuthInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("认证信息");
        setContentView(title);
    }
}
