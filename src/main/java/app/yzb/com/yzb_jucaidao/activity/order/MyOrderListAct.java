/*
 * Builds the screen in code from one TextView with a fixed title, set as the whole content view;
 * nothing is read from the intent.
 */
package app.yzb.com.yzb_jucaidao.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * The buyer's orders, opened from the Mine tab.
 */
public class MyOrderListAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("我的订单");
        setContentView(title);
    }
}
