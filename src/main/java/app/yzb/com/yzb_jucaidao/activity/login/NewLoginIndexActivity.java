/*
 * Runs a login screen with two modes: mobile number, which only checks the number and hands it to
 * SmsActivity, and user name plus password, which goes to NewLoginPresenter. Presenter answers
 * arrive through the NewLoginView callbacks, which branch on the server's error code and on code
 * "0" ask for base info; infoSuccuss then routes by Constant.loginType to a per-type check that
 * fills Constant and calls loginJpush. IM callbacks set imLoginState and post to mHandler, which
 * registers, retries, or saves the session and opens the home screen for the account type.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.AuditingFailActivity;
import app.yzb.com.yzb_jucaidao.activity.ChoiceUserTypeActivity;
import app.yzb.com.yzb_jucaidao.activity.HomeActivity;
import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.activity.MembersPaySelectAct;
import app.yzb.com.yzb_jucaidao.activity.UploadRegisterPictureActivity;
import app.yzb.com.yzb_jucaidao.activity.UploadRegisterPicturePersonActivity;
import app.yzb.com.yzb_jucaidao.activity.UploadRegisterPictureServiceActivity;
import app.yzb.com.yzb_jucaidao.activity.login.presenter.NewLoginPresenter;
import app.yzb.com.yzb_jucaidao.activity.login.view.NewLoginView;
import app.yzb.com.yzb_jucaidao.activity.mine.HelpCenterAct;
import app.yzb.com.yzb_jucaidao.activity.register.RegisterBrandStep2Activity;
import app.yzb.com.yzb_jucaidao.bean.CheckMobileResult;
import app.yzb.com.yzb_jucaidao.bean.CityResultBean;
import app.yzb.com.yzb_jucaidao.bean.CodeResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.MembersInfoBean;
import app.yzb.com.yzb_jucaidao.bean.NewLoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
import app.yzb.com.yzb_jucaidao.bean.OperatorBean;
import app.yzb.com.yzb_jucaidao.bean.PlatformBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.CreateSignUtils;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.StringUtil;
import app.yzb.com.yzb_jucaidao.utils.TipDialogUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.utils.saveObjectUtils;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.ActivityCollector;
import com.base.library.util.ToastUtil;
import com.base.library.util.ViewUtils;

import de.greenrobot.event.EventBus;

import java.io.File;

import jiguang.chat.database.UserEntry;
import jiguang.chat.utils.HandleResponseCode;
import jiguang.chat.utils.SharePreferenceManager;
import jiguang.chat.utils.ThreadUtil;

import supplier.ServiceHomeActivity;
import supplier.SupplierHomeActivity;
import supplier.bean.GYSLoginBean;

/**
 * Implements NewLoginView so the presenter built in createPresenter can call back into this
 * screen; state is shared with other screens through static Constant fields.
 */
public class NewLoginIndexActivity extends MvpActivity<NewLoginView, NewLoginPresenter> implements NewLoginView{
    @Bind(R.id.ll_mobile)
    LinearLayout llMobile;

    @Bind(R.id.ll_user_pwd)
    LinearLayout llUserPwd;

    @Bind(R.id.tv_toggle)
    TextView tvToggle;

    @Bind(R.id.tv_question)
    TextView tvQuestion;

    @Bind(R.id.ll_include_mobile)
    LinearLayout ll_include_mobile;

    @Bind(R.id.ll_include_username)
    LinearLayout ll_include_username;

    @Bind(R.id.ll_include_password)
    LinearLayout ll_include_password;

