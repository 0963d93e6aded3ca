/*
 * Loads the new-arrival list for the NewArrivalView and shows a loading indicator while the
 * request runs. The caller's map is both signed with getSignWithMap and encrypted. It is sent with
 * the key, the user id and a fresh timestamp, and the parsed NewArrivalInfo or the error message
 * goes back to the view.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.NewArrivalInfo;
import app.yzb.com.yzb_jucaidao.activity.supply.view.NewArrivalView;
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

public class NewArrivalPresenter extends BasePresenter<NewArrivalView> {
    public NewArrivalPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void getNewArrivalData(Map<String, Object> map) {
        // The indicator is shown before the request is built, so it covers the whole round trip;
        // each callback below dismisses it.
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        // The signature and the encrypted body both come from the same map in one expression, so
        // they describe identical contents.
        Observable<ResponseBody> newArrivalList = apiService.getNewArrivalList(Constant.key,
                Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map),
                Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(NewArrivalInfo.class)
                .structureObservable(newArrivalList)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol base) {
                        NewArrivalInfo newArrivalInfo = (NewArrivalInfo) base;
                        // In both the success and error paths, the view is notified first and the
                        // indicator is dismissed afterwards.
                        getView().getDataSuccess(newArrivalInfo);
                        dissLoading();
                    }

                    @Override
                    public void error(String msg) {
                        getView().getDataFaild(msg);
                        dissLoading();
                    }
                });

    }


    public void getNewProductPreOrderData() {

    }
}
