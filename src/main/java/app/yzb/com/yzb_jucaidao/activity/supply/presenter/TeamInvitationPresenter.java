/*
 * Saves a team invitation and loads material details for the TeamInvitationView, wrapping each
 * request in a loading indicator. Both requests send the key, the user id and a timestamp
 * alongside an encrypted map, but they sign differently. saveInvitation signs the caller's map,
 * while the detail request uses getSign() without the map. The two methods share no state and can
 * run in either order.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.InvitationResultBean;
import app.yzb.com.yzb_jucaidao.activity.supply.view.TeamInvitationView;
import app.yzb.com.yzb_jucaidao.bean.MaterialDetailResultBean;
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

/**
 * Both methods rely on the showLoading, dissLoading, retrofit and getView() members inherited from
 * BasePresenter.
 */
public class TeamInvitationPresenter extends BasePresenter<TeamInvitationView> {

    public TeamInvitationPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void saveInvitation(Map<String,Object> map) {
        // In each callback the indicator is dismissed first, before the view is notified.
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        // The caller's map is both signed and encrypted as given; nothing is added to it.
        Observable<ResponseBody> observable = apiService.saveInvitation(Constant.key, Constant.userId,
                DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(InvitationResultBean.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol base) {
                dissLoading();
                InvitationResultBean bean = (InvitationResultBean) base;
                getView().saveSuccess(bean);
            }

            @Override
            public void error(String msg) {
                dissLoading();
                getView().saveFaild(msg);
            }
        });
    }

    /**
     *  获取素材详细
     * @param materialsId
     * @param entranceType
     * @param skuId
     * @param activityId
     */
    public void getMaterialDetailInfo(String materialsId, int entranceType,String skuId,String activityId) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        // The detail map repeats userId, accessToken and a timestamp inside the encrypted body,
        // besides passing them as separate arguments.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.userId);
        map.put("accessToken", Constant.key);
        map.put("timestamp", DateUtils.getTimestamp() + "");
        map.put("materialsId", materialsId);
        // An entranceType of 0 leaves the key out of the map, while 2 would be sent as
        // entranceType=2.
        if (entranceType != 0) {
            map.put("entranceType", entranceType);
        }
        // skuId and activityId are put even when they are null, since HashMap allows null values.
        map.put("skuId", skuId);
        map.put("activityId", activityId);
        Observable<ResponseBody> materialDetailInfo = apiService.getMaterialDetailInfo(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign(), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(MaterialDetailResultBean.class).structureObservable(materialDetailInfo).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol base) {
                dissLoading();
                MaterialDetailResultBean bean = (MaterialDetailResultBean) base;
                getView().getMaterialSuccuss(bean);
            }

            @Override
            public void error(String msg) {
                dissLoading();
            }
        });
    }

}
