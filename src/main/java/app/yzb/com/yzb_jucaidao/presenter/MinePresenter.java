/*
 * Sends the profile screen's server requests and passes each parsed answer to the IMineView. Each
 * request builds an ApiService from the inherited retrofit. It passes the key, the user id, the
 * epoch milliseconds as a decimal string and a signature, then hands the call to RetrofitClient
 * with the bean class that the success callback casts to. Calls without a body sign with
 * getSign(), while getAdvList signs its map and also sends it encrypted. A failure may become a
 * toast, a view failure callback, or nothing, depending on the call.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.ActivityIconResult;
import app.yzb.com.yzb_jucaidao.bean.AdvListResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.RankUtilsResults;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.IMineView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.Encryption;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Requests of the Mine tab: profile, adverts, activity icon, rank and log-out.
 */
public class MinePresenter extends BasePresenter<IMineView> {

    public MinePresenter(Context context) {
        super(context);
    }

    /**
     * The profile of the session whose token is key; the answer has the login's shape.
     */
    public void getUserInfo(String workerId, String key) {
        ApiService apiService = retrofit.create(ApiService.class);
        // The key argument takes the place of Constant.key, which every other request in this
        // class sends.
        Observable<ResponseBody> observable = apiService.getUserInfo(key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(LoginResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        // The cast holds only while the class given to setModel above stays
                        // LoginResult.
                        getView().userInfoSuccuss((LoginResult) t);
                    }

                    @Override
                    public void error(String code) {
                        // A failure only shows the code as a toast, and the view gets no failure
                        // callback.
                        showToast(code);
                    }
                });
    }

    public void getAdvList(HashMap<String, Object> map) {
        ApiService apiService = retrofit.create(ApiService.class);
        // The signature and the encrypted payload come from the same map, so every entry must be
        // in it before this line.
        Observable<ResponseBody> observable = apiService.getAdvList(Constant.key, Constant.userId, DateUtils.getTimestamp() + "",
                MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(AdvListResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        getView().getAdvListSuccess((AdvListResult) t);
                    }

                    @Override
                    public void error(String code) {
                        // A failure goes to the view, not to a toast.
                        getView().getAdvListFail(code);
                    }
                });
    }

    public void getActivityIcon() {
        // The lambda calls getView() when the icons arrive, not when the request is made.
        getActivityIcon(mContext, retrofit, result -> getView().getActivityIconSuccess(result));
    }

    /**
     * The activity icons, asked for by the Mine tab and the home screen; a failure shows nothing.
     */
    static void getActivityIcon(Context context, Retrofit retrofit, final Action1<ActivityIconResult> onIcon) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.getActivityIcon(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        // The static form uses the context it is given rather than a presenter's mContext, so it
        // needs no presenter instance.
        RetrofitClient.client(context)
                .setRetrofit(retrofit)
                .setModel(ActivityIconResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        onIcon.call((ActivityIconResult) t);
                    }

                    @Override
                    public void error(String code) {
                    }
                });
    }

    public void getRankValue() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.getRankValue(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        // The answer is parsed as RankUtilsResults, and both the success and the failure are
        // passed to the view.
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(RankUtilsResults.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        getView().getRankNumSuccuss((RankUtilsResults) t);
                    }

                    @Override
                    public void error(String code) {
                        getView().getRankNumFail(code);
                    }
                });
    }

    /**
     * Ends the session on the server; the caller clears the local session without waiting.
     */
    public void loginOut() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.loginOut(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        // Active is set only so the answer can be parsed, because neither callback uses it.
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(Active.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                    }

                    @Override
                    public void error(String code) {
                    }
                });
    }

    /**
     * The presenter reacts to no events.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
