/*
 * Callback contract for a list screen that shows help entries, a message count and a to-do list,
 * and that marks items as read. No failure callbacks are declared here.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.HelpListResult;
import app.yzb.com.yzb_jucaidao.bean.MsgCountBean;

import com.base.library.mvp.view.IView;

import supplier.bean.SupplierToDoBean;
import supplier.bean.ToDoListResult;

public interface IMineListView extends IView {

    void getListSuccuss(HelpListResult result);

    /**
     * Besides the Active result, the to-do bean and the type and id strings come back with it.
     */
    void isReadSuccuss(Active result,SupplierToDoBean toDoBean, String type, String id);

    void getMsgCountSuccess(MsgCountBean result);

    void buyerToDoListSuccuss(ToDoListResult result);

}
