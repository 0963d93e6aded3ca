/*
 * Callbacks a brand screen implements to receive a banner result and the success or failure of a
 * brand details request.
 */
package app.yzb.com.yzb_jucaidao.activity.brand.view;

import app.yzb.com.yzb_jucaidao.activity.brand.bean.BannerResultBean;
import app.yzb.com.yzb_jucaidao.bean.BrandDetailsBean;

import com.base.library.mvp.view.IView;

public interface BrandHallView extends IView {
    void getBrandScreenSuccuss(BannerResultBean bannerResultBean);

    void getBrandDetailsSuccuss(BrandDetailsBean brandDetailsBean);

    void getBrandDetailsFail(String error);
}
