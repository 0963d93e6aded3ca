/*
 * Callback contract for updating registration data. saveSuccuss is overloaded, with and without an
 * Active result, next to a failure callback and a VIP price callback.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.VipMoneyBean;

import com.base.library.mvp.view.IView;

public interface IUpdateRegisterView extends IView {

    void saveSuccuss();
    void saveSuccuss(Active active);

    void saveFail(String msg);

    void getVipMoneySuccuss(VipMoneyBean vipMoneyBean);

}
