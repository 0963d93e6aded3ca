/*
 * Callbacks through which an MVP view receives the outcome of each login-related request, covering
 * code sending, code checking, login, profile saving and lookups; most requests pair a success
 * method carrying a parsed result with a fail method carrying a message string.
 */
package app.yzb.com.yzb_jucaidao.activity.login.view;

import app.yzb.com.yzb_jucaidao.bean.CheckMobileResult;
import app.yzb.com.yzb_jucaidao.bean.CityResultBean;
import app.yzb.com.yzb_jucaidao.bean.CodeResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.MembersInfoBean;
import app.yzb.com.yzb_jucaidao.bean.NewLoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
import app.yzb.com.yzb_jucaidao.bean.OperatorBean;

import com.base.library.mvp.view.IView;
import com.base.library.net.GsonBaseProtocol;

/**
 * Describe : 验证码登录
 *
 */
public interface NewLoginView extends IView {

    /**
     * The mobile number is passed alongside the result, so the implementer gets both together.
     */
    void loginSuccuss(NewLoginResult loginResult, String memberMobile);

    void loginFail(String msg);

    void loginServiceSuccuss(NewLoginServiceResult loginResult, String memberMobile);

    void getCodeSuccuss(CodeResult codeResult);

    void getCodeFail(String msg);

    void checkValidateCodeSuccess(GsonBaseProtocol result);

    void checkValidateCodeFail(String msg);

    void saveBaseInfoSuccess(GsonBaseProtocol result);

    void saveBaseInfoFail(String msg);

    /**
     * The city, operator, info, member-info and province lookups declare only a success callback;
     * no fail method for them exists here.
     */
    void getCitySuccuss(CityResultBean cityResult);

    void getOperatorSuccuss(OperatorBean operatorResult);

    void infoSuccuss(LoginResult loginResult);

    void getMembersInfoSuccuss(MembersInfoBean membersInfoBean);

    void getProviceSuccuss(CityResultBean proviceResult);

    void checkMobileSuccess(CheckMobileResult result);

    void checkMobileFail(String msg);
}
