/*
 * Handles the order-combining screen: removing cart SKUs, fetching a plan order's details and
 * committing orders, each answered through a matching pair of ICombineOrderView callbacks. Most
 * calls send the key, user id and a fresh timestamp as separate arguments, along with a signature
 * and the encrypted parameter map. getPlanOrderDetails instead folds key, timestamp and signature
 * into the map and sends only its encrypted form. The two commitOrder overloads share
 * commitOrderSuccuss and commitOrderFail, so the callback alone does not show which one ran. Only
 * the six-argument commitOrder resets the shared CommonUrl.type and rebuilds retrofit.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.PlanOrderDetailsResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.CreateSignUtils;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.utils.StringUtil;
import app.yzb.com.yzb_jucaidao.view.ICombineOrderView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.CommonUrl;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.Encryption;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class CombineOrderPresenter extends BasePresenter<ICombineOrderView> {
    public CombineOrderPresenter(Context context) {
        super(context);
    }

    /**
     * Same request as the cart screen's deletion: skuIds is sent unchanged as the map's only
     * entry.
     */
    public void deleteCartAllList(String skuIds) {
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("skuIds", skuIds);
        Observable<ResponseBody> observable = apiService.deleteCartAllList(
                Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        Active active = (Active) t;
                        getView().deleteCartListSuccuss(active);
                    }

                    @Override
                    public void error(String code) {
                        getView().deleteCartListFail(code);
                    }
                });
    }

    public void getPlanOrderDetails(String orderId) {
        ApiService apiService = retrofit.create(ApiService.class);

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("key", Constant.key);
        params.put("timeStamp", DateUtils.getTimestamp() + "");
        // validateParam runs before sign is inserted, so the signature covers only orderId, key
        // and timeStamp; the sign entry then joins the map that gets encrypted.
        params.put("sign", CreateSignUtils.validateParam(params));
        // Only the encrypted map is passed, and userId is not among its entries, unlike the other
        // requests here.
        Observable<ResponseBody> observable = apiService.getPlanOrderList(Encryption.mapEncrypt(params));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(PlanOrderDetailsResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        PlanOrderDetailsResult result = (PlanOrderDetailsResult) t;
                        getView().planOrderSuccuss(result);
                    }

                    @Override
                    public void error(String code) {
                        getView().planOrderFail(code);
                    }
                });
    }

    public void commitOrder(int activityType, String activityId, String orderId, String houseId, String orderDatas, int orderType) {
        // CommonUrl.type is static and shared. If another screen left it at a different value,
        // setting it to 1 and dropping retrofit makes the next check build a fresh client, and
        // type 1 stays in place for later callers.
        if (CommonUrl.type != 1) {
            CommonUrl.type = 1;
            retrofit = null;
        }
        if (retrofit == null) {
            retrofit = buildRetrofit();
        }
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("from", "APP");
        // An empty or missing orderId is still sent, as an empty string, so the orderId key is
        // present in both cases.
        if (StringUtil.isEmpty(orderId)) {
            paramsMap.put("orderId", "");
        } else {
            paramsMap.put("orderId", orderId);
        }
        paramsMap.put("houseId", houseId);
        paramsMap.put("orderDatas", orderDatas);
        // orderType 105 is the one value that changes the payload: it omits activityType and sends
        // orderType "1". Any other value, e.g. 3, keeps activityType and sends "3"; activityId is
        // sent in both cases.
        if (orderType != 105) {
            paramsMap.put("activityType", activityType);
        }
        paramsMap.put("activityId", activityId);
        if (orderType == 105) {
            paramsMap.put("orderType", "1");
        } else {
            paramsMap.put("orderType", "3");
        }

        Observable<ResponseBody> observable = apiService.purchaseCommitOrder(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(paramsMap), Encryption.mapEncrypt(paramsMap));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        Active active = (Active) t;
                        getView().commitOrderSuccuss(active);
                    }

                    @Override
                    public void error(String code) {
                        getView().commitOrderFail(code);
                    }
                });
    }
    /**
     * Commits using only the comOrderStr entry, filled from packageId, and uses the current
     * retrofit as is, without the type check the other overload runs.
     */
    public void commitOrder(String packageId) {
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("comOrderStr",packageId);
        Observable<ResponseBody> observable = apiService.commitOrder(Constant.key,Constant.userId,DateUtils.getTimestamp()+"", MyNetUtils.getSignWithMap(paramsMap),Encryption.mapEncrypt(paramsMap));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        Active active= (Active) t;
                        getView().commitOrderSuccuss(active);
                    }
                    @Override
                    public void error(String code) {
                        getView().commitOrderFail(code);
                    }
                });
    }
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
