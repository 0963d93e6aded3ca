/*
 * Requests the details of one house case and reports the outcome to the attached
 * HouseCaseDetailsView. getHouseCaseDetail builds the request from the shared Constant key and
 * user id, a fresh timestamp and a signature. It then hands the call to RetrofitClient with Active
 * set as the model. On success it only notifies the view, and on error it calls dissLoading and
 * shows the message as a toast.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.housecase.view.HouseCaseDetailsView;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;

import okhttp3.ResponseBody;

import rx.Observable;

public class HouseCaseDetailsPresenter extends BasePresenter<HouseCaseDetailsView> {

    public HouseCaseDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void getHouseCaseDetail(String caseId){
        ApiService apiService = retrofit.create(ApiService.class);
        // No parameter map is signed or encrypted here, unlike in HouseCasePresenter. caseId goes
        // to the endpoint as a plain argument, and the signature comes from the argument-less
        // getSign.
        Observable<ResponseBody> observable = apiService.getHouseCaseDetail(Constant.key,Constant.userId,
                DateUtils.getTimestamp()+"", MyNetUtils.getSign(), caseId);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(Active.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                // The parsed data is not passed on, so the view learns only that the call
                // succeeded.
                getView().getHouseCaseDetailSuccuss();
            }

            @Override
            public void error(String msg) {
                dissLoading();
                ToastUtils.show(msg);
            }
        });
    }

}
