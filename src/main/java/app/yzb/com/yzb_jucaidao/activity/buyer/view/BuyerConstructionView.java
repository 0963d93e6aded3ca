/*
 * Callbacks for a buyer's construction-site screen: site-list results tagged with their request
 * type, deletion outcomes with the affected row position, failures as messages, and the customer
 * count.
 */
package app.yzb.com.yzb_jucaidao.activity.buyer.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.GetSiteListResult;

import com.base.library.mvp.view.IView;

public interface BuyerConstructionView extends IView {
    void getConstructionSuccuss(GetSiteListResult result, int requestType);

    void getConstructionFail(String error);

    void deleteSuccuss(Active active, int position);

    void deleteFail(String error);

    /**
     * How many customers the store has.
     */
    void customerSize(int size);
}
