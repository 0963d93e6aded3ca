package app.yzb.com.yzb_jucaidao.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * The level rules, opened from the VIP centre's title bar.
 */
public class IntegralRuleAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("等级说明");
        setContentView(title);
    }
}
