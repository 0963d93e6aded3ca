/*
 * Callback contract for a VIP centre screen. Rank numbers, growth and the credits exchange list
 * each have success and fail callbacks. Rank info and the rank list arrive only through success
 * callbacks, so their failures are not reported here.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.GoodsInteialsResult;
import app.yzb.com.yzb_jucaidao.bean.GrowResult;
import app.yzb.com.yzb_jucaidao.bean.RankInfoResult;
import app.yzb.com.yzb_jucaidao.bean.RankListResult;
import app.yzb.com.yzb_jucaidao.bean.RankUtilsResults;

import com.base.library.mvp.view.IView;

public interface IVipCenterView extends IView {

    void getRankNumSuccuss(RankUtilsResults rankUtilsResults);

    void getRankNumFail(String msg);

    void getVipGrowSuccuss(GrowResult growResult);

    void getVipGrowFail(String msg);

    void getCreditsExchangeListSuccuss(GoodsInteialsResult goodsInteialsResult);

    void getCreditsExchangeListFail(String msg);

    void getVipRankInfoSuccuss(RankInfoResult rankInfoResult);

    void getVipRankListSuccuss(RankListResult result);
}
