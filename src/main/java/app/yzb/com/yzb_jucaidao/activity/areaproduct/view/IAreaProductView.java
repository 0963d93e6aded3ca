/*
 * Lists the callbacks a presenter uses to give area-product results to its screen. Each request
 * has a success callback with the parsed bean and a failure callback with a message.
 * AreaProductPresenter calls only the area brand list and store detail pairs.
 */
package app.yzb.com.yzb_jucaidao.activity.areaproduct.view;

import app.yzb.com.yzb_jucaidao.bean.AreaAdvertResultBean;
import app.yzb.com.yzb_jucaidao.bean.AreaBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.BrandProductListResultBean;
import app.yzb.com.yzb_jucaidao.bean.BrandProductResultBean;
import app.yzb.com.yzb_jucaidao.bean.StoreDetailResultBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;

import com.base.library.mvp.view.IView;

public interface IAreaProductView extends IView {
    void getAreaBrandListSuccess(AreaBrandResultBean bean);

    void getAreaBrandListFaild(String msg);

    void getBrandProductListSuccess(BrandProductListResultBean bean);

    void getBrandProductListFaild(String msg);

    void getAdvertSuccess(AreaAdvertResultBean bean);

    void getAdvertFaild(String msg);

    void getBrandProductSuccess(BrandProductResultBean bean);

    void getBrandProductFaild(String msg);

    /**
     * Unlike the other requests, this one has no matching failure callback.
     */
    void getMaterialCategoryListDataByIdSuccuss(MaterialCategoryBean bean);

    void getStoreDetailSuccess(StoreDetailResultBean bean);

    void getStoreDetailFaild(String msg);
}
