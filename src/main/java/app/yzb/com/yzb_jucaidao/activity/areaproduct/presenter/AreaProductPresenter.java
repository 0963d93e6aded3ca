/*
 * Sends the area brand-or-product search and the store-detail request, and hands the parsed
 * results to an IAreaProductView. Both methods follow the same pipeline. They create the
 * ApiService from the inherited retrofit, call the endpoint with Constant.key, Constant.userId,
 * the current timestamp, a signature computed over the caller's map and the encrypted map, and
 * then let RetrofitClient parse the body into the model class. Success and error are each
 * forwarded to one matching view callback.
 */
package app.yzb.com.yzb_jucaidao.activity.areaproduct.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.areaproduct.view.IAreaProductView;
import app.yzb.com.yzb_jucaidao.bean.AreaBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.StoreDetailResultBean;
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

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Area brands and products: search by name and type, and one brand's store detail.
 */
public class AreaProductPresenter extends BasePresenter<IAreaProductView> {

    public AreaProductPresenter(Context context) {
        super(context);
    }

    /**
     * This presenter handles no EventCenter events.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * The caller builds the whole parameter map. The same map is both signed and encrypted, so the
     * signature matches the payload that is sent.
     */
    public void queryBrandOrProduct(Map<String, Object> map) {
        ApiService apiService = retrofit.create(ApiService.class);
        // The timestamp is converted to a string at call time, so each request carries its own.
        Observable<ResponseBody> observable = apiService.queryBrandOrProduct(Constant.key, Constant.userId,
                DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        // The class passed to setModel decides what success receives, which is why the cast to
        // AreaBrandResultBean below holds.
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(AreaBrandResultBean.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                getView().getAreaBrandListSuccess((AreaBrandResultBean) data);
            }

            @Override
            public void error(String msg) {
                getView().getAreaBrandListFaild(msg);
            }
        });
    }

    /**
     * Uses the same pipeline as queryBrandOrProduct but a different endpoint and model; the map's
     * contents are up to the caller.
     */
    public void queryStoreDetail(Map<String, Object> map) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.queryStoreDetail(Constant.key, Constant.userId,
                DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(StoreDetailResultBean.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                // The cast matches the StoreDetailResultBean set as the model above.
                getView().getStoreDetailSuccess((StoreDetailResultBean) data);
            }

            @Override
            public void error(String msg) {
                getView().getStoreDetailFaild(msg);
            }
        });
    }
}
