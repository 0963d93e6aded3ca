/*
 * Callback contract for a materials screen, extending IView. It receives category lists, brand
 * details and screening results, category info, buyer checks, add-to-cart results, materials in
 * two result shapes, classification data, brand info and attributes, and shelving results.
 * getMaterialSuccuss and getMaterialFzSuccuss carry a typeNum, and checkBuyerSuccuss and
 * getFenLeiSuccuss carry a type, each passed along with the result. Only brand details, adding to
 * the cart and shelving have their own failure-message callbacks.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.activity.brand.bean.BrandCategoryBean;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.BrandAttrBean;
import app.yzb.com.yzb_jucaidao.bean.CheckCard;
import app.yzb.com.yzb_jucaidao.bean.GetBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.MaterialResultBean;
import app.yzb.com.yzb_jucaidao.bean.MerchantBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialClassifyBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsFzResultBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsResultBean;

import com.base.library.mvp.view.IView;
import com.base.library.net.GsonBaseProtocol;

public interface MaterialView extends IView {


    void getMaterialCategoryListDataSuccuss(MaterialCategoryBean categoryBean);

    /**
     * Receives the matId and flag values as well as the category data.
     */
    void getMaterialCategoryListDataByIdSuccuss(MaterialCategoryBean categoryBean, String matId, boolean flag);

    void getBrandDetailsSuccuss(MaterialResultBean brandBean);

    void getBrandScreenSuccuss(MaterialResultBean brandBean);

    void getBrandDetailsFail(String msg);

    void getCategoryInfoSuccuss(BrandCategoryBean brandBean);

    void checkBuyerSuccuss(CheckCard checkCard, int type);

    void addShopCardSuccuss(Active result);

    void addShopCArdFail(String msg);

    void getMaterialSuccuss(MaterialsResultBean resultBean, int typeNum);

    void getMaterialFzSuccuss(MaterialsFzResultBean resultBean, int typeNum);

    void getFenLeiSuccuss(MerchantBean merchantBean, int type);

    void getMtaterialClassifySuccuss(MaterialClassifyBean classifyBean);

    void getBrandInfoNew(GetBrandResultBean result);

    void getBrandAttrsNewSuccess(BrandAttrBean result);

    /**
     * Takes the library's raw GsonBaseProtocol instead of an app-specific result bean.
     */
    void shelvesServiceSuccuss(GsonBaseProtocol baseProtocol);
    void shelvesServiceFail(String msg);
}
