/*
 * Drives the SMS-code login through NewLoginPresenter: initData requests a code for the mobile
 * read in initBefore, submit checks the entered code, and a successful check triggers
 * userNameLogin with that code. Either kind of login result goes to the static
 * NewLoginIndexActivity instance and this screen then closes; failures only show a toast. The
 * other NewLoginView callbacks are implemented empty.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.login.presenter.NewLoginPresenter;
import app.yzb.com.yzb_jucaidao.activity.login.view.NewLoginView;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.CheckMobileResult;
import app.yzb.com.yzb_jucaidao.bean.CityResultBean;
import app.yzb.com.yzb_jucaidao.bean.CodeResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.MembersInfoBean;
import app.yzb.com.yzb_jucaidao.bean.NewLoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
import app.yzb.com.yzb_jucaidao.bean.OperatorBean;

import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.ToastUtil;
import com.base.library.util.ViewUtils;

/**
 * SMS-code login for the "mobile" given by the login screen: the code is sent on opening, checked,
 * then used to log in. The login answer is handed back to the login screen,
 * which goes on exactly as after a password login.
 */
public class SmsActivity extends SimpleMvpActivity<NewLoginView, NewLoginPresenter> implements NewLoginView {
    ImageView iv_back;
    TextView tv_mobile;
    EditText et_code;
    TextView tv_submit;

    /**
     * Set once in initBefore from the "mobile" extra and used for sending, checking and logging
     * in, so a missing extra passes null to each of those calls.
     */
    private String mobile;

    @Override
    public NewLoginPresenter createPresenter() {
        return new NewLoginPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_sms;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    public void initData() {
        presenter.getCode(mobile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs tv_mobile already bound when super.onCreate returns, since it is dereferenced
        // here.
        tv_mobile.setText("验证码已发送至 " + mobile);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                String code = ViewUtils.getTextValue(et_code);
                // Empty input stops here with a toast, so no check request is sent without a code.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                // Only starts the check; the login itself waits for checkValidateCodeSuccess.
                presenter.checkValidateCode(mobile, code);
                break;
        }
    }

    @Override
    public void getCodeSuccuss(CodeResult codeResult) {
        ToastUtil.showToast("验证码已发送");
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void checkValidateCodeSuccess(GsonBaseProtocol result) {
        // Reads the code from et_code again rather than keeping the checked value, so an edit made
        // while the check was running is what gets sent; true makes the presenter send it under
        // "code" instead of "password".
        presenter.userNameLogin(mobile, ViewUtils.getTextValue(et_code), true);
    }

    @Override
    public void checkValidateCodeFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void loginSuccuss(NewLoginResult loginResult, String memberMobile) {
        // Hands the result to the login screen's static instance, which must still be set, and
        // then closes this screen.
        NewLoginIndexActivity.newLoginIndexActivity.loginSuccuss(loginResult, memberMobile);
        finish();
    }

    @Override
    public void loginServiceSuccuss(NewLoginServiceResult loginResult, String memberMobile) {
        NewLoginIndexActivity.newLoginIndexActivity.loginServiceSuccuss(loginResult, memberMobile);
        finish();
    }

    @Override
    public void loginFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void saveBaseInfoSuccess(GsonBaseProtocol result) {
    }

    @Override
    public void saveBaseInfoFail(String msg) {
    }

    @Override
    public void getCitySuccuss(CityResultBean cityResult) {
    }

    @Override
    public void getOperatorSuccuss(OperatorBean operatorResult) {
    }

    @Override
    public void infoSuccuss(LoginResult loginResult) {
    }

    @Override
    public void getMembersInfoSuccuss(MembersInfoBean membersInfoBean) {
    }

    @Override
    public void getProviceSuccuss(CityResultBean proviceResult) {
    }

    @Override
    public void checkMobileSuccess(CheckMobileResult result) {
    }

    @Override
    public void checkMobileFail(String msg) {
    }

}
