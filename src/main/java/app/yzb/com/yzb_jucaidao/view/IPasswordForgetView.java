/*
 * Callback contract for a forgotten-password flow. It receives a CodeResult for a code request and
 * an Active for the plain and gys password changes, and each of these has a failure-message
 * callback.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.CodeResult;

import com.base.library.mvp.view.IView;

public interface IPasswordForgetView extends IView {

    void getCodeSuccuss(CodeResult codeResult);

    void getCodeFail(String msg);

    void changePasswordSuccuss(Active active);

    void changePasswordFail(String msg);

   void  changeGysPasswordSuccuss(Active active);

    void  changeGysPasswordFail(String msg);

}
