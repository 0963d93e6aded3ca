/*
 * Fetches the base info record for the current user and hands the parsed BaseResultInfo to
 * IBaseInfoView. The request carries no parameter map, only the key, user id, a fresh timestamp
 * and the map-free signature from MyNetUtils.getSign.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.BaseResultInfo;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.IBaseInfoView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;

import okhttp3.ResponseBody;

import rx.Observable;

public class BaseInfoPresenter extends BasePresenter<IBaseInfoView> {
    public BaseInfoPresenter(Context context) {
        super(context);
    }

    /**
     * Shows no loading indicator and sends nothing beyond the key, user id, timestamp and
     * signature arguments.
     */
    public void getBaseInfo() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.getBaseInfo(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(BaseResultInfo.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        BaseResultInfo info = (BaseResultInfo) t;
                        getView().infoSuccuss(info);
                    }
                    @Override
                    public void error(String code) {
                        // Failures are shown as a toast rather than passed to the view, so
                        // infoSuccuss is the only view callback this presenter makes.
                        showToast(code);
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
