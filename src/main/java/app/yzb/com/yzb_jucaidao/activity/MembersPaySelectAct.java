package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Company membership payment, opened from login with "membersBean" and "quickType".
 */
public class MembersPaySelectAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("开通会员");
        setContentView(title);
    }
}
