/*
 * Callback contract for a cart screen. Loading, deleting and committing cart items each report a
 * result or a failure message. Member info arrives through a success callback only.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.MembersInfoBean;
import app.yzb.com.yzb_jucaidao.bean.PurchaseOrderListResult;

import com.base.library.mvp.view.IView;

public interface IPurcahseOrderView extends IView {

    void getCartListSuccuss(PurchaseOrderListResult result);

    void getCartListFail(String msg);

    void deleteCartListSuccuss(Active result);

    void deleteCartListFail(String msg);

    void commitOrderSuccuss(Active result);

    void commitOrderFail(String msg);

    /**
     * The signature matches ILoginView and IPaySelectView.
     */
    void getMembersInfoSuccuss(MembersInfoBean membersInfo);
}
