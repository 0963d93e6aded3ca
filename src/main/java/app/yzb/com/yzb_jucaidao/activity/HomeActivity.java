package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.base.BaseActivity;

/**
 * Store (sales mode) home, opened after login for job types other than 999/4.
 */
public class HomeActivity extends BaseActivity {
    public static boolean hasToDo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("门店首页");
        setContentView(title);
    }
}
