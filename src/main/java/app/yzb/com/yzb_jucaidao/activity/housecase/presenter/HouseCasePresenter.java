/*
 * Loads the community list and paged house-case lists for a HouseCaseView. Each method builds a
 * parameter map and passes it both to MyNetUtils.getSignWithMap and to Encryption.mapEncrypt. It
 * then calls the matching ApiService endpoint with the shared key, the user id and the current
 * timestamp. RetrofitClient runs the call with the expected bean type. On success the bean is cast
 * and forwarded to the view, and an error message is toasted. Both case queries report through the
 * same view callback and echo back the caller's requestType, so the view can tell which load
 * returned.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.housecase.bean.HouseCaseBean;
import app.yzb.com.yzb_jucaidao.activity.housecase.bean.VillageListBean;
import app.yzb.com.yzb_jucaidao.activity.housecase.view.HouseCaseView;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.utils.StringUtil;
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

public class HouseCasePresenter extends BasePresenter<HouseCaseView> {

    public HouseCasePresenter(Context context) {
        super(context);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void getVillageData(){
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String,Object> params = new HashMap<>();
        // The store id is sent under the key userId. When the account data or its store is null,
        // an empty string is sent instead.
        params.put("userId", Constant.accountResult.getData()!=null&&Constant.accountResult.getData().getStore()!=null?Constant.accountResult.getData().getStore().getId():"");
        Observable<ResponseBody> observable = apiService.getVillageList(Constant.key,Constant.userId,
                DateUtils.getTimestamp()+"", MyNetUtils.getSignWithMap(params),Encryption.mapEncrypt(params));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(VillageListBean.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                getView().getVillageSuccuss((VillageListBean) data);
            }

            @Override
            public void error(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Filter ids and searchName go into the map as given, nulls included. requestType is never
     * sent to the server; it is only handed back to the view with the result.
     */
    public void getHouseCase(int currentPage,int requestType,String caseStyleId,String houseAreaId,String communityId,String houseTypeId,String searchName,String userId,String citySubstation){
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String,Object> params = new HashMap<>();
        params.put("houseArea", houseAreaId);
        params.put("caseStyle", caseStyleId);
        params.put("houseType", houseTypeId);
        // The caller's communityId is sent under the key communityName.
        params.put("communityName", communityId);
        params.put("caseRemarks", searchName);
        // A userId from the caller takes priority. When StringUtil.isEmpty reports it empty, the
        // logged-in Constant.userId is sent.
        if (!StringUtil.isEmpty(userId)){
            params.put("userId", userId);
        }else {
            params.put("userId", Constant.userId);
        }
        // The substation is chosen in order: the caller's value, then the account's city
        // substation id, then an empty string when the account has neither a substation nor an id
        // for it.
        if (!StringUtil.isEmpty(citySubstation)){
            params.put("citySubstation", citySubstation);
        }else {
            if (Constant.accountResult.getData().getCitySubstation()!=null && Constant.accountResult.getData().getCitySubstation().getId()!=null){
                params.put("citySubstation", Constant.accountResult.getData().getCitySubstation().getId());
            }else {
                params.put("citySubstation", "");
            }
        }
        // Example: currentPage 3 sends current=3 together with size=Constant.PAGESIZE, so every
        // page asks for the same count.
        params.put("current", currentPage);
        params.put("size", Constant.PAGESIZE);
        Observable<ResponseBody> observable = apiService.getHouseCase(Constant.key,Constant.userId,
                DateUtils.getTimestamp()+"", MyNetUtils.getSignWithMap(params),Encryption.mapEncrypt(params));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(HouseCaseBean.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                getView().getHouseCaseSuccuss((HouseCaseBean) data,requestType);
            }

            @Override
            public void error(String msg) {
                dissLoading();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Uses the same paging and filter keys as getHouseCase plus an int type. It sends no
     * community, search text, user or substation entries.
     */
    public void getServiceHouseCase(int currentPage,int requestType, int type,String caseStyleId,String houseAreaId,String houseTypeId){
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String,Object> params = new HashMap<>();
        params.put("type", type);
        params.put("houseArea", houseAreaId);
        params.put("caseStyle", caseStyleId);
        params.put("houseType", houseTypeId);
        params.put("current", currentPage);
        params.put("size", Constant.PAGESIZE);
        Observable<ResponseBody> observable = apiService.getServiceHouseCase(Constant.key,Constant.userId,
                DateUtils.getTimestamp()+"", MyNetUtils.getSignWithMap(params),Encryption.mapEncrypt(params));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(HouseCaseBean.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                // This shares getHouseCaseSuccuss with getHouseCase, so requestType is the view's
                // only sign of which load returned.
                getView().getHouseCaseSuccuss((HouseCaseBean) data,requestType);
            }

            @Override
            public void error(String msg) {
                dissLoading();
                ToastUtils.show(msg);
            }
        });
    }

}
