package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.saveObjectUtils;
import app.yzb.com.yzb_jucaidao.view.IHomeView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * The buyer home's requests; base info and the icons run logged out too (key and userId may still be empty).
 */
public class HomePresenter extends BasePresenter<IHomeView> {
    public HomePresenter(Context context) {
        super(context);
    }

    /** The same request and answers as the base-info screen's presenter. */
    public void getBaseInfo() {
        BaseInfoPresenter baseInfo = new BaseInfoPresenter(mContext);
        baseInfo.attachView(getView());
        baseInfo.getBaseInfo();
    }

    /**
     * A saved session: puts back what login left in Constant (a new process starts without it),
     * then logs in again with the saved key. An ended key is answered with code 2, the forced
     * log-out.
     */
    public void automaticLogin() {
        Constant.key = SharedUtils.getString("key");
        Constant.loginType = SpUtils.getInstance(mContext).getLoginType();
        Constant.accountResult = (LoginResult) saveObjectUtils.getBean(mContext, "userData", "user");
        Constant.userId = Constant.accountResult.getData().getUserId();
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.automaticLogin(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(LoginResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        getView().automaticLoginSuccuss((LoginResult) t);
                    }

                    @Override
                    public void error(String code) {
                        showToast(code);
                    }
                });
    }

    public void getActivityIcon() {
        MinePresenter.getActivityIcon(mContext, retrofit, result -> getView().getActivityIconSuccess(result));
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
