/*
 * Sets a lone TextView holding a fixed title as the content view during onCreate, loading no
 * layout and reading no intent data.
 */
package app.yzb.com.yzb_jucaidao.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Service orders, opened from the Mine tab.
 */
public class OrderServiceAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("服务订单");
        setContentView(title);
    }
}
