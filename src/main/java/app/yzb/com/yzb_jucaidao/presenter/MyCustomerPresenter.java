/*
 * Loads the customer list one page at a time. The instance method wraps the static one and passes
 * each page to the view together with the requestType it was called with. The static method takes
 * its context and Retrofit as arguments, so code without this presenter can run the same request
 * with its own listener.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.MyCustomerResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.MyCustomerView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.Encryption;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Pages through the store's customers.
 */
public class MyCustomerPresenter extends BasePresenter<MyCustomerView> {

    public MyCustomerPresenter(Context context) {
        super(context);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * requestType is never sent to the server. It is final so the listener can hand it back
     * unchanged with the page, letting the view tell which call the page answers.
     */
    public void getCustomerList(int pageNo, final int requestType) {
        getCustomerList(mContext, retrofit, pageNo, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                getView().getCustomerSuccuss((MyCustomerResult) data, requestType);
            }

            @Override
            public void error(String msg) {
                getView().getCustomerFail(msg);
            }
        });
    }

    /**
     * One page of the customers, answered as MyCustomerResult; BuyerConstructionPresenter counts the first.
     */
    public static void getCustomerList(Context context, Retrofit retrofit, int pageNo, ResultListener listener) {
        Map<String, Object> map = new HashMap<>();
        // pageNo is sent unchanged as "current", and the page size always comes from
        // Constant.PAGESIZE.
        map.put("current", pageNo);
        map.put("size", Constant.PAGESIZE);
        // The signature and the encrypted payload are both built from this one map.
        Observable<ResponseBody> observable = retrofit.create(ApiService.class).getMyCustomer(Constant.key, Constant.userId,
                DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        // Whatever listener is passed in receives the answer parsed as MyCustomerResult.
        RetrofitClient.client(context).setRetrofit(retrofit).setModel(MyCustomerResult.class)
                .structureObservable(observable).executor(listener);
    }
}
