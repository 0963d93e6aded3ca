/*
 * Success and failure callbacks for three requests: loading the cart list, adding to the cart and
 * deleting from it. Each failure carries a message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.NewCarListResult;

import com.base.library.mvp.view.IView;

public interface ICarListView extends IView {
    void getCartListSuccuss(NewCarListResult result);

    void getCartListFail(String msg);

    void addShopCardSuccuss(Active active);

    void addShopCArdFail(String msg);

    void deleteCartListSuccuss(Active active);

    void deleteCartListFail(String msg);
}
