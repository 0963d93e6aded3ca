/*
 * Drives the shopping cart screen by loading the cart, adding an SKU and removing SKUs, and
 * reports each result to ICarListView through a success and a failure callback. Every call builds
 * an ApiService from the inherited retrofit and sends the key, user id and a fresh timestamp with
 * a signature. RetrofitClient then parses the reply into the model class it is given. Requests
 * with parameters sign and encrypt the same map, so that map must be filled before those two
 * calls. Only addShopCard shows and hides the loading indicator.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.NewCarListResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.ICarListView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.Encryption;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class CartListPresenter extends BasePresenter<ICarListView> {

    public CartListPresenter(Context context) {
        super(context);
    }

    /**
     * Signs with MyNetUtils.getSign because no parameter map is sent; the reply is parsed as
     * NewCarListResult.
     */
    public void getCartListInfo(String longitude,String latitude) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.getCartList(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(NewCarListResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        NewCarListResult result = (NewCarListResult) t;
                        getView().getCartListSuccuss(result);
                    }
                    @Override
                    public void error(String code) {
                        getView().getCartListFail(code);
                    }
                });
    }

    public void addShopCard(String skuId,int num){
        // The indicator is shown before the request and hidden in both callbacks, so either a
        // success or a failure clears it.
        showLoading();
        ApiService apiService= retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("operType", 1);//加入购物车的操作
        // num is put as an Integer, not as text, so it reaches the signer and the encrypter in
        // that form.
        map.put("num", num);
        map.put("skuId", skuId);
        Observable<ResponseBody> observable = apiService.addShopCard(
                Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map),Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                        Active active= (Active) t;
                        getView().addShopCardSuccuss(active);
                    }
                    @Override
                    public void error(String code) {
                        dissLoading();
                        getView().addShopCArdFail(code);
                    }
                });
    }

    /**
     * Removes cart SKUs in one request. skuIds is passed through unchanged as "skuIds", so any
     * joining of several ids must happen before the call.
     */
    public void deleteCartAllList(String skuIds){
        // Same signed-and-encrypted request shape as addShopCard, with skuIds as the map's only
        // entry.
        ApiService apiService= retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("skuIds", skuIds);
        Observable<ResponseBody> observable = apiService.deleteCartAllList(
                Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map),Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        Active active= (Active) t;
                        // Deletion results go to their own pair of view callbacks, separate from
                        // the add-to-cart ones, and no loading indicator is involved.
                        getView().deleteCartListSuccuss(active);
                    }
                    @Override
                    public void error(String code) {
                        getView().deleteCartListFail(code);
                    }
                });
    }
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
