/*
 * Callbacks a screen implements to receive the results of nine requests. Each request has a
 * success method taking the parsed result and a fail method taking a message. Some successes take
 * the whole answer and others only its inner data or list, so whoever calls them unwraps those
 * first.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.view;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.BrandsResultBean;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.SupplyNamesBean;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.SupplyPageBean;
import app.yzb.com.yzb_jucaidao.bean.ClearanceCategoryAndBrandBean;
import app.yzb.com.yzb_jucaidao.bean.ClearanceSaleBean;
import app.yzb.com.yzb_jucaidao.bean.PromotionalBean;
import app.yzb.com.yzb_jucaidao.bean.SADHomeBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;

import com.base.library.mvp.view.IView;

import java.util.List;

public interface GroupInvitationListView extends IView {
    void getSadHomeDataSuccess(SADHomeBean bean);

    void getSadHomeDataFail(String msg);

    void getClearanceAactivitiesPageSuccess(ClearanceSaleBean bean);

    void getClearanceAactivitiesPageFail(String msg);

    void getClearanceActivitiesBrandAndCateGorySuccess(ClearanceCategoryAndBrandBean bean);

    void getClearanceActivitiesBrandAndCateGoryFail(String msg);

    /**
     * Takes the item list already read from a SupplyNamesBean, as the promotional brand callback
     * below does.
     */
    void getPromotionalMaterialsCateGorySuccess(List<SupplyNamesBean.Item> data);

    void getPromotionalMaterialsCateGoryFail(String msg);

    void getPromotionalMaterialsBrandSuccess(List<SupplyNamesBean.Item> data);

    void getPromotionalMaterialsBrandFail(String msg);

    void getPromotionalMaterialsSuccess(PromotionalBean bean);

    void getPromotionalMaterialsFail(String msg);

    void getCategoryListSuccess(List<MaterialCategoryBean.DataBean> data);

    void getCategoryListFail(String msg);

    /**
     * Receives the inner DataBean of a SupplyPageBean; its records come from getRecords().
     */
    void getGroupInvitationListSuccess(SupplyPageBean.DataBean data);

    void getGroupInvitationListFail(String msg);

    void getBrandsSuccess(BrandsResultBean bean);

    void getBrandsFail(String msg);
}
