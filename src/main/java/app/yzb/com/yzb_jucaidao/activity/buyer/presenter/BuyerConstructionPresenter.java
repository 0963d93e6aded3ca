/*
 * Sends the construction-site requests and gives the results to a BuyerConstructionView.
 * getConstructionInfo and delete call their ApiService endpoints with Constant.key,
 * Constant.userId and a timestamp, and parse the reply through RetrofitClient. getCustomerResult
 * reuses MyCustomerPresenter.getCustomerList and gives the view only a record count. Values such
 * as requestType and position are captured by the listeners and handed back unchanged, so the view
 * knows what to update.
 */
package app.yzb.com.yzb_jucaidao.activity.buyer.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.buyer.view.BuyerConstructionView;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.GetSiteListResult;
import app.yzb.com.yzb_jucaidao.bean.MyCustomerResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.presenter.MyCustomerPresenter;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;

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
 * The user's construction sites: paged list, delete, and the customer count that decides how a
 * new site is added.
 */
public class BuyerConstructionPresenter extends BasePresenter<BuyerConstructionView> {

    public BuyerConstructionPresenter(Context context) {
        super(context);
    }

    /**
     * This presenter handles no EventCenter events.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * requestType is handed back with the result (1 refresh, 2 load more).
     */
    public void getConstructionInfo(int pageNo, final int requestType, boolean isActivity) {
        ApiService apiService = retrofit.create(ApiService.class);
        // The map holds "current", the page number, and "size", Constant.PAGESIZE. It is signed
        // and encrypted like the other map-based requests.
        Map<String, Object> map = new HashMap<>();
        map.put("current", pageNo);
        map.put("size", Constant.PAGESIZE);
        Observable<ResponseBody> observable = apiService.getConstructionInfo(Constant.key, Constant.userId,
                DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(GetSiteListResult.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                // requestType comes back unchanged so the view can choose between replacing and
                // appending.
                getView().getConstructionSuccuss((GetSiteListResult) data, requestType);
            }

            @Override
            public void error(String msg) {
                getView().getConstructionFail(msg);
            }
        });
    }

    /**
     * The id is sent as its own parameter, and the signature comes from MyNetUtils.getSign(), not
     * from a map.
     */
    public void delete(String id, final int position) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.deleteConstruction(Constant.key, Constant.userId,
                DateUtils.getTimestamp() + "", MyNetUtils.getSign(), id);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(Active.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                // position is returned with the result so the view knows which row was deleted.
                getView().deleteSuccuss((Active) data, position);
            }

            @Override
            public void error(String msg) {
                getView().deleteFail(msg);
            }
        });
    }

    public void getCustomerResult() {
        // Only page 1 of the customer list is requested.
        MyCustomerPresenter.getCustomerList(mContext, retrofit, 1, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                MyCustomerResult result = (MyCustomerResult) data;
                // The count is the number of records on that page, or 0 if data or records is
                // null. For example, a page with 3 records gives customerSize(3).
                getView().customerSize(result.getData() == null || result.getData().getRecords() == null
                        ? 0 : result.getData().getRecords().size());
            }

            @Override
            public void error(String msg) {
                // Errors are shown as a toast and customerSize is not called.
                ToastUtils.show(msg);
            }
        });
    }
}
