package app.yzb.com.yzb_jucaidao.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Membership levels and benefits, opened from the Mine tab's member badge.
 */
public class MembersRanklAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("会员权益");
        setContentView(title);
    }
}
