/*
 * Shows a single TextView with a fixed title as the entire content view, created in code after the
 * base activity's setup, without any layout resource.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Brand merchant registration, first step (Mine tab's merchant system).
 */
public class RegisterBrandStep1NewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("品牌商入驻");
        setContentView(title);
    }
}
