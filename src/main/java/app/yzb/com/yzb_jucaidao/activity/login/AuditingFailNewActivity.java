/*
 * Screen shown after a failed audit: it displays the rejection remarks and lets the user leave or
 * reopen the matching registration step. onCreate binds the views, then reads the remarks from the
 * stored account's register record for login types 1 and 4. An intent with type 2 or 99 then
 * replaces those remarks with the merchant result's remarks and reveals the progress bar and
 * title. onViewClicked picks the next activity from fromType and the login type, and finishes this
 * screen.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.UploadRegisterPictureServiceActivity;
import app.yzb.com.yzb_jucaidao.base.BaseActivity;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
import app.yzb.com.yzb_jucaidao.bean.PlatformBean;
import app.yzb.com.yzb_jucaidao.bean.Register;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.TipDialogUtils;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;

import butterknife.ButterKnife;

public class AuditingFailNewActivity extends BaseActivity {

    /**
     * Holds the most recently created instance until it is destroyed; onViewClicked starts
     * navigation from it.
     */
    public static AuditingFailNewActivity auditingFailActivity;
    ImageView iv_back;
    TextView tvLookDetails;
    TextView tvUpdataInfo;
    TextView tv_reason;
    TextView tvTitle;
    LinearLayout llProgress;
    private Register register;
    private String remarks;
    private int fromType;
    private NewLoginServiceResult.DataBean merchantResult;
    private PlatformBean platformBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.not_check_layout);
        ButterKnife.bind(this);
        auditingFailActivity = this;
        setLightStatusBar(this,false);
        if (SpUtils.getInstance(this).getLoginType()==1 || SpUtils.getInstance(this).getLoginType()==4){
            // Any exception is swallowed here. If the account data is missing, remarks simply
            // stays null.
            try {
                register = Constant.accountResult.getData().getRegister();
                remarks=register.getRemarks();
            }catch (Exception e){}
        }
        if (getIntent()!=null){
            // The type defaults to 1 when the extra is absent. That default sends the update
            // button down the login-type branch.
            fromType = getIntent().getIntExtra("type",1);
            if (fromType==2 || fromType==99){
                merchantResult = (NewLoginServiceResult.DataBean) getIntent().getSerializableExtra("NewLoginResult");
                // When the extra is null, the remarks read earlier from the register record are
                // kept.
                if (merchantResult != null) {
                    remarks=merchantResult.getRemarks();
                }
                llProgress.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
            }
        }
        initView();
    }

    private void initView() {
        // Null remarks show as an empty reason rather than the text null.
        tv_reason.setText("失败原因："+(remarks == null ? "" : remarks));
        // The label matches how onViewClicked handles this view: it only closes the screen.
        tvLookDetails.setText("返回");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvUpdataInfo:
                // For fromType 2, RegisterBrandStep2NewActivity opens with type 2 and the merchant
                // result. For 99, UploadRegisterPictureServiceActivity gets the same extras. Any
                // other value opens AuthInfoActivity only for login types 1 or 4; otherwise
                // nothing opens.
                if(fromType==2){
                    BaseUtils.with(auditingFailActivity).put("type",2).put("NewLoginResult",merchantResult).into(RegisterBrandStep2NewActivity.class);
                }else if(fromType==99){
                    BaseUtils.with(auditingFailActivity).put("type",2).put("NewLoginResult", merchantResult).into(UploadRegisterPictureServiceActivity.class);
                } else {
                    if (SpUtils.getInstance(auditingFailActivity).getLoginType()==1 || SpUtils.getInstance(auditingFailActivity).getLoginType() == 4 ){
                        BaseUtils.with(auditingFailActivity).put("fromType",1).into(AuthInfoActivity.class);
                    }
                }
                // Finishing after starting the next screen takes this one off the back stack, so
                // back does not return here.
                finish();
                break;
            case R.id.iv_back:
            case R.id.tvLookDetails:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the given remarks in a titled tip dialog with no choice buttons. Its bottom action
     * only dismisses it.
     */
    private void showCheckDetails(String remarks) {
        TipDialogUtils.init(this,getSupportFragmentManager()).setTitle("审核详情",true).setContest(remarks).setShowBottom(true).setShowChoiceBtn(false).setBottomListen(
                new TipDialogUtils.bottomCheckListen() {
                    @Override
                    public void bottomListen(BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                }
        ).show(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference goes with the screen it points to.
        if (auditingFailActivity == this) {
            auditingFailActivity = null;
        }
    }
}
