/*
 * Fills the whole screen with one text view titled 扫一扫, built in code rather than from a layout
 * resource.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * QR code scanner, opened with "fromType".
 */
public class CaptureActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("扫一扫");
        setContentView(title);
    }
}
