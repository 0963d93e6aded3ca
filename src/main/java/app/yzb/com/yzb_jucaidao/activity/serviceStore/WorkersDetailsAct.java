/*
 * Extends FragmentActivity and shows only a TextView with a fixed title as its content; the
 * "workerType" and "id" extras go unread.
 */
package app.yzb.com.yzb_jucaidao.activity.serviceStore;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

/**
 * A designer's page, opened with "workerType" and "id".
 */
public class WorkersDetailsAct extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("设计师详情");
        setContentView(title);
    }
}
