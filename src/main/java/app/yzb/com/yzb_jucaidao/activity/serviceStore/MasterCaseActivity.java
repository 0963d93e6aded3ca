package app.yzb.com.yzb_jucaidao.activity.serviceStore;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

/**
 * Design cases, opened from the design resources screen with "caseType".
 */
public class MasterCaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("设计案例");
        setContentView(title);
    }
}
