/*
 * Callback contract for an account page, extending IView. VIP growth, order counts, rank numbers,
 * the advert list and trading records each have a success callback and a fail callback that takes
 * a message string. Activity icons and user info have only a success callback, so their failures
 * are not reported through this interface.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.ActivityIconResult;
import app.yzb.com.yzb_jucaidao.bean.AdvListResult;
import app.yzb.com.yzb_jucaidao.bean.GrowResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.OrderRecordResult;
import app.yzb.com.yzb_jucaidao.bean.RankUtilsResults;
import app.yzb.com.yzb_jucaidao.fragment.bean.OrderNumberBean;

import com.base.library.mvp.view.IView;

public interface IMineView extends IView {

    void getVipGrowSuccuss(GrowResult result);

    void getVipGrowFail(String msg);

    /**
     * Despite its name, this receives an OrderNumberBean, not a list result type.
     */
    void getOrderListSuccuss(OrderNumberBean result);

    void getOrderListFail(String msg);

    void getRankNumSuccuss(RankUtilsResults rankUtilsResults);

    void getRankNumFail(String msg);

    void getAdvListSuccess(AdvListResult result);

    void getAdvListFail(String msg);

    void getTradingRecordListSuccuss(OrderRecordResult result);

    void getTradingRecordListFail(String msg);

    void getActivityIconSuccess(ActivityIconResult result);

    void userInfoSuccuss(LoginResult loginResult);
}
