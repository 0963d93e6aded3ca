/*
 * Fills the whole screen with one TextView holding a fixed title. The view is built in code, with
 * no layout resource and no data loaded.
 */
package supplier;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Service provider home, opened after its login.
 */
public class ServiceHomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("服务商首页");
        setContentView(title);
    }
}
