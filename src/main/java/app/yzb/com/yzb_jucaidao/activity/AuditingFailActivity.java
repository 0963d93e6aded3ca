/*
 * Shows why an account's review failed and lets the user go back or restart registration. onCreate
 * picks where the rejection reason comes from using the login type stored in SpUtils. Types 99 and
 * 2 read a service result from the "NewLoginResult" extra; any other type reads a vip result plus
 * a "PlatformBean". initView prints the reason. onViewClicked chooses the upload screen from
 * Constant.loginType, the stored login type and the registration type, passing along the objects
 * loaded in onCreate. A static field exposes the live instance until onDestroy clears it.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.register.RegisterBrandStep2Activity;
import app.yzb.com.yzb_jucaidao.base.BaseActivity;
import app.yzb.com.yzb_jucaidao.bean.NewLoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
import app.yzb.com.yzb_jucaidao.bean.PlatformBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.TipDialogUtils;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;

import butterknife.ButterKnife;

public class AuditingFailActivity extends BaseActivity {

    ImageView iv_back;
    TextView tvLookDetails;
    TextView tvUpdataInfo;
    TextView tv_reason;

    String remarks;//审核失败后台返回的理由
    /*平台选择信息*/
    private PlatformBean platformBean;

    //vip端登录 注册返回的信息
    private NewLoginResult.DataBean accountResultVip;

    //service 注册 登录返回的信息
    private NewLoginServiceResult.DataBean accountResultService;
    /**
     * Points to the most recently created instance so other classes can reach it, until it is
     * destroyed.
     */
    public static AuditingFailActivity auditingFailActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.not_check_layout);
        ButterKnife.bind(this);
        // Assigned after binding, so anything reaching the activity through this field finds its
        // views already set.
        auditingFailActivity = this;
        setLightStatusBar(this,false);
        // onViewClicked later passes accountResultService or accountResultVip on, so the branch
        // taken here decides which of the two is non-null when the user re-registers.
        if (SpUtils.getInstance(this).getLoginType() == 99||SpUtils.getInstance(this).getLoginType() == 2){
            accountResultService = (NewLoginServiceResult.DataBean) getIntent().getSerializableExtra("NewLoginResult");
            if (accountResultService != null){
                remarks = accountResultService.getRemarks();
            }
        }else {
            platformBean = (PlatformBean) getIntent().getSerializableExtra("PlatformBean");
            accountResultVip = (NewLoginResult.DataBean) getIntent().getSerializableExtra("NewLoginResult");
            // Either the result or its register data may be missing; remarks then stays null and
            // initView shows an empty reason.
            if (accountResultVip != null&&accountResultVip.getRegisterRData() != null){
                remarks = accountResultVip.getRegisterRData().getRemarks();
            }
        }
        initView();
    }

    private void initView() {
        // A null reason prints as just the label, for example "失败原因：" with nothing after it.
        tv_reason.setText("失败原因："+(remarks == null ? "" : remarks));
        tvLookDetails.setText("返回");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
            case R.id.tvLookDetails://返回
                finish();
                break;
            case R.id.tvUpdataInfo://重新去注册
                // Stays 0 if the lookup below throws, and 0 is not 1, so the personal upload
                // screen is the fallback.
                int type = 0;
                try {
                    // The stored type is unboxed as a double and truncated, so 1.0 becomes 1. A
                    // null result object or null type throws here and is caught.
                    type = Constant.loginType == 99 ? (int) (double)accountResultService.getType():(int) (double)accountResultVip.getRegisterRData().getType();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Constant.loginType == 99){
                    BaseUtils.with(this).put("type",2).put("NewLoginResult",accountResultService).into(UploadRegisterPictureServiceActivity.class);
                }else {
                    // Stored login type 2 goes to the brand registration step, carrying the
                    // service result loaded in onCreate.
                    if (SpUtils.getInstance(this).getLoginType() == 2){
                        BaseUtils.with(this).put("type",2).put("NewLoginResult",accountResultService).into(RegisterBrandStep2Activity.class);
                    }else {
                        // Type 1 opens the company upload screen; any other value, including the
                        // fallback 0, opens the personal one with registerType 2.
                        if (type == 1) {//企业
                            BaseUtils.with(this).put("type", 2).put("NewLoginResult", accountResultVip.getRegisterRData()).put("PlatformBean", platformBean).into(UploadRegisterPictureActivity.class);
                        }else {//个人
                            BaseUtils.with(this).put("type",2).put("registerType",2).put("NewLoginResult",accountResultVip.getRegisterRData()).put("PlatformBean",platformBean).into(UploadRegisterPicturePersonActivity.class);
                        }
                    }
                }
               // Finishes after starting the next screen, so returning from registration does not
               // land back on this rejection page.
               finish();
                break;
        }
    }


    /**
     * Opens a tip dialog titled "审核详情" with the given text as its body and only a bottom button,
     * which dismisses the dialog.
     */
    private void showCheckDetails(String remarks) {
        TipDialogUtils.init(this, getSupportFragmentManager()).setTitle("审核详情", true).setContest(remarks).setShowBottom(true).setShowChoiceBtn(false).setBottomListen(new TipDialogUtils.bottomCheckListen() {
            @Override
            public void bottomListen(BaseNiceDialog dialog) {
                dialog.dismiss();
            }
        }).show(true);
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only if it still points to this instance, so destroying an
        // older screen after a newer one was created leaves the newer reference intact.
        super.onDestroy();
        // The static reference goes with the screen it points to.
        if (auditingFailActivity == this) {
            auditingFailActivity = null;
        }
    }
}
