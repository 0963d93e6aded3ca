/*
 * Success and failure callbacks for deleting cart items, loading the plan order details and
 * committing the order. Every failure carries a message string.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.PlanOrderDetailsResult;

import com.base.library.mvp.view.IView;

public interface ICombineOrderView extends IView {
    void deleteCartListSuccuss(Active active);

    void deleteCartListFail(String msg);

    void planOrderSuccuss(PlanOrderDetailsResult result);

    void planOrderFail(String msg);

    void commitOrderSuccuss(Active active);

    void commitOrderFail(String msg);
}
