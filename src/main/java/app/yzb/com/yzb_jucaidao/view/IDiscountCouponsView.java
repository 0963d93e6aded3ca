/*
 * One callback that delivers the discount-coupon list; no failure callback is declared.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;

import com.base.library.mvp.view.IView;

public interface IDiscountCouponsView extends IView {

    void getListSuccuss(DiscountCouponsResult result);
}
