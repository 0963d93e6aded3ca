/*
 * Callbacks a merchant screen receives, as success and failure pairs for switching merchant,
 * binding a merchant, switching user and getting a code; MerchantPresenter calls only the
 * switchMerchant pair.
 */
package app.yzb.com.yzb_jucaidao.activity.mine.view;

import app.yzb.com.yzb_jucaidao.bean.CodeResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;

import com.base.library.mvp.view.IView;
import com.base.library.net.GsonBaseProtocol;

public interface IMerchantView extends IView {

    void switchMerchantSuccess(NewLoginServiceResult result);

    void switchMerchantFail(String message);

    void bindMerchantSuccess(GsonBaseProtocol result);

    void bindMerchantFail(String errorMsg);

    void switchUserSuccess(NewLoginResult result);

    void switchUserFail(String message);

    void getCodeSuccuss(CodeResult code);

    void getCodeFail(String message);
}
