/*
 * Callback contract for a package order screen. succuss and freeSuccuss both receive a
 * DataBeanResult plus a typeNum. The price-difference result arrives together with a
 * PackageDiffrentPriceNewEntity.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.DataBeanResult;
import app.yzb.com.yzb_jucaidao.bean.PackageDiffrentPriceNewEntity;
import app.yzb.com.yzb_jucaidao.bean.materialPriceResult;

import com.base.library.mvp.view.IView;

public interface IPackageOrderNewView extends IView {

    void succuss(DataBeanResult result, int typeNum);

    void freeSuccuss(DataBeanResult result, int typeNum);

    void diffrentPriceSuccuss(materialPriceResult priceResult, PackageDiffrentPriceNewEntity newEntity);

    void diffrentPriceFail(String msg);
}
