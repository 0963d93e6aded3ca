/*
 * Callback contract for an order details screen. Loading details, exporting, changing status and
 * deleting each report success with a result object, or failure with a message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.ExportOrderResult;
import app.yzb.com.yzb_jucaidao.bean.OrderDetailsResult;

import com.base.library.mvp.view.IView;

public interface IOrderDetailView extends IView {
    void getOrderDetailsSuccuss(OrderDetailsResult dataInfo);

    void getOrderDetailsFail(String msg);

    void exportOrderSuccuss(ExportOrderResult result);

    void exportOrderFail(String msg);

    /**
     * Receives the status value as well as the Active result.
     */
    void updateOrderStatusSuccuss(Active result,int status);

    void updateOrderStatusFail(String msg);

    void deleteOrderSuccuss(Active result);

    void deleteOrderFail(String msg);
}
