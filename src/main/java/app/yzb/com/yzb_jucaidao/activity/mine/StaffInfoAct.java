package app.yzb.com.yzb_jucaidao.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * The signed-in user's personal details, opened from the Mine tab's avatar.
 */
public class StaffInfoAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("个人信息");
        setContentView(title);
    }
}
