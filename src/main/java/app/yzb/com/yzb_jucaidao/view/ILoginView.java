/*
 * Callback contract for a login screen, extending IView, covering several login variants, open-id
 * and mobile binding checks, verification codes, user and member info, and VIP pricing. Failures
 * arrive as plain message strings, but only through loginFail, checkOpenIdFail and getCodeFail.
 * The other success callbacks have no matching failure method in this interface.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.BindMobileBean;
import app.yzb.com.yzb_jucaidao.bean.CodeResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.MembersInfoBean;
import app.yzb.com.yzb_jucaidao.bean.NewLoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
import app.yzb.com.yzb_jucaidao.bean.VipMoneyBean;

import com.base.library.mvp.view.IView;

public interface ILoginView extends IView {
    void loginSuccuss(NewLoginResult loginResult, String name);

    void loginServiceSuccuss(NewLoginServiceResult loginResult, String name);

    void loginFail(String msg);

    void checkOpenIdSuccuss(BindMobileBean bindMobileBean);

    void checkOpenIdFail(String msg);

    void checkMobileSuccuss(BindMobileBean bindMobileBean);

    void infoSuccuss(LoginResult loginResult);

    void getCodeSuccuss(CodeResult codeResult);

    void getCodeFail(String msg);

    void getMembersInfoSuccuss(MembersInfoBean membersInfo);

    void getVipMoneySuccuss(VipMoneyBean vipMoneyBean);

    /**
     * Unlike loginSuccuss, this callback and fzLoginSuccuss receive the password string instead of
     * a name.
     */
    void gysLoginSuccuss(NewLoginResult loginResult,String userPwd);

    void fzLoginSuccuss(NewLoginResult loginResult,String userPwd);
}
