/*
 * Asks the server to switch the signed-in session into a merchant account and reports to an
 * IMerchantView. switchMerchant signs and encrypts a one-entry map holding the type, sends it with
 * Constant.key, Constant.userId and a timestamp, and parses the answer as NewLoginServiceResult.
 * Success and failure go straight to switchMerchantSuccess and switchMerchantFail, with no loading
 * shown.
 */
package app.yzb.com.yzb_jucaidao.activity.mine.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.mine.view.IMerchantView;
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
 * Switches the signed-in buyer into one of their merchant accounts: type "1" brand, "2" service.
 */
public class MerchantPresenter extends BasePresenter<IMerchantView> {

    public MerchantPresenter(Context context) {
        super(context);
    }

    /**
     * type is sent exactly as given, e.g. "1" or "2"; this method neither checks it nor updates
     * any Constant field itself.
     */
    public void switchMerchant(String type) {
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        Observable<ResponseBody> observable = apiService.switchMerchant(Constant.key, Constant.userId, DateUtils.getTimestamp() + "",
                MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(NewLoginServiceResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        // The cast relies on setModel above naming NewLoginServiceResult; changing
                        // one means changing the other.
                        getView().switchMerchantSuccess((NewLoginServiceResult) t);
                    }

                    @Override
                    public void error(String code) {
                        getView().switchMerchantFail(code);
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
