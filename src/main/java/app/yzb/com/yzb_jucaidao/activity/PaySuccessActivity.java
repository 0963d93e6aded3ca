/*
 * Displays the act_pay_success layout as a plain Activity, with no data loaded and no view logic.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.app.Activity;
import android.os.Bundle;

import app.yzb.com.yzb_jucaidao.R;

/**
 * Shown after an order has been paid.
 */
public class PaySuccessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pay_success);
    }
}