    @Bind(R.id.ll_include_submit)
    LinearLayout ll_include_submit;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_sub_title)
    TextView tvSubTitle;

    @Bind(R.id.iv_icon)
    ImageView ivIcon;

    @Bind(R.id.edit_text)
    EditText editText;

    @Bind(R.id.iv_look)
    ImageView ivLook;

    @Bind(R.id.tv_text)
    TextView tvText;

    /**
     * Read by initView, toggleView and login; only toggleView changes it after the screen is set
     * up.
     */
    private int loginMode = 0; //0 手机号登录 1 用户名登录
    /**
     * Found inside the included rows in initView rather than bound with ButterKnife, since every
     * row reuses the same ids such as edit_text, iv_icon and iv_look.
     */
    ImageView iv_user_icon, iv_pwd_icon;
    EditText et_mobile, et_username, et_password;
    ImageView iv_look;
    TextView tv_btn;
    /**
     * Filled in loginJpush from the account object for the current type, then used both as the IM
     * user name and as the input of the derived IM password.
     */
    private String userNameIm;//极光im登录
    /**
     * Profile values copied in loginJpush, each replaced by an empty string when its source is
     * null (nickName falls back to userNameIm), then written into the IM user info after login.
     */
    private String headUrl,nickName,userId,storeName,tel1,tel2,address;
    public static NewLoginIndexActivity newLoginIndexActivity;//登录页面
    private int imLoginState = 2;//1 登录成功 2 登录失败 3 未注册 4 注册成功 5 注册失败 6 用户名不合法
    /**
     * Tracks whether the password field shows plain text; the iv_look listener flips it together
     * with the input type and icon.
     */
    private boolean pwdIsShow = false;
    private boolean isRegistered;//极光IM注册成功后再登录
    /**
     * Counts IM login retries after a failure; mHandler allows one retry and then resets it to 0.
     */
    private int loginJpushTimes;
    @Override
    public NewLoginPresenter createPresenter() {
        return new NewLoginPresenter(this);
    }

    @Override
    public void initData() {
        // Sets the shared account type to 4; infoSuccuss, loginJpush, loginJpushIm and mHandler
        // all switch on Constant.loginType, and mHandler may change it to 1 or 4 after a store
        // login.
        Constant.loginType = 4;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_new_login_index;
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in this activity's window, so it needs the layout in
        // place, and it must run before initView, which reads the bound containers.
        ButterKnife.bind(this);
        newLoginIndexActivity = this;
        initView();
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    private void initView() {
        // The screen always opens in mobile mode, whatever mode was used before.
        loginMode = 0;
        llMobile.setVisibility(View.VISIBLE);
        llUserPwd.setVisibility(View.GONE);

        // Each included row reuses the id edit_text, so the field is looked up inside its own
        // container instead of from the activity.
        et_mobile = ll_include_mobile.findViewById(R.id.edit_text);
        et_mobile.setInputType(InputType.TYPE_CLASS_PHONE); //手机号
        et_mobile.setHint(R.string.edit_mobile_hint);
        // Caps the entry at 11 characters, which pairs with the exact length check in login.
        et_mobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});


        et_username = ll_include_username.findViewById(R.id.edit_text);
        et_username.setMaxLines(30);
        et_username.setHint(R.string.edit_username_hint);

        et_password = ll_include_password.findViewById(R.id.edit_text);
        // Starts masked; the iv_look listener switches between this and the visible password
        // variation.
        et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        et_password.setHint(R.string.edit_pwd_hint);


        iv_user_icon = ll_include_username.findViewById(R.id.iv_icon);
        iv_pwd_icon = ll_include_password.findViewById(R.id.iv_icon);
        iv_look = ll_include_password.findViewById(R.id.iv_look);
        // The eye icon is shown here only for the password row.
        iv_look.setVisibility(View.VISIBLE);
        iv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the input type swaps masked and plain text, and pwdIsShow records which
                // is current so the next tap reverses it; the icon is switched to match.
                if (pwdIsShow) {
                    pwdIsShow = false;
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_look.setImageResource(R.drawable.icon_showpw);
                } else {
                    pwdIsShow = true;
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_look.setImageResource(R.mipmap.icon_ck_eye);
                }

            }
        });
        // The submit row's label; its text follows the mode and is changed here and in toggleView.
        tv_btn = ll_include_submit.findViewById(R.id.tv_text);
        // loginMode was just reset to 0, so the mobile-mode texts are applied here.
        if (loginMode == 0) {
            tv_btn.setText("获取短信验证码");
            tvQuestion.setVisibility(View.VISIBLE);
        } else {
            tv_btn.setText("登录");
            tvQuestion.setVisibility(View.GONE);
            iv_pwd_icon.setImageResource(R.mipmap.dl_icon_pas);
        }
    }

    @OnClick({R.id.tv_toggle, R.id.tv_question, R.id.ll_include_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_toggle:
                toggleView();
                break;
            case R.id.tv_question:
                // Opens the help screen; reachable only in mobile mode, since tvQuestion is hidden
                // in password mode.
                BaseUtils.with(this).into(HelpCenterAct.class);
                break;
            case R.id.ll_include_submit:
                // Submit does not check the mode itself; login branches on loginMode.
                login();
                break;
        }
    }

    /**
     * Flips loginMode and swaps the visible input row, title, subtitle, toggle text, help link and
     * button text. Each branch sets these texts and visibilities back from what the other set, so
     * repeated toggles return to the same state; the password icon is set only when entering
     * password mode.
     */
    private void toggleView() {
        if (loginMode == 0) {
            loginMode = 1;
            llMobile.setVisibility(View.GONE);
            llUserPwd.setVisibility(View.VISIBLE);

            tvQuestion.setVisibility(View.GONE);
            tvToggle.setText("验证码登录");
            tvTitle.setText("账号密码登录");

            tv_btn.setText("登录");
            iv_pwd_icon.setImageResource(R.mipmap.dl_icon_pas);
            tvSubTitle.setVisibility(View.GONE);
        } else {
            loginMode = 0;
            llMobile.setVisibility(View.VISIBLE);
            llUserPwd.setVisibility(View.GONE);
            tvQuestion.setVisibility(View.VISIBLE);
            tvToggle.setText("密码登录");

            tv_btn.setText("获取短信验证码");
            tvSubTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("请输入您的手机号码");

        }
    }

    private void hideKeyboard() {
        // getSystemService may return null, which is checked; the decor view's window token closes
        // the keyboard whichever field holds focus.
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(systemService != null){
            systemService.hideSoftInputFromWindow(NewLoginIndexActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        }

    }

    /**
     * Mobile mode only checks the number and opens SmsActivity with it under key mobile, making no
     * network call here. Password mode needs both fields non-empty and then hands the pair to
     * presenter.userNameLogin.
     */
    private void login() {
        hideKeyboard();
        if (loginMode == 0) {
            String mobile = ViewUtils.getTextValue(et_mobile);
            // An empty number shows one toast and a number of the wrong length another, so each
            // failure ends with exactly one message.
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showToast("请输入手机号");
                return;
            }
            // For example a 10-digit entry stops here; more than 11 cannot be typed because of the
            // length filter.
            if (mobile.length() != 11) {
                ToastUtil.showToast("请输入正确的手机号");
                return;
            }
            BaseUtils.with(this).put("mobile",mobile).into(SmsActivity.class);
        } else {
            String str_username = ViewUtils.getTextValue(et_username);
            String str_pwd = ViewUtils.getTextValue(et_password);
            // The user name is checked before the password, so with both empty only the user name
            // toast appears.
            if(TextUtils.isEmpty(str_username)){
                ToastUtils.show("请输入用户名！");
                return;
            }
            if(TextUtils.isEmpty(str_pwd)){
                ToastUtils.show("请输入密码！");
                return;
            }
            presenter.userNameLogin(str_username,str_pwd, false);
        }
    }

    /**
     * Empty: the interface requires it and this screen takes no action on it; the same holds for
     * the other empty callbacks below.
     */
    @Override
    public void getCodeSuccuss(CodeResult result) {

    }

    @Override
    public void getCodeFail(String msg) {

    }

    @Override
    public void loginSuccuss(NewLoginResult result,String memberMobile) {
        NewLoginResult.DataBean value = null;
        if (result.getData() != null) {
            value = result.getData();
        }
        // Sets Constant.userId to empty when there is no data, so an id from an earlier answer
        // does not survive this one.
        Constant.userId = result.getData() != null ? result.getData().getUserId() : "";
        switch (result.getErrorCode()) {
            case "0"://登录成功
                // Constant.key must be set here, since mHandler later saves it under key once the
                // IM login succeeds.
                Constant.key= result.getData().getAccessToken();
                userId = result.getData().getUserId();
                Constant.userId = result.getData().getUserId();
                // The flow continues only when getBaseInfo answers through infoSuccuss.
                presenter.getBaseInfo();
                break;
            case "21"://资料审核中
                // Closes the loading display first, since this answer ends the login with only an
                // acknowledge dialog.
                dissLoading();
                TipDialogUtils.init(this, getSupportFragmentManager())
                        .setTitle("提示", true)
                        .setContest("资料已上传，请耐心等待审核!")
                        .setBottomtest("确定")
                        .setShowBottom(true)
                        .setShowChoiceBtn(false)
                        .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                            @Override
                            public void bottomListen(BaseNiceDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show(true);

                break;
            case "22"://审核失败
                // Stored login types 2 and 3 only get a dialog and return; other types go on to
                // AuditingFailActivity.
                if (SpUtils.getInstance(this).getLoginType() == 3 || SpUtils.getInstance(this).getLoginType() == 2) {
                    TipDialogUtils.init(this, getSupportFragmentManager())
                            .setTitle("提示", true)
                            .setContest("您的审核未通过，请使用电脑访问网站进行修改!")
                            .setBottomtest("确定")
                            .setShowBottom(true)
                            .setShowChoiceBtn(false)
                            .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                                @Override
                                public void bottomListen(BaseNiceDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show(true);

                    return;
                }
                try {
                    // PlatformBean starts empty: an openId gives type "1", otherwise a zfbOpenId
                    // gives type "2", and with neither it is passed on empty.
                    PlatformBean platformBean = new PlatformBean();
                    if(result.getData().getRegisterRData() != null){
                        if(!StringUtil.isEmpty(result.getData().getRegisterRData().getOpenId())){
                            platformBean.setOpenId(result.getData().getRegisterRData().getOpenId());
                            platformBean.setType("1");
                            platformBean.setBindMobile(result.getData().getRegisterRData().getMobile());
                        }else{
                            if(!StringUtil.isEmpty(result.getData().getRegisterRData().getZfbOpenId())){
                                platformBean.setOpenId(result.getData().getRegisterRData().getZfbOpenId());
                                platformBean.setType("2");
                                platformBean.setBindMobile(result.getData().getRegisterRData().getMobile());
                            }
                        }
                    }
                    // Opens AuditingFailActivity with the data and platform info and records
                    // isLogin as false; the try turns any exception from missing data, such as a
                    // null result.getData(), into a stack trace and leaves the user on this
                    // screen.
                    BaseUtils.with(this).put("NewLoginResult", result.getData()).put("PlatformBean",platformBean).into(AuditingFailActivity.class);
                    SharedUtils.put("isLogin",false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "30" ://会员已经过期
                // Copied into an effectively final local so the anonymous listener can capture it.
                NewLoginResult.DataBean finalValue = value;
                TipDialogUtils.init(this, getSupportFragmentManager())
                        .setTitle("提示", true)
                        .setContest("您的公司会员已过期，是否续费会员？")
                        .setLeftContest("取消")
                        .setRightContest("续费")
                        .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                            @Override
                            public void btnLeft(BaseNiceDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void btnRight(BaseNiceDialog dialog) {
                                dialog.dismiss();
                                // A null substation id is sent as an empty string; the answer
                                // arrives in getMembersInfoSuccuss, which opens the payment
                                // screen.
                                if(finalValue.getSubstationId() == null){
                                    presenter.getMembersInfo("");
                                }else{
                                    presenter.getMembersInfo(finalValue.getSubstationId());
                                }
                            }
                        })
                        .show(true);
                break;
            case "31"://没有购买会员
                Constant.userId = result.getData().getUserId();
                NewLoginResult.DataBean finalValue1 = value;
                // Same renewal dialog pattern as code 30, with a different prompt and right button
                // text.
                TipDialogUtils.init(this, getSupportFragmentManager())
                        .setTitle("提示", true)
                        .setContest("是否现在申请开通会员")
                        .setLeftContest("取消")
                        .setRightContest("开通会员")
                        .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                            @Override
                            public void btnLeft(BaseNiceDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void btnRight(BaseNiceDialog dialog) {
                                dialog.dismiss();
                                if(finalValue1.getSubstationId() == null){
                                    presenter.getMembersInfo("");
                                }else{
                                    presenter.getMembersInfo(finalValue1.getSubstationId());
                                }
                            }
                        })
                        .show(true);
                break;
            case "23"://无注册资料需上传图片
                // Account types 2 and 3 are told to complete their data elsewhere; other types go
                // to an upload screen chosen by the registration type.
                if(Constant.loginType == 2 || Constant.loginType == 3){
                    TipDialogUtils.init(this, getSupportFragmentManager())
                            .setTitle("提示", true)
                            .setContest("您的资料不全，请使用电脑访问网站补全资料信息!")
                            .setBottomtest("确定")
                            .setShowBottom(true)
                            .setShowChoiceBtn(false)
                            .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                                @Override
                                public void bottomListen(BaseNiceDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show(true);
                }else{
                    int type = 0;
                    try {
                        // The registration type is cast through double to int, so 1.0 becomes 1;
                        // any exception leaves type 0, which picks the person upload screen.
                        type = (int)((double) result.getData().getRegisterRData().getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PlatformBean platformBean = new PlatformBean();
                    // Same openId then zfbOpenId choice as in code 22.
                    if(!StringUtil.isEmpty(result.getData().getRegisterRData().getOpenId())){
                        platformBean.setOpenId(result.getData().getRegisterRData().getOpenId());
                        platformBean.setType("1");
                        platformBean.setBindMobile(result.getData().getRegisterRData().getMobile());
                    }else{
                        if(!StringUtil.isEmpty(result.getData().getRegisterRData().getZfbOpenId())){
                            platformBean.setOpenId(result.getData().getRegisterRData().getZfbOpenId());
                            platformBean.setType("2");
                            platformBean.setBindMobile(result.getData().getRegisterRData().getMobile());
                        }
                    }
                    // Only type 1 opens UploadRegisterPictureActivity with the platform info; any
                    // other value opens the person screen without it.
                    if(type == 1){
                        BaseUtils.with(this).put("type", 1).put("NewLoginResult", result.getData().getRegisterRData()).put("PlatformBean",platformBean).into(UploadRegisterPictureActivity.class);
                    }else{
                        BaseUtils.with(this).put("type", 1).put("NewLoginResult", result.getData().getRegisterRData()).into(UploadRegisterPicturePersonActivity.class);
                    }
                    // isLogin is recorded as false whichever upload screen was opened.
                    SharedUtils.put("isLogin",false);
                }

                break;
            default:
                // Unknown codes show the server's message.
                ToastUtils.show(result.getMsg());
                break;
        }

    }

    @Override
    public void loginFail(String msg) {
        // Only shows the message; the form keeps its input for another try.
        ToastUtils.show(msg);
    }

    //供应商 品牌商登录结果
    @Override
    public void loginServiceSuccuss(NewLoginServiceResult result,String memberMobile) {
        NewLoginServiceResult.DataBean value = null;
        if (result.getData() != null) {
            value = result.getData();
        }
        Constant.userId = result.getData() != null ? result.getData().getUserId() : "";
        switch (result.getErrorCode()) {
            case "0"://登录成功
                Constant.key= result.getData().getAccessToken();
                userId = result.getData().getUserId();
                Constant.userId = result.getData().getUserId();
                // As in loginSuccuss, the flow continues through infoSuccuss after the token and
                // ids are stored.
                presenter.getBaseInfo();
                break;
            case "21"://资料审核中
                // Closes loading before the review dialog, since the login ends here.
                dissLoading();
                TipDialogUtils.init(this, getSupportFragmentManager())
                        .setTitle("提示", true)
                        .setContest("资料已上传，请耐心等待审核!")
                        .setBottomtest("确定")
                        .setShowBottom(true)
                        .setShowChoiceBtn(false)
                        .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                            @Override
                            public void bottomListen(BaseNiceDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show(true);
                break;
            case "22"://审核失败
                BaseUtils.with(this).put("NewLoginResult", result.getData()).into(AuditingFailActivity.class);
                SharedUtils.put("isLogin",false);
                break;
            case "30" ://会员已经过期
                // Effectively final copy so the renewal listener can read the substation id after
                // the dialog is shown.
                NewLoginServiceResult.DataBean finalValue = value;
                TipDialogUtils.init(this, getSupportFragmentManager())
                        .setTitle("提示", true)
                        .setContest("您的公司会员已过期，是否续费会员？")
                        .setLeftContest("取消")
                        .setRightContest("续费")
                        .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                            @Override
                            public void btnLeft(BaseNiceDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void btnRight(BaseNiceDialog dialog) {
                                dialog.dismiss();
                                if(finalValue.getSubstationId() == null){
                                    presenter.getMembersInfo("");
                                }else{
                                    presenter.getMembersInfo(finalValue.getSubstationId());
                                }
                            }
                        })
                        .show(true);
                break;
            case "31"://没有购买会员
                Constant.userId = result.getData().getUserId();
                NewLoginServiceResult.DataBean finalValue1 = value;
                TipDialogUtils.init(this, getSupportFragmentManager())
                        .setTitle("提示", true)
                        .setContest("是否现在申请开通会员")
                        .setLeftContest("取消")
                        .setRightContest("开通会员")
                        .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                            @Override
                            public void btnLeft(BaseNiceDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void btnRight(BaseNiceDialog dialog) {
                                dialog.dismiss();
                                if(finalValue1.getSubstationId() == null){
                                    presenter.getMembersInfo("");
                                }else{
                                    presenter.getMembersInfo(finalValue1.getSubstationId());
                                }
                            }
                        })
                        .show(true);
                break;
            case "23"://无注册资料需上传图片
                // Stored login type 99 opens the service upload screen; every other type opens the
                // brand registration step.
                if(SpUtils.getInstance(this).getLoginType() == 99){
                    BaseUtils.with(this).put("type", 1).put("NewLoginResult", result.getData()).into(UploadRegisterPictureServiceActivity.class);
                }else{
                    BaseUtils.with(this).put("type", 1).put("NewLoginResult", result.getData()).into(RegisterBrandStep2Activity.class);
                }
                // isLogin is recorded as false for both targets.
                SharedUtils.put("isLogin",false);
                break;
            default:
                ToastUtils.show(result.getMsg());
                break;
        }
    }

    @Override
    public void getProviceSuccuss(CityResultBean bean) {
    }

    @Override
    public void getCitySuccuss(CityResultBean bean) {
    }

    @Override
    public void checkMobileSuccess(CheckMobileResult result) {

    }

    @Override
    public void checkMobileFail(String msg) {

    }

    @Override
    public void getOperatorSuccuss(OperatorBean result) {

    }

    @Override
    public void checkValidateCodeSuccess(GsonBaseProtocol protocol) {

    }

    @Override
    public void checkValidateCodeFail(String msg) {

    }

    @Override
    public void infoSuccuss(LoginResult accountResult) {
        // "0" and the zero-padded profile codes ("018", "019", "008") that loginDetail answers.
        if(accountResult.getErrorCode().startsWith("0")){
            if(Constant.loginType == 1 || Constant.loginType == 4){
                // Stored before loginDetail so the IM steps can read the account from Constant.
                Constant.accountResult = accountResult;
                loginDetail(accountResult);
            }else if(Constant.loginType == 2 || Constant.loginType == 99){
                gysLoginDetail(accountResult.getData().getMerchant());
            }else if(Constant.loginType == 3){
                fzLoginDetail(accountResult.getData());
            }
        }else{
            // A null server message falls back to a fixed text.
            ToastUtils.show(accountResult.getMsg() != null ? accountResult.getMsg() : "获取用户信息失败");
        }

    }

    @Override
    public void getMembersInfoSuccuss(MembersInfoBean bean) {
        // Only code "0" opens the payment selection screen with the membership data and quickType
        // 2; other codes show the server message.
        if(bean.getErrorCode().equals("0")){
            BaseUtils.with(this).put("membersBean", bean.getData()).put("quickType", 2).into(MembersPaySelectAct.class, 100);
        }else{
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public void saveBaseInfoSuccess(GsonBaseProtocol protocol) {

    }

    @Override
    public void saveBaseInfoFail(String msg) {

    }

    //门店登录结果处理
    private void loginDetail(LoginResult accountResult) {
        // Checks the store account's profile code: 008, 007, 018, 019, 028, 021 and 020 each end
        // the flow with a toast or dialog, and any other code stores the answer in
        // Constant.accountResult and starts the IM login.
        if(accountResult.getErrorCode().equals("008")){
            ToastUtils.show("当前账号为注册！");
            return;
        }else if(accountResult.getErrorCode().equals("007")){
            ToastUtils.show("用户名或密码错误！");
            dissLoading();
            return;
        }else if(accountResult.getErrorCode().equals("018")){
            dissLoading();
            // The renewal dialog needs a tap on the right button before any membership request is
            // made.
            TipDialogUtils.init(this, getSupportFragmentManager())
                    .setTitle("提示", true)
                    .setContest("您的公司会员已过期，是否续费会员？")
                    .setLeftContest("取消")
                    .setRightContest("续费")
                    .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                        @Override
                        public void btnLeft(BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void btnRight(BaseNiceDialog dialog) {
                            dialog.dismiss();
                            // Set before it is read back, so the substation lookup below uses this
                            // answer.
                            Constant.accountResult = accountResult;
                            // A null city substation sends an empty id to getMembersInfo;
                            // otherwise its id is sent.
                            if(Constant.accountResult.getData().getCitySubstation() == null){
                                presenter.getMembersInfo("");
                            }else{
                                presenter.getMembersInfo(Constant.accountResult.getData().getCitySubstation().getId());
                            }
                        }
                    })
                    .show(true);
            return;
        }else if(accountResult.getErrorCode().equals("019")){
            dissLoading();
            TipDialogUtils.init(this, getSupportFragmentManager())
                    .setTitle("提示", true)
                    .setContest("是否现在申请开通会员")
                    .setLeftContest("取消")
                    .setRightContest("开通会员")
                    .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                        @Override
                        public void btnLeft(BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void btnRight(BaseNiceDialog dialog) {
                            dialog.dismiss();
                            Constant.accountResult = accountResult;
                            if(Constant.accountResult.getData().getCitySubstation() == null){
                                presenter.getMembersInfo("");
                            }else{
                                presenter.getMembersInfo(Constant.accountResult.getData().getCitySubstation().getId());
                            }
                        }
                    })
                    .show(true);
            return;
        }else if(accountResult.getErrorCode().equals("028")) {
            dissLoading();
            TipDialogUtils.init(this, getSupportFragmentManager())
                    .setTitle("提示", true)
                    .setContest("会员权限已被管理员关闭!")
                    .setBottomtest("确定")
                    .setShowBottom(true)
                    .setShowChoiceBtn(false)
                    .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                        @Override
                        public void bottomListen(BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show(true);

            return;
        }else if(accountResult.getErrorCode().equals("021")){
            dissLoading();
            TipDialogUtils.init(this, getSupportFragmentManager())
                    .setTitle("提示", true)
                    .setContest("资料已上传，请耐心等待审核!")
                    .setBottomtest("确定")
                    .setShowBottom(true)
                    .setShowChoiceBtn(false)
                    .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                        @Override
                        public void bottomListen(BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show(true);

            return;
        }else if(accountResult.getErrorCode().equals("020")){
            dissLoading();
            String msgStr = "资料已上传，请耐心等待审核!";
            // Appends the server message on a new line after the fixed text; an empty message
            // leaves only the fixed text.
            if(!StringUtil.isEmpty(accountResult.getMsg())){
                msgStr = msgStr + "\n" +accountResult.getMsg();
            }
            TipDialogUtils.init(this, getSupportFragmentManager())
                    .setTitle("提示", true)
                    .setContest(msgStr)
                    .setBottomtest("确定")
                    .setShowBottom(true)
                    .setShowChoiceBtn(false)
                    .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                        @Override
                        public void bottomListen(BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show(true);

            return;
        }
        // Reached only for codes not handled above.
        Constant.accountResult = accountResult;
        loginJpush();
    }
    //供应商
    private void gysLoginDetail(GYSLoginBean gysLoginBean){
        // Only value 1 continues: the merchant is stored in Constant.gysLoginBean, which
        // loginJpush and the final save read, and the IM login starts. Values 2 and 3 show
        // dialogs, and any other value does nothing.
        int isCheck = gysLoginBean.getIsCheck();//状态 1审核通过 2审核失败  3审核中
        if (isCheck == 1){
            Constant.gysLoginBean = gysLoginBean;
            loginJpush();
        }else if ( isCheck == 2){
            TipDialogUtils.init(this, getSupportFragmentManager())
                    .setTitle("提示", true)
                    .setContest("您的注册审核未通过，请前往后台修改资料后重新提交！")
                    .setBottomtest("确定")
                    .setShowBottom(true)
                    .setShowChoiceBtn(false)
                    .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                        @Override
                        public void bottomListen(BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show(true);
        }else if ( isCheck == 3){
            TipDialogUtils.init(this, getSupportFragmentManager())
                    .setTitle("提示", true)
                    .setContest("您的注册信息正在审核，请耐心等待！")
                    .setBottomtest("确定")
                    .setShowBottom(true)
                    .setShowChoiceBtn(false)
                    .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                        @Override
                        public void bottomListen(BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show(true);
        }
    }
    //分站
    private void fzLoginDetail(LoginResult.DataBean bean){
       // Stores the substation bean and copies the login name into it, since loginJpush takes the
       // IM user name from Constant.fzUserBean.
       Constant.fzUserBean = bean.getSubstation();
    Constant.fzUserBean.setUserName(bean.getUserInfo().getYzbUser().getLoginName());
        loginJpush();
    }
    //登录极光
    private void loginJpush() {
        // Fills the IM profile fields from the object for the current type: 1 and 4 read
        // Constant.accountResult, 2 and 99 read Constant.gysLoginBean, 3 reads
        // Constant.fzUserBean, so that object must already be set. Null sources become empty
        // strings and nickName falls back to the user name; any other type leaves the fields as
        // they were.
        switch (Constant.loginType) {
            case 1://门店
            case 4://门店
                userNameIm = Constant.accountResult.getData().getUserName();
                if (Constant.accountResult.getData().getWorker().getRealName() == null) {
                    nickName = userNameIm;
                } else {
                    nickName = Constant.accountResult.getData().getWorker().getRealName();
                }
                if (Constant.accountResult.getData().getWorker().getHeadUrl() == null) {
                    headUrl = "";
                } else {
                    headUrl = Constant.accountResult.getData().getWorker().getHeadUrl();
                }
                // userId here replaces the one set from the login answer with the worker's id.
                userId = Constant.accountResult.getData().getWorker().getId();

                //设置店铺名称
                if (Constant.accountResult.getData().getStore().getName() == null) {
                    storeName = "";
                } else {
                    storeName = Constant.accountResult.getData().getStore().getName();
                }
                if (Constant.accountResult.getData().getStore().getTel1() == null) {
                    tel1 = "";
                } else {
                    tel1 = Constant.accountResult.getData().getStore().getTel1();
                }


                // The worker's mobile wins for tel2; only when it is empty does the store's second
                // phone fill in, and a null one gives an empty string.
                if(StringUtil.isEmpty(Constant.accountResult.getData().getWorker().getMobile())){
                    if (Constant.accountResult.getData().getStore().getTel2() == null) {
                        tel2 = "";
                    } else {
                        tel2 = (String) Constant.accountResult.getData().getStore().getTel2();
                    }
                }else{
                    tel2 =  Constant.accountResult.getData().getWorker().getMobile();
                }
                if (Constant.accountResult.getData().getStore().getAddress() == null) {
                    address = "";
                } else {
                    address = Constant.accountResult.getData().getStore().getAddress();
                }
                break;
            case 2://供应商
            case 99://服务商
                // Types 2 and 99 share Constant.gysLoginBean, so the same fields feed both.
                userNameIm = Constant.gysLoginBean.getUserName();
                if (Constant.gysLoginBean.getRealName() == null) {
                    nickName = userNameIm;
                } else {
                    nickName = Constant.gysLoginBean.getRealName();
                }
                if (Constant.gysLoginBean.getHeadUrl() == null) {
                    headUrl = "";
                } else {
                    // getHeadUrl is cast to String before use.
                    headUrl = (String) Constant.gysLoginBean.getHeadUrl();
                }
                userId = Constant.gysLoginBean.getId();

                //设置店铺名称
                if (Constant.gysLoginBean.getName() == null) {
                    storeName = "";
                } else {
                    storeName = Constant.gysLoginBean.getName();
                }
                if (Constant.gysLoginBean.getServicephone() == null) {
                    tel1 = "";
                } else {
                    tel1 = Constant.gysLoginBean.getServicephone();
                }
                if(Constant.gysLoginBean.getMobile() == null){
                    tel2 = "";
                }else{
                    tel2 =  Constant.gysLoginBean.getMobile();
                }

                if (Constant.gysLoginBean.getAddress() == null) {
                    address = "";
                } else {
                    address = Constant.gysLoginBean.getAddress();
                }
                break;
            case 3://分站
                userNameIm = Constant.fzUserBean.getUserName();
                userId = Constant.fzUserBean.getId();
                if (Constant.fzUserBean.getRealName() == null) {
                    nickName = userNameIm;
                } else {
                    nickName = Constant.fzUserBean.getRealName();
                }
                if (Constant.fzUserBean.getHeadUrl() == null) {
                    headUrl = "";
                } else {
                    headUrl = Constant.fzUserBean.getHeadUrl();
                }
                //设置店铺名称
                storeName = "";
                if (Constant.fzUserBean.getGroupName() == null) {
                    storeName = "";
                } else {
                    storeName = Constant.fzUserBean.getGroupName();
                }
                // Both tel1 and tel2 take the substation's mobile.
                if (Constant.fzUserBean.getMobile() == null) {
                    tel1 = "";
                } else {
                    tel1 = Constant.fzUserBean.getMobile();

                }
                if (Constant.fzUserBean.getMobile() == null) {
                    tel2 = "";
                } else {
                    tel2 = Constant.fzUserBean.getMobile();

                }
                // The district name fills the address for this type.
                if (Constant.fzUserBean.getDistName() == null) {
                    address = "";
                } else {
                    address = Constant.fzUserBean.getDistName();
                }
                break;
        }
        try {
            // showLoading is wrapped so an exception from it does not stop the IM login below.
            showLoading(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        loginJpushIm();
    }

    /**
     * The IM password is derived from the user name alone, so register and login compute the same
     * value. Both branches report through the imLoginState field plus a message to mHandler. The
     * field must be set before the message is posted.
     */
    private void loginJpushIm() {
        String imPassword = CreateSignUtils.passWord(userNameIm);

        // After a registration, login writes the whole profile and treats every nonzero status as
        // state 2; otherwise it fills only an empty nickname and address, writes extras, and maps
        // 801003 to registration and 871303 to an invalid name.
        if(isRegistered){
            JMessageClient.login(userNameIm, imPassword, new BasicCallback() {
                @Override
                public void gotResult(int status, final String desc) {
                    if (status == 0) {
                        Constant.registerOrLogin = 1;
                        String username = JMessageClient.getMyInfo().getUserName();
                        String appKey = JMessageClient.getMyInfo().getAppKey();
                        // Makes sure a local UserEntry exists for this user name and app key; if
                        // save throws, user is already non-null, so the retry in the catch runs
                        // only when the constructor itself threw.
                        UserEntry user = UserEntry.getUser(username, appKey);
                        if (null == user) {
                            try {
                                user = new UserEntry(username,appKey);
                                user.save();
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (null == user) {
                                    user = new UserEntry(username, appKey);
                                    user.save();
                                }
                            }
                        }
                        UserInfo userInfo = JMessageClient.getMyInfo();
                        // The profile is filled only when getMyInfo returns a user; the updates
                        // below still run with the result.
                        if (userInfo != null) {
                            userInfo.setNickname(nickName);
                            userInfo.setUserExtras("detailTitle", storeName);
                            userInfo.setUserExtras("headUrl", headUrl);
                            userInfo.setUserExtras("tel1", tel1);
                            userInfo.setUserExtras("tel2", tel2);
                            userInfo.setUserExtras("userId", userId);
                            // storeType: type 4 gives "1"; type 1 gives "4" for job types other
                            // than 999 and 4, else "1"; any other type gives its own number as
                            // text, so 99 gives "99".
                            if (Constant.loginType == 4) {
                                userInfo.setUserExtras("storeType", "1");
                            } else if (Constant.loginType == 1 && Constant.accountResult != null) {
                                if (Constant.accountResult.getData().getWorker().getJobType() != 999 && Constant.accountResult.getData().getWorker().getJobType() != 4) {
                                    userInfo.setUserExtras("storeType", "4");
                                } else {
                                    userInfo.setUserExtras("storeType", Constant.loginType + "");
                                }
                            } else {
                                userInfo.setUserExtras("storeType", Constant.loginType + "");
                            }
                            userInfo.setAddress(address);
                        }
                        // Three separate updates push address, nickname and extras; each callback
                        // only clears the cached fix-profile flag, whatever its status.
                        JMessageClient.updateMyInfo(UserInfo.Field.address, userInfo, new BasicCallback() {
                            @Override
                            public void gotResult(int status, String desc) {
                                SharePreferenceManager.setCachedFixProfileFlag(false);
                            }
                        });
                        JMessageClient.updateMyInfo(UserInfo.Field.nickname, userInfo, new BasicCallback() {
                            @Override
                            public void gotResult(int status, String desc) {
                                SharePreferenceManager.setCachedFixProfileFlag(false);
                            }
                        });
                        JMessageClient.updateMyInfo(UserInfo.Field.extras, userInfo, new BasicCallback() {
                            @Override
                            public void gotResult(int status, String desc) {
                                //更新用户设置缓存
                                SharePreferenceManager.setCachedFixProfileFlag(false);
                            }
                        });
                        // An avatar path saved at registration is uploaded on a worker thread and
                        // cached only on status 0; with no path the cached avatar path is cleared.
                        final String avatarPath = SharePreferenceManager.getRegisterAvatarPath();
                        if (avatarPath != null) {
                            ThreadUtil.runInThread(new Runnable() {
                                @Override
                                public void run() {
                                    JMessageClient.updateUserAvatar(new File(avatarPath), new BasicCallback() {
                                        @Override
                                        public void gotResult(int status, String desc) {
                                            if (status == 0) {
                                                SharePreferenceManager.setCachedAvatarPath(avatarPath);
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            SharePreferenceManager.setCachedAvatarPath(null);
                        }
                        imLoginState = 1;
                    } else {
                        imLoginState = 2;
                    }
                    // desc travels in msg.obj so mHandler can read it after a second failure.
                    Message message = Message.obtain();
                    message.obj = desc;
                    mHandler.sendMessage(message);

                }
            });
        }else{
            JMessageClient.login(userNameIm, imPassword, new BasicCallback() {
                @Override
                public void gotResult(int status, final String desc) {

                    switch (status){
                        case 0:
                            // Caches the derived password only after a successful login.
                            SharePreferenceManager.setCachedPsw(imPassword);
                            UserInfo userInfo = JMessageClient.getMyInfo();
                            // Caches the server's avatar file path, or clears the cache when the
                            // account has none.
                            File avatarFile = userInfo.getAvatarFile();
                            if (avatarFile != null) {
                                SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                            } else {
                                SharePreferenceManager.setCachedAvatarPath(null);
                            }
                            // Only an empty nickname or address is overwritten, so values already
                            // on the IM account are kept; the extras below are written every time.
                            if(TextUtils.isEmpty(userInfo.getNickname())){
                                userInfo.setNickname(nickName);
                                JMessageClient.updateMyInfo(UserInfo.Field.nickname, userInfo, new BasicCallback() {
                                    @Override
                                    public void gotResult(int status, String desc) {
                                        SharePreferenceManager.setCachedFixProfileFlag(false);

                                    }
                                });
                            }
                            if(TextUtils.isEmpty(userInfo.getAddress())){
                                userInfo.setAddress(address);
                                JMessageClient.updateMyInfo(UserInfo.Field.address, userInfo, new BasicCallback() {
                                    @Override
                                    public void gotResult(int status, String desc) {
                                        SharePreferenceManager.setCachedFixProfileFlag(false);

                                    }
                                });
                            }
                            userInfo.setUserExtras("detailTitle", storeName);
                            userInfo.setUserExtras("headUrl", headUrl);
                            userInfo.setUserExtras("tel1", tel1);
                            userInfo.setUserExtras("tel2", tel2);
                            userInfo.setUserExtras("userId", userId);
                            // Same storeType rule as the registered path.
                            if (Constant.loginType == 4) {
                                userInfo.setUserExtras("storeType", "1");
                            } else if (Constant.loginType == 1 && Constant.accountResult != null) {
                                if (Constant.accountResult.getData().getWorker().getJobType() != 999 && Constant.accountResult.getData().getWorker().getJobType() != 4) {
                                    userInfo.setUserExtras("storeType", "4");
                                } else {
                                    userInfo.setUserExtras("storeType", Constant.loginType + "");
                                }
                            } else {
                                userInfo.setUserExtras("storeType", Constant.loginType + "");
                            }
                            JMessageClient.updateMyInfo(UserInfo.Field.extras, userInfo, new BasicCallback() {
                                @Override
                                public void gotResult(int status, String desc) {
                                    SharePreferenceManager.setCachedFixProfileFlag(false);
                                }
                            });
                            // Same local UserEntry step as the registered path.
                            final String username = userInfo.getUserName();
                            String appKey = userInfo.getAppKey();
                            UserEntry user = UserEntry.getUser(username, appKey);
                            if (null == user) {
                                try {
                                    user = new UserEntry(username,appKey);
                                    user.save();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (null == user) {
                                        user = new UserEntry(username, appKey);
                                        user.save();
                                    }
                                }
                            }

                            imLoginState = 1;
                            break;
                        // 801003 leads to registration through state 3; 871303 gives state 6; any
                        // other failure gives state 2, which retries.
                        case 801003://用户不存在
                            imLoginState = 3;
                            break;
                        case 871303:
                            imLoginState = 6;
                            break;
                        default:
                            imLoginState = 2;
                            break;
                    }
                    // Posted for every status, so mHandler always sees the state just set.
                    Message message = Message.obtain();
                    message.obj = desc;
                    mHandler.sendMessage(message);
                }
            });

        }
    }





    /**
     * Registers the IM account with the same derived password. Success stores the name and
     * password and sets state 4, which makes mHandler log in again with isRegistered set. Failure
     * sets state 5 and lets HandleResponseCode report the status. This message carries no text.
     */
    private void registerJpushIm() {
        final String imPassword = CreateSignUtils.passWord(userNameIm);
        // Registers with the same user name and derived password that the following login will
        // use.
        JMessageClient.register(userNameIm, imPassword, new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                if (status == 0) {
                    SharePreferenceManager.setRegisterName(userNameIm);
                    SharePreferenceManager.setRegistePass(imPassword);
                    imLoginState = 4;
                } else {
                    imLoginState = 5;
                    // HandleResponseCode gets the raw status and is the only place a registration
                    // failure is reported to the user.
                    HandleResponseCode.onHandle(NewLoginIndexActivity.this, status, false);
                }
                Message message = Message.obtain();
                // This message carries no text.
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Created with the activity on the main thread, so IM callback results are handled on the main
     * looper. It switches on the imLoginState field; msg.what is not used.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // State 1 finishes the login for the current type; 2 retries, 3 registers, 4 logs in
            // after registration, and 5 and 6 close loading, 6 also with a toast.
            switch (imLoginState) {
                case 1://登录成功
                    switch (Constant.loginType){
                        case 1:
                        case 4:
                            // Store login: saves the account object and session keys, posts event
                            // 34, and also posts 153 when Constant.isOnLineFlag is false.
                            dissLoading();
                            saveObjectUtils.putBean(NewLoginIndexActivity.this,"userData",Constant.accountResult,"user");
                            SharedUtils.put("isLogin",true);
                            SharedUtils.put("isLoginType",0);
                            SharedUtils.put("phone",Constant.accountResult.getData().getWorker().getMobile());
                            SharedUtils.put("key",Constant.key);
                            SharedUtils.put("id",Constant.accountResult.getData().getWorker().getId());
                            EventBus.getDefault().post(new EventCenter(34));
                            if(!Constant.isOnLineFlag){
                               EventBus.getDefault().post(new EventCenter(153));
                            }
                            // The worker's job type picks the home screen and resets
                            // Constant.loginType: job types 999 and 4 give type 4 and
                            // HomeBuyerActivity, any other gives type 1 and HomeActivity, so
                            // jobType 2 yields type 1.
                            if (Constant.accountResult.getData().getWorker().getJobType() != 999 && Constant.accountResult.getData().getWorker().getJobType() != 4) {
                                Constant.loginType = 1;
                                BaseUtils.with(NewLoginIndexActivity.this).into(HomeActivity.class);
                            } else {
                                Constant.loginType = 4;
                                BaseUtils.with(NewLoginIndexActivity.this).into(HomeBuyerActivity.class);
                            }
                            // Saved after the reset so the stored type matches the home screen
                            // that was opened.
                            SharedUtils.put("uersType", Constant.loginType);
                            // Drops the chooser instance from ActivityCollector's list before this
                            // screen finishes.
                            ActivityCollector.removeActivity(ChoiceUserTypeActivity.choiceUserTypeActivity);
                            finish();
                            break;
                        // Types 2, 3 and 99 each save their own account object and open their home
                        // screen in the helpers below.
                        case 2:
                            loginBrandAccount();
                            break;
                        case 3:
                            loginStationAccount();
                            break;
                        case 99:
                            loginServiceAccount();
                            break;
                    }

                    break;
                case 2://登录失败，重试一次
                    // Allows one retry: the first failure logs out and calls loginJpushIm again,
                    // and a second failure resets the count and closes loading.
                    if(loginJpushTimes<1){
                        loginJpushTimes += 1;
                        JMessageClient.logout();
                        loginJpushIm();
                    }else{
                        loginJpushTimes = 0;
                        dissLoading();
                        String msgStr = (String) msg.obj;
                        imLoginState = 1;
                        Message message = Message.obtain();
                        message.obj = msgStr;
                        mHandler.sendMessage(message);
                    }

                    break;
                case 3://未注册  进行注册
                    // Registration reuses userNameIm; its result comes back here as state 4 or 5.
                    registerJpushIm();
                    break;
                case 4://注册成功 进行登录
                    // isRegistered makes the next loginJpushIm take the path that writes the full
                    // profile.
                    isRegistered = true;
                    loginJpushIm();
                    break;
                case 5://注册失败
                    // The user-facing message for this case comes from HandleResponseCode in
                    // registerJpushIm.
                    dissLoading();
                    break;
                case 6:
                    dissLoading();
                    Toast.makeText(NewLoginIndexActivity.this,"用户名不合法",Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    //品牌用户
    private void loginBrandAccount() {
        // Saves Constant.gysLoginBean under gysUserData together with the session keys, then opens
        // SupplierHomeActivity and finishes.
        saveObjectUtils.putBean(NewLoginIndexActivity.this,"gysUserData", Constant.gysLoginBean,"gysUser");
        SharedUtils.put("isLogin",true);
        SharedUtils.put("isLoginType",0);
        SharedUtils.put("phone",Constant.gysLoginBean.getMobile());
        // Constant.key was set on code 0 in loginSuccuss or loginServiceSuccuss.
        SharedUtils.put("key",Constant.key);
        SharedUtils.put("id",Constant.gysLoginBean.getId());

        BaseUtils.with(NewLoginIndexActivity.this).into(SupplierHomeActivity.class);

        finish();
    }

    /**
     * Same steps as the brand account for type 99, saving the same Constant.gysLoginBean under
     * fwsUserData and opening ServiceHomeActivity.
     */
    private void loginServiceAccount() {
        saveObjectUtils.putBean(NewLoginIndexActivity.this,"fwsUserData", Constant.gysLoginBean,"fwsUser");
        SharedUtils.put("isLogin",true);
        SharedUtils.put("isLoginType",0);
        SharedUtils.put("phone",Constant.gysLoginBean.getMobile());
        SharedUtils.put("key",Constant.key);
        SharedUtils.put("id",Constant.gysLoginBean.getId());
        BaseUtils.with(NewLoginIndexActivity.this).into(ServiceHomeActivity.class);
        finish();
    }

    //分站
    private void loginStationAccount() {
        // For type 3 the substation bean is saved under fzUserData, and the home screen is
        // SupplierHomeActivity, the same one brand accounts open.
        saveObjectUtils.putBean(NewLoginIndexActivity.this,"fzUserData", Constant.fzUserBean,"fzUser");
        SharedUtils.put("isLogin",true);
        SharedUtils.put("isLoginType",0);
        SharedUtils.put("phone",Constant.fzUserBean.getMobile());
        SharedUtils.put("key",Constant.key);
        SharedUtils.put("id",Constant.fzUserBean.getId());
        BaseUtils.with(NewLoginIndexActivity.this).into(SupplierHomeActivity.class);
        finish();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onToLogin() {

    }


}
