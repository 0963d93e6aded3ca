/*
 * Callbacks the order-details presenter calls on its view.
 */
package supplier.view;

import app.yzb.com.yzb_jucaidao.bean.Active;

import com.base.library.mvp.view.IView;

import supplier.bean.PurchaseOrderDetailsPerfectBean;

public interface IPurchaseOrderDetailsView extends IView {
    void getDetailsSuccuss(PurchaseOrderDetailsPerfectBean bean);

    void cancelOrderSuccuss(Active active);

    /**
     * The shared failure path for both the load and the cancel request.
     */
    void requestFail(String msg);
}
