/*
 * Loads the VIP centre's level list and the buyer's own level as two independent requests. Each
 * request is signed with getSign() and sends no body. Each success goes to its own view callback,
 * and each failure only becomes a toast.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.RankInfoResult;
import app.yzb.com.yzb_jucaidao.bean.RankListResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.IVipCenterView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * The VIP centre's purchase levels: the list of levels, then the signed-in buyer's level.
 */
public class VipCenterPresenter extends BasePresenter<IVipCenterView> {

    public VipCenterPresenter(Context context) {
        super(context);
    }

    public void getVipRankList() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.getVipRankList(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        // The answer is parsed as RankListResult, the class the success callback casts to.
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(RankListResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        getView().getVipRankListSuccuss((RankListResult) t);
                    }

                    @Override
                    public void error(String code) {
                        // A failure only shows the code as a toast, and the view gets no failure
                        // callback.
                        showToast(code);
                    }
                });
    }

    public void getPurLevelInfo() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.getPurLevelInfo(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        // The answer is parsed as RankInfoResult. The request takes no parameters apart from the
        // common key, user id, timestamp and signature.
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(RankInfoResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        getView().getVipRankInfoSuccuss((RankInfoResult) t);
                    }

                    @Override
                    public void error(String code) {
                        // As with the list, a failure only shows the code as a toast.
                        showToast(code);
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
