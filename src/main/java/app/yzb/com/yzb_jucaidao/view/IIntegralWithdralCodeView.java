/*
 * Callback contract, extending IView, through which a screen receives the outcome of a code
 * request and of a withdrawal request, each as a result or a failure message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.CodeResult;

import com.base.library.mvp.view.IView;

public interface IIntegralWithdralCodeView extends IView {

    void getCodeSuccuss(CodeResult codeResult);

    void getCodeFail(String msg);

    void getWithdralSuccuss(Active active);

    void getWithdralFail(String msg);

}
