/*
 * Fills the whole screen with one TextView holding a fixed title, built in code; no layout or data
 * is loaded.
 */
package supplier.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * The operation centre, opened from the Mine tab.
 */
public class SupplierOperatorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("运营中心");
        setContentView(title);
    }
}
