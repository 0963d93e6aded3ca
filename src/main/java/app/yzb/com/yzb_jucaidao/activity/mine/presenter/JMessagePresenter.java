/*
 * Re-logs the JMessage IM client in as the account the server reports for the current Constant.key
 * and Constant.userId. getUserInfo fetches the profile as a LoginResult; on success it takes the
 * user name, logs the IM client out, then logs in with a password CreateSignUtils derives from
 * that name. No view callback is ever made, and failures of the request, an empty profile and the
 * IM login are all dropped silently.
 */
package app.yzb.com.yzb_jucaidao.activity.mine.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.CreateSignUtils;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.mvp.view.IView;
import com.base.library.net.GsonBaseProtocol;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Signs the IM in as the account of the current session (after a merchant switch): its profile
 * gives the IM user name, whose password is derived as at log-in. Needs no view.
 */
public class JMessagePresenter extends BasePresenter<IView> {

    public JMessagePresenter(Context context) {
        super(context);
    }

    public void getUserInfo() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.getUserInfo(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(LoginResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        LoginResult result = (LoginResult) t;
                        // A response without data stops here, before logout, so the current IM
                        // session is left as it was.
                        if (result.getData() == null) {
                            return;
                        }
                        String userName = result.getData().getUserName();
                        // Logging out first lets the login below replace any session still open
                        // for the previous account.
                        JMessageClient.logout();
                        // The status passed to gotResult is ignored, so a failed IM login leaves
                        // the client logged out.
                        JMessageClient.login(userName, CreateSignUtils.passWord(userName), new BasicCallback() {
                            @Override
                            public void gotResult(int status, String desc) {
                            }
                        });
                    }

                    @Override
                    public void error(String code) {
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
