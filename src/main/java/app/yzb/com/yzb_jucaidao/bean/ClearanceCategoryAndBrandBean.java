/*
 * Answer holding two id-name lists in one data object, both typed as SupplyNamesBean.Item.
 * GroupInvitationListView's clearance brand-and-category success callback receives the whole
 * answer.
 */
package app.yzb.com.yzb_jucaidao.bean;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.SupplyNamesBean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * Brands and categories that have clearance items.
 */
public class ClearanceCategoryAndBrandBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the answer omits it; the same holds for the category list.
         */
        private List<SupplyNamesBean.Item> brands;
        private List<SupplyNamesBean.Item> categorys;

        public List<SupplyNamesBean.Item> getBrands() {
            return brands;
        }

        public List<SupplyNamesBean.Item> getCategorys() {
            return categorys;
        }
    }
}
