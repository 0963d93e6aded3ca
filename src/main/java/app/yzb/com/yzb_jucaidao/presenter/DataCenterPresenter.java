/*
 * Loads pages of data center records for IDataCenterView. attachView ensures retrofit is built for
 * CommonUrl.type 1 before any request. getDataList then sends a signed, encrypted page request and
 * shows the loading indicator until either callback runs.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.DataCenterResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.IDataCenterView;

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

public class DataCenterPresenter extends BasePresenter<IDataCenterView> {

    public DataCenterPresenter(Context context){
        super(context);
    }

    /**
     * Relies on attachView having prepared retrofit, since this method does not check the field
     * itself.
     */
    public void getDataList(int current){
        showLoading();
        ApiService apiService= retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        // current is sent as text, e.g. 3 becomes "3", while size comes from Constant.PAGESIZE
        // unchanged.
        map.put("current", current+"");
        map.put("size", Constant.PAGESIZE);
        Observable<ResponseBody> observable = apiService.getDataCenterList(Constant.key,Constant.userId,DateUtils.getTimestamp()+"",MyNetUtils.getSignWithMap(map),Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(DataCenterResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                        DataCenterResult result= (DataCenterResult) t;
                        getView().getListSuccuss(result);
                    }
                    @Override
                    public void error(String code) {
                        dissLoading();
                        getView().getListFail(code);
                    }
                });
    }
    @Override
    public void attachView(IDataCenterView view) {
        super.attachView(view);
        // CommonUrl.type is a static shared with other presenters. Resetting it to 1 and clearing
        // retrofit makes the next check rebuild the client, so a client built under another type
        // is not reused here.
        if (CommonUrl.type != 1){
            CommonUrl.type = 1;
            retrofit = null;
        }
        if (retrofit == null){
            retrofit = buildRetrofit();
        }
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
