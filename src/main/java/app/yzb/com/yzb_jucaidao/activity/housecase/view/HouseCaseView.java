/*
 * Callbacks that HouseCasePresenter calls on success: one for the community list, one for a
 * house-case page paired with the caller's requestType.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase.view;

import app.yzb.com.yzb_jucaidao.activity.housecase.bean.HouseCaseBean;
import app.yzb.com.yzb_jucaidao.activity.housecase.bean.VillageListBean;

import com.base.library.mvp.view.IView;

public interface HouseCaseView extends IView {
    void getVillageSuccuss(VillageListBean data);
    void getHouseCaseSuccuss(HouseCaseBean houseCaseBean,int requestType);
}
