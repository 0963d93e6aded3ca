/*
 * Fetches the design resources list with the session key, user id, timestamp and sign, parsing the
 * body as ResourceDesignResultBean. On success the view gets the parsed result; on error the
 * presenter itself hides loading and shows a toast, and the view is not told.
 */
package app.yzb.com.yzb_jucaidao.fragment.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.ResourceDesignResultBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.ServiceView;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Loads the design resources (designers) for the service screens.
 */
public class ServicePresenter extends BasePresenter<ServiceView> {

    public ServicePresenter(Context context) {
        super(context);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Takes no parameters, so nothing is encrypted and the sign is the map-free getSign.
     */
    public void getDesignResources() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.getDesignResources(Constant.key, Constant.userId,
                DateUtils.getTimestamp() + "", MyNetUtils.getSign());
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(ResourceDesignResultBean.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                getView().getDesignResourcesSuccuss((ResourceDesignResultBean) data);
            }

            @Override
            public void error(String msg) {
                // Only the error path calls dissLoading here; success leaves it to the view.
                dissLoading();
                ToastUtils.show(msg);
            }
        });
    }
}
