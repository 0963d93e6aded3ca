/*
 * Shows a screen saying the account was submitted and is waiting for review. Intent extras can
 * replace its title, message and button text. onCreate inflates and binds the layout and sets a
 * default message, then initView reads the extras. A positive fromType reveals the progress
 * section, and isBackLogin decides two things: whether an EventBus event is posted, and whether
 * leaving the screen opens the login page. The back icon and the button both go through
 * onViewClicked, which uses the isBackLogin value that initView stored.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.login.NewLoginIndexActivity;
import app.yzb.com.yzb_jucaidao.base.BaseActivity;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;

import de.greenrobot.event.EventBus;

public class AuditingActivity extends BaseActivity {

    ImageView iv_back;
    TextView city_mobile;//头部
    TextView tvUpdataInfo;//重新去注册

    TextView tvTitle;//标题
    LinearLayout ll_progress;//审核进度

    private int fromType;//大于0时显示审核进度

    private boolean isBackLogin = true;//是否需要返回登录页，true=需要返回登录 false=不需要返回登录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auditing_layout);
        ButterKnife.bind(this);
        setLightStatusBar(this,false);
        // Sets the default message first, so a launch without a content extra still shows it;
        // initView overwrites it when content is present.
        if (city_mobile != null) {
            city_mobile.setText("您的账号已成功提交，请等待管理人员审核...");
        }

        initView();
    }


    private void initView() {
        if (getIntent()!=null){
            String title = getIntent().getStringExtra("title");
            String content = getIntent().getStringExtra("content");
            String btnText = getIntent().getStringExtra("btnText");
            // Defaults to true, so a launch that omits this extra returns the user to the login
            // page on exit.
            isBackLogin = getIntent().getBooleanExtra("isBackLogin",true);
            fromType = getIntent().getIntExtra("fromType",0);
            if (fromType > 0){
                ll_progress.setVisibility(View.VISIBLE);
            }
            // Posts an EventCenter with code 1283 to the default bus, once per creation, only when
            // the screen will not return to login.
            if (!isBackLogin){
                EventBus.getDefault().post(new EventCenter<>(1283));
            }

            // A missing or empty extra leaves the layout's text in place; only non-empty values
            // replace it.
            if (!TextUtils.isEmpty(title)){
                tvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(content)){
                city_mobile.setText(content);
            }
            if (!TextUtils.isEmpty(btnText)){
                tvUpdataInfo.setText(btnText);
            }
        }

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falls through deliberately: the back icon and the re-register button share one exit
            // path.
            case R.id.iv_back://返回
            case R.id.tvUpdataInfo://重新去注册
                // The value comes from initView, so it is true unless the launching intent passed
                // isBackLogin=false.
                if (isBackLogin) {
                    BaseUtils.with(AuditingActivity.this).into(NewLoginIndexActivity.class);
                }
                // The screen finishes in both cases, so when isBackLogin is false the user simply
                // returns to the previous screen.
                finish();
                break;
        }
    }

}
