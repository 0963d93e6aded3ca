/*
 * Callback contract for a material details screen. It receives the detail result, two kinds of
 * card check that both deliver a CheckCard, and either an add-to-cart success or a failure
 * message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.CheckCard;
import app.yzb.com.yzb_jucaidao.bean.MaterialDetailResultBean;

import com.base.library.mvp.view.IView;

public interface MaterialsDetailsView extends IView {

    void getMaterialSuccuss(MaterialDetailResultBean result);

    void checkSuccuss(CheckCard checkCard);

    void checkBuyerSuccuss(CheckCard checkCard);

    void addShopCardSuccuss(Active result);

    void addShopCArdFail(String msg);

}
