/*
 * Callback pair, extending IView, that gives the order list screen either all-orders list data or
 * a failure message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.getAllOrderListResult;

import com.base.library.mvp.view.IView;

public interface IMyOrderListView extends IView {

    void getOrderListSuccuss(getAllOrderListResult dataInfo);

    void getOrderListFail(String msg);

}
