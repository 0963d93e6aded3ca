package app.yzb.com.yzb_jucaidao.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.base.BaseActivity;

import com.base.library.Event.EventCenter;

import de.greenrobot.event.EventBus;

/**
 * More settings, opened from the Mine tab's header icon. "退出登录" closes it and asks the Mine tab
 * to log out (event 35).
 */
public class MoreAct extends BaseActivity {
    private boolean logOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("更多");
        page.addView(title);
        TextView exit = new TextView(this);
        exit.setId(R.id.tv_log_out);
        exit.setText("退出登录");
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOut = true;
                finish();
            }
        });
        page.addView(exit);
        setContentView(page);
    }

    /** Posted once this screen is gone, so the Mine tab's dialog opens over the resumed home. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (logOut) {
            EventBus.getDefault().post(new EventCenter(35));
        }
    }
}
