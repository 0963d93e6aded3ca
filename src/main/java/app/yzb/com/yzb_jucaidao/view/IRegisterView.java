/*
 * Callback contract for registration. It receives verification code results, results for two
 * registration variants, operator data, and province and city lists. Only the code request has a
 * failure callback here.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.CityResultBean;
import app.yzb.com.yzb_jucaidao.bean.CodeResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
import app.yzb.com.yzb_jucaidao.bean.NewRegisterResult;
import app.yzb.com.yzb_jucaidao.bean.OperatorBean;

import com.base.library.mvp.view.IView;

public interface IRegisterView extends IView {

    void getCodeSuccuss(CodeResult codeResult);

    void getCodeFail(String msg);

    void registerSuccuss(NewRegisterResult loginResult);

    void getOperatorSuccuss(OperatorBean operatorBean);

    void getProviceSuccuss(CityResultBean cityResultBean);

    void getCitySuccuss(CityResultBean cityResultBean);

    /**
     * Receives the same NewLoginServiceResult type that ILoginView.loginServiceSuccuss uses.
     */
    void registerServiceSuccuss(NewLoginServiceResult newLoginServiceResult);
}
