/*
 * Requests the groups for the current user id, using filters supplied by the caller, and reports
 * either the records or a failure to the GroupsInvitationView.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.ResuleGroupsBean;
import app.yzb.com.yzb_jucaidao.activity.supply.view.GroupsInvitationView;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.Encryption;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class GroupsPresenter extends BasePresenter<GroupsInvitationView> {
    public GroupsPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Writes userId into the caller's map before encrypting it, so the map must be mutable, and
     * the caller sees the added entry afterwards.
     */
    public void getGroup(Map<String,Object> map) {
        ApiService apiService = retrofit.create(ApiService.class);
        map.put("userId",Constant.userId);
        Observable<ResponseBody> groups = apiService.getGroups(Constant.key,Constant.userId, Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(ResuleGroupsBean.class).structureObservable(groups).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol base) {
                ResuleGroupsBean groupsBean = (ResuleGroupsBean) base;
                // A response whose data is null counts as a failure and reaches the view as
                // getGroupFail with an empty message rather than an empty list.
                if(groupsBean.getData() != null){
                    // Only getRecords() of the data is forwarded to the view.
                    getView().getGroupSuccess(groupsBean.getData().getRecords());
                }else {
                    getView().getGroupFail("");
                }
            }

            @Override
            public void error(String msg) {
                // Listener errors pass their message through unchanged.
                getView().getGroupFail(msg);
            }
        });

    }
}
