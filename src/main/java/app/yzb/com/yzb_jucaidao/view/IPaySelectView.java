/*
 * Callback contract for a payment selection screen. It receives payment results, usable coupon
 * plans, discount lookups, a SandOrderBean status, member info, member payments (paid and free),
 * account info, order status updates and pay-code validation. Only payment, order status update
 * and pay-code validation have failure callbacks. All other results arrive through success
 * callbacks alone.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.activity.buyer.bean.PayMemberSuccussBean;
import app.yzb.com.yzb_jucaidao.activity.buyer.bean.PaySuccussBean;
import app.yzb.com.yzb_jucaidao.activity.buyer.bean.SandOrderBean;
import app.yzb.com.yzb_jucaidao.bean.AccountBean;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;
import app.yzb.com.yzb_jucaidao.bean.MembersInfoBean;
import app.yzb.com.yzb_jucaidao.bean.PlanCouponsResult;

import com.base.library.mvp.view.IView;

public interface IPaySelectView extends IView {
    void paySuccuss(PaySuccussBean paySuccuss);

    void payFail(String msg);

    void getUsableCouponPlanSuccuss(PlanCouponsResult result);

    void getDiscountByIdsSuccuss(DiscountCouponsResult discountCouponsResult);

    /**
     * Takes the same DiscountCouponsResult type as getDiscountByIdsSuccuss; because it is a
     * separate method, the implementer can tell the two lookups apart.
     */
    void getDiscountCouponsByIdsSuccuss2(DiscountCouponsResult discountCouponsResult);

    void getSandorderStatus(SandOrderBean sandOrderBean);

    void getMembersInfoSuccuss(MembersInfoBean membersInfo);

    void payMemberSuccuss(PayMemberSuccussBean paySuccuss);

    void getAccountInfoSuccuss(AccountBean accountBean);

    void payMemberFreeSuccuss(Active result);

    void updateOrderStatusSuccuss(Active active);

    void updateOrderStatusFail(String message);

    void vailPayCodeSuccuss(Active active);

    void vailPayCodeFail(String message);
}
