/*
 * Issues the login-related requests for a NewLoginView and reports each outcome through the view's
 * callbacks. Every request builds an ApiService from the inherited retrofit and hands its
 * observable to RetrofitClient with the model class the answer is parsed into; the ResultListener
 * then receives a GsonBaseProtocol that is cast back to that class. Most calls put their
 * parameters in a map that is both signed and encrypted and send it with Constant.key,
 * Constant.userId and a timestamp, while getCode sends the mobile bare. Loading is shown and
 * hidden on both outcomes for every request except getCode.
 */
package app.yzb.com.yzb_jucaidao.activity.login.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.login.view.NewLoginView;
import app.yzb.com.yzb_jucaidao.bean.CodeResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.MembersInfoBean;
import app.yzb.com.yzb_jucaidao.bean.NewLoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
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
 * Log in (by password, or by mobile and SMS code), then the profile, the membership levels and the
 * SMS code itself. Each request shows the screen's loading while it runs.
 */
public class NewLoginPresenter extends BasePresenter<NewLoginView> {
    /**
     * The context goes to BasePresenter, from which retrofit, mContext and the loading and toast
     * helpers used below are inherited.
     */
    public NewLoginPresenter(Context context) {
        super(context);
    }

    /**
     * isCode: password is the SMS code sent to the mobile given as userName. Merchant roles (2, 99)
     * answer with their own result type.
     */
    public void userNameLogin(final String userName, String password, boolean isCode) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        // The secret goes under one key only: isCode true sends it as "code", false as "password".
        map.put(isCode ? "code" : "password", password);
        // Captured once, so the same flag picks both the parse model and the callback; e.g.
        // loginType 99 parses NewLoginServiceResult and calls loginServiceSuccuss, while 1 parses
        // NewLoginResult and calls loginSuccuss.
        final boolean merchant = Constant.loginType == 2 || Constant.loginType == 99;
        // The same map feeds the signature and the encrypted body, so every parameter has to be
        // put before this line.
        Observable<ResponseBody> observable = apiService.userNameLogin(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(merchant ? NewLoginServiceResult.class : NewLoginResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                        if (merchant) {
                            getView().loginServiceSuccuss((NewLoginServiceResult) t, userName);
                        } else {
                            getView().loginSuccuss((NewLoginResult) t, userName);
                        }
                    }

                    @Override
                    public void error(String code) {
                        dissLoading();
                        // Failures reach the view as loginFail with the string the listener
                        // receives.
                        getView().loginFail(code);
                    }
                });
    }

    /** The signed-in account, for the token and user id in Constant. */
    public void getBaseInfo() {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        // Sends no parameter map, so it signs with getSign instead of getSignWithMap and sends no
        // encrypted body.
        Observable<ResponseBody> observable = apiService.getUserInfo(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(LoginResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                        getView().infoSuccuss((LoginResult) t);
                    }

                    @Override
                    public void error(String code) {
                        dissLoading();
                        // A failure here is reported through loginFail, the same callback as a
                        // failed login.
                        getView().loginFail(code);
                    }
                });
    }

    /**
     * Fetches membership data for one substation; success goes to getMembersInfoSuccuss, while a
     * failure is only toasted by the presenter and never reaches the view.
     */
    public void getMembersInfo(String substationId) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("substationId", substationId);
        Observable<ResponseBody> observable = apiService.getMembersInfo(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(MembersInfoBean.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                        getView().getMembersInfoSuccuss((MembersInfoBean) t);
                    }

                    @Override
                    public void error(String code) {
                        dissLoading();
                        showToast(code);
                    }
                });
    }

    /**
     * Requests an SMS code with the mobile as the only argument: no key, signature or encryption,
     * and no loading indicator; the outcome goes to getCodeSuccuss or getCodeFail.
     */
    public void getCode(String mobile) {
        ApiService apiService = retrofit.create(ApiService.class);
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(CodeResult.class)
                .structureObservable(apiService.getCode(mobile))
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        getView().getCodeSuccuss((CodeResult) t);
                    }

                    @Override
                    public void error(String code) {
                        getView().getCodeFail(code);
                    }
                });
    }

    /**
     * Checks an entered code against the mobile; the answer is parsed as a bare GsonBaseProtocol
     * and passed to checkValidateCodeSuccess or checkValidateCodeFail.
     */
    public void checkValidateCode(String mobile, String code) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        Observable<ResponseBody> observable = apiService.checkValidateCode(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(GsonBaseProtocol.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        dissLoading();
                        getView().checkValidateCodeSuccess(t);
                    }

                    @Override
                    public void error(String code) {
                        dissLoading();
                        getView().checkValidateCodeFail(code);
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
