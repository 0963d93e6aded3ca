/*
 * Constructs a single TextView with a fixed title in onCreate and sets it as the complete content
 * view; no extras, data or layout are used.
 */
package app.yzb.com.yzb_jucaidao.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * The buyer's invitations, opened from the Mine tab.
 */
public class MyInviteAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("我的邀请");
        setContentView(title);
    }
}
