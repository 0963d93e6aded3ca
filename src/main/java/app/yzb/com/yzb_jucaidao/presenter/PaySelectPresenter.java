/*
 * Sends the payment screen's requests through the single helper post(). Each request that has a
 * body builds a map and signs it with sign(). The same map is also sent encrypted. post() takes
 * the call, the bean class, a success handler and an optional failure handler. A null failure
 * handler drops the error, and the voucher, coupon, order-status and account queries pass null.
 * The payment, SMS-code and order-update calls route failures to the view. Null ids and couponIds
 * are sent as "" rather than left out.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.buyer.bean.PayMemberSuccussBean;
import app.yzb.com.yzb_jucaidao.activity.buyer.bean.PaySuccussBean;
import app.yzb.com.yzb_jucaidao.activity.buyer.bean.SandOrderBean;
import app.yzb.com.yzb_jucaidao.bean.AccountBean;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.IPaySelectView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.Encryption;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Presenter for paying an order: usable vouchers/coupons, the Sand cashier order and its status, and the older
 * Ping++/balance payment calls.
 */
public class PaySelectPresenter extends BasePresenter<IPaySelectView> {

    public PaySelectPresenter(Context context) {
        super(context);
    }

    /** Usable vouchers (代金券) for the order. */
    public void getDiscountCouponsByIds2(String orderId, String ids, int currentPage, int pageSize) {
        // The map comes from couponMap, so the two coupon queries differ only in endpoint and
        // success callback.
        Map<String, Object> map = couponMap(orderId, ids, currentPage, pageSize);
        post(api().getUsableCouponList(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", sign(map), Encryption.mapEncrypt(map)),
                DiscountCouponsResult.class, t -> getView().getDiscountCouponsByIdsSuccuss2((DiscountCouponsResult) t), null);
    }

    /** Usable coupons (优惠券) for the order. */
    public void getDiscountByIds(String orderId, String ids, int currentPage, int pageSize) {
        Map<String, Object> map = couponMap(orderId, ids, currentPage, pageSize);
        post(api().getUsableDiscountList(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", sign(map), Encryption.mapEncrypt(map)),
                DiscountCouponsResult.class, t -> getView().getDiscountByIdsSuccuss((DiscountCouponsResult) t), null);
    }

    /** Creates the Sand cashier order; the answer goes to payMemberSuccuss. */
    public void submitOrderPayNew(String orderId, Double discountMoney, String couponIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("discountMoney", discountMoney);
        // discountMoney is put as given and may be null, while a null couponIds becomes "".
        map.put("couponIds", couponIds == null ? "" : couponIds);
        post(api().sandOrderPay(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", sign(map), Encryption.mapEncrypt(map)),
                PayMemberSuccussBean.class, t -> getView().payMemberSuccuss((PayMemberSuccussBean) t), getView()::payFail);
    }

    /** Asks the gateway for the order's status (keys orderNum, mid). */
    public void querySandOrderStatus(Map<String, Object> map) {
        // The caller's map is signed and encrypted exactly as passed, with no keys added.
        post(api().sandOrderStatus(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", sign(map), Encryption.mapEncrypt(map)),
                SandOrderBean.class, t -> getView().getSandorderStatus((SandOrderBean) t), null);
    }

    /** Ping++ charge for the order; the answer goes to payMemberSuccuss. */
    public void submitOrderPay(Double discountMoney, String couponIds, String channel, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("discountMoney", discountMoney);
        map.put("couponIds", couponIds == null ? "" : couponIds);
        map.put("channel", channel);
        map.put("orderId", orderId);
        // This is the same endpoint as submitPay, but this call sends the discount fields and
        // parses the answer as PayMemberSuccussBean.
        post(api().submitOrderPay(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", sign(map), Encryption.mapEncrypt(map)),
                PayMemberSuccussBean.class, t -> getView().payMemberSuccuss((PayMemberSuccussBean) t), getView()::payFail);
    }

    /** Balance payment confirmed by an SMS code. */
    public void submitPay(String channel, String orderId, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("channel", channel);
        map.put("orderId", orderId);
        map.put("code", code);
        // This reuses submitOrderPay with channel, orderId and the SMS code in place of the
        // discount fields, and parses the answer as PaySuccussBean.
        post(api().submitOrderPay(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", sign(map), Encryption.mapEncrypt(map)),
                PaySuccussBean.class, t -> getView().paySuccuss((PaySuccussBean) t), getView()::payFail);
    }

    public void getAccountUserInfo(String storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        // A failure to load the account is dropped, because the failure handler is null.
        post(api().getAccountInfo(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", sign(map), Encryption.mapEncrypt(map)),
                AccountBean.class, t -> getView().getAccountInfoSuccuss((AccountBean) t), null);
    }

    /** Sends the SMS code for a balance payment. */
    public void balancePayCode(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        post(api().balancePayCode(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", sign(map), Encryption.mapEncrypt(map)),
                Active.class, t -> getView().vailPayCodeSuccuss((Active) t), getView()::vailPayCodeFail);
    }

    /** Marks the purchase order paid after a payment SDK reported success. */
    public void orderUpdate(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        // The order id is sent under the key "id", not "orderId".
        post(api().orderUpdate(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", sign(map), Encryption.mapEncrypt(map)),
                Active.class, t -> getView().updateOrderStatusSuccuss((Active) t), getView()::updateOrderStatusFail);
    }

    /**
     * current and size are sent as given, for example 1 and 10 for a first page of ten.
     */
    private Map<String, Object> couponMap(String orderId, String ids, int current, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("ids", ids == null ? "" : ids);
        map.put("current", current);
        map.put("size", size);
        return map;
    }

    private String sign(Map<String, Object> map) {
        return MyNetUtils.getSignWithMap(map);
    }

    /**
     * Each call creates a new ApiService from the inherited retrofit.
     */
    private ApiService api() {
        return retrofit.create(ApiService.class);
    }

    /**
     * Failure and Success are single-method interfaces, so the lambdas and method references above
     * can be passed to post().
     */
    private interface Failure {
        void on(String msg);
    }

    private interface Success {
        void on(GsonBaseProtocol t);
    }

    /**
     * Adapts the two handlers to a ResultListener. The success handler must accept the class
     * passed as model, because the callers cast to it.
     */
    private void post(Observable<ResponseBody> observable, Class<? extends GsonBaseProtocol> model, Success success, Failure fail) {
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(model)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        success.on(t);
                    }

                    @Override
                    public void error(String code) {
                        // A null fail means the error code is dropped silently.
                        if (fail != null) {
                            fail.on(code);
                        }
                    }
                });
    }

    /**
     * The presenter reacts to no events.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
