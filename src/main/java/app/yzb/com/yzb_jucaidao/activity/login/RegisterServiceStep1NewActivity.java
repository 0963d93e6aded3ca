/*
 * Creates its screen in onCreate from one TextView holding a fixed title, set directly as the
 * content view; nothing else is loaded or read.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Service merchant registration, first step (Mine tab's merchant system).
 */
public class RegisterServiceStep1NewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("服务商入驻");
        setContentView(title);
    }
}
