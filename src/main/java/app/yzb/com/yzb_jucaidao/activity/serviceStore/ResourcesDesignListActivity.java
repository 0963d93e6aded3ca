/*
 * A FragmentActivity whose onCreate sets one TextView with a fixed title as the whole content
 * view; any "designType" extra is not read.
 */
package app.yzb.com.yzb_jucaidao.activity.serviceStore;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

/**
 * Design resources list, opened with "designType" 1..8 or with none.
 */
public class ResourcesDesignListActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("资源库设计");
        setContentView(title);
    }
}
