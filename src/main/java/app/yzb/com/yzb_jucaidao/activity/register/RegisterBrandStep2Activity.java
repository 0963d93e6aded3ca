/*
 * Makes a single TextView with a fixed title its content view in onCreate; neither the "type" nor
 * the "NewLoginResult" extra is read.
 */
package app.yzb.com.yzb_jucaidao.activity.register;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Brand registration, second step, opened with "type" and "NewLoginResult".
 */
public class RegisterBrandStep2Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("品牌商注册");
        setContentView(title);
    }
}
