/*
 * Loads a company's details, its certificate list and a page of team members, and updates a
 * consult count, all for CompanyView. attachView first makes sure retrofit exists for
 * CommonUrl.type 1. Each request method then uses that field directly, so it depends on attachView
 * having run. Each request signs and encrypts a small map, shows the loading indicator before
 * sending and hides it in both callbacks. Failures of the details, certificate and consult calls
 * surface as toasts, while a team member failure goes to getTeamMemberFail.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.CertificateListBean;
import app.yzb.com.yzb_jucaidao.bean.CompanyDetailBean;
import app.yzb.com.yzb_jucaidao.bean.TeamMemberListResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.CompanyView;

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

public class CompanyPresenter extends BasePresenter<CompanyView> {

    public CompanyPresenter(Context context) {
        super(context);
    }

    /**
     * Runs the base attach first, then aligns the shared static CommonUrl.type to 1. A change
     * there, or a missing client, leads to a fresh buildRetrofit, so later requests use a client
     * made under type 1.
     */
    @Override
    public void attachView(CompanyView view) {
        super.attachView(view);
        // Clearing retrofit here is what makes the following check rebuild it; without it, a
        // client built under another type would be reused.
        if (CommonUrl.type != 1) {
            CommonUrl.type = 1;
            retrofit = null;
        }
        if (retrofit == null) {
            retrofit = buildRetrofit();
        }
    }


    /**
     * The id argument is sent under the key storeId; the reply is parsed as CompanyDetailBean and
     * handed to getDetailsSuccuss.
     */
    public void companyDetail(String id) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", id);
        Observable<ResponseBody> observable = apiService.companyDetail(
                Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(CompanyDetailBean.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                        CompanyDetailBean bean = (CompanyDetailBean) t;
                        getView().getDetailsSuccuss(bean);
                    }

                    @Override
                    public void error(String code) {
                        dissLoading();
                        showToast(code);
                    }
                });
    }

    /**
     * Same shape as companyDetail, with a different endpoint and CertificateListBean as the model.
     */
    public void getCertificateList(String storeId) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        Observable<ResponseBody> observable = apiService.getCertificateList(
                Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(CertificateListBean.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                        CertificateListBean bean = (CertificateListBean) t;
                        getView().getCertificateListSuccuss(bean);
                    }

                    @Override
                    public void error(String code) {
                        dissLoading();
                        showToast(code);
                    }
                });
    }

    /**
     * current comes from the caller and size is always Constant.PAGESIZE, so every page requested
     * has the same size. current is put here as an int, while DataCenterPresenter sends it as
     * text.
     */
    public void getTeamMemberList(int current, String storeId){
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("current", current);
        map.put("size", Constant.PAGESIZE);
        Observable<ResponseBody> observable = apiService.getTeamMemberList(
                Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(TeamMemberListResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                        TeamMemberListResult bean = (TeamMemberListResult) t;
                        getView().getTeamMemberSuccuss(bean);
                    }

                    @Override
                    public void error(String code) {
                        dissLoading();
                        getView().getTeamMemberFail(code);
                    }
                });
    }

    /**
     * On success this only hides the loading indicator and tells the view nothing; on failure it
     * shows a toast.
     */
    public void updConsultNum(String id) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Observable<ResponseBody> observable = apiService.updConsultNum(
                Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                    }

                    @Override
                    public void error(String code) {
                        dissLoading();
                        showToast(code);
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
