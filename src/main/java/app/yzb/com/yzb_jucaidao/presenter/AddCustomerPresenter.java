/*
 * Builds and sends customer create and update requests for the current worker's store, then
 * reports the outcome to AddCustomerView. Both methods follow the same path. They fill a parameter
 * map, sign it with MyNetUtils.getSignWithMap and encrypt it with Encryption.mapEncrypt. They pass
 * both, with the key, user id and a fresh timestamp, to ApiService, and RetrofitClient parses the
 * reply as Active. Success and failure of either call land on the same two view callbacks, which
 * differ only in the message string passed on success.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.AddCustomerView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.Encryption;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class AddCustomerPresenter extends BasePresenter<AddCustomerView> {

    public AddCustomerPresenter(Context context){
        super(context);
    }

    /**
     * Edits an existing customer. It differs from saveCustomerInfo only by the extra id entry and
     * the success message. Every entry must be in the map before the sign and encrypt calls, since
     * both read the map when they are called.
     */
    public void updateCustomerInfo(String mobile,String headUrl,String realName,String qq,String intro,int sex,String id){
        ApiService apiService= retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Reads the logged-in worker and store from Constant.accountResult; if that result or any
        // step of the chain is null, this throws a NullPointerException before any request is
        // made.
        map.put("workerId", Constant.accountResult.getData().getWorker().getId());
        map.put("storeId", Constant.accountResult.getData().getStore().getId());
        map.put("mobile", mobile);
        map.put("headUrl", headUrl);
        map.put("realName", realName);
        map.put("qq", qq);
        map.put("intro", intro);
        // sex is sent as its decimal text, e.g. 1 becomes "1".
        map.put("sex", sex+"");
        Observable<ResponseBody> observable = apiService.updateCustomerInfo(
                Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map),Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        Active active= (Active) t;
                        getView().saveCustomerSuccuss(active,"修改成功");
                    }

                    @Override
                    public void error(String code) {
                        getView().saveCustomerFail(code);
                    }
                });
    }


    /**
     * Creates a customer from the same fields as updateCustomerInfo but without an id, and is
     * answered through saveCustomerSuccuss with a different message.
     */
    public void saveCustomerInfo(String mobile,String headUrl,String realName,String qq,String intro,int sex){
        ApiService apiService= retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("workerId", Constant.accountResult.getData().getWorker().getId());
        map.put("storeId", Constant.accountResult.getData().getStore().getId());
        map.put("mobile", mobile);
        map.put("headUrl", headUrl);
        map.put("realName", realName);
        map.put("qq", qq);
        map.put("intro", intro);
        map.put("sex", sex+"");
        Observable<ResponseBody> observable = apiService.saveCustomerInfo(
                Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map),Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        Active active= (Active) t;
                        getView().saveCustomerSuccuss(active,"添加成功");
                    }

                    @Override
                    public void error(String code) {
                        getView().saveCustomerFail(code);
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
