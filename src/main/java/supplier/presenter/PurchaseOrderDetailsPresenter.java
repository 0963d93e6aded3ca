/*
 * Sends the two purchase-order requests and routes each answer to the attached view. getDetails
 * ends in getDetailsSuccuss, cancelOrder ends in cancelOrderSuccuss, and an error from either ends
 * in requestFail. Each request carries Constant.key, Constant.userId, a fresh timestamp and a
 * signature. RetrofitClient parses the body into the model class set before executor runs.
 */
package supplier.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.Encryption;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

import supplier.bean.PurchaseOrderDetailsPerfectBean;
import supplier.view.IPurchaseOrderDetailsView;

/**
 * Loads a purchase order and cancels it.
 */
public class PurchaseOrderDetailsPresenter extends BasePresenter<IPurchaseOrderDetailsView> {

    public PurchaseOrderDetailsPresenter(Context context) {
        super(context);
    }

    public void getDetails(String orderId) {
        ApiService apiService = retrofit.create(ApiService.class);
        // The detail request is signed without a parameter map and passes orderId as a plain
        // argument.
        Observable<ResponseBody> observable = apiService.getPurchaseOrderDetailsPerfect(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign(), orderId);
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(PurchaseOrderDetailsPerfectBean.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        // The cast relies on setModel having named this class for parsing.
                        getView().getDetailsSuccuss((PurchaseOrderDetailsPerfectBean) t);
                    }

                    @Override
                    public void error(String code) {
                        // The error code string is passed on as the message the view shows in a
                        // toast.
                        getView().requestFail(code);
                    }
                });
    }

    public void cancelOrder(String orderId) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Unlike getDetails, the id goes into a map, and that same map is signed and sent
        // encrypted.
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        Observable<ResponseBody> observable = apiService.cancelPurchaseOrder(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        getView().cancelOrderSuccuss((Active) t);
                    }

                    @Override
                    public void error(String code) {
                        getView().requestFail(code);
                    }
                });
    }

    /**
     * No events are handled here; the activity listens for its own reload events.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
