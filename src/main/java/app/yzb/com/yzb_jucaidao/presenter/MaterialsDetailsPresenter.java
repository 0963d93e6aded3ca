/*
 * Requests one material's details and adds a SKU to the cart. Each call builds a parameter map,
 * encrypts it into data, sends it with the session key and user id, and lets RetrofitClient parse
 * the body into the bean named by setModel. Both calls show the loading dialog first and close it
 * on success and on error alike, then pass the bean or the message to the MaterialsDetailsView.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.MaterialDetailResultBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.MaterialsDetailsView;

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
 * Loads one material with its SKUs and puts a SKU into the cart.
 */
public class MaterialsDetailsPresenter extends BasePresenter<MaterialsDetailsView> {

    public MaterialsDetailsPresenter(Context context) {
        super(context);
    }

    public void getMaterialDetailInfo(String materialsId) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("materialsId", materialsId);
        // The detail request is signed with getSign(), which covers only key and userId, not
        // materialsId; the cart request below signs its map instead.
        Observable<ResponseBody> observable = apiService.getMaterialDetailInfo(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign(), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(MaterialDetailResultBean.class).structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol t) {
                dissLoading();
                getView().getMaterialSuccuss((MaterialDetailResultBean) t);
            }

            @Override
            public void error(String msg) {
                dissLoading();
                showToast(msg);
            }
        });
    }

    public void addShopCard(String skuId, int num) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        // getSignWithMap sorts the keys and JSON-encodes each value, so num 2 with skuId "S1"
        // signs the text num=2&operType=1&skuId="S1".
        map.put("operType", 1);
        map.put("num", num);
        map.put("skuId", skuId);
        Observable<ResponseBody> observable = apiService.addShopCard(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(Active.class).structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol t) {
                dissLoading();
                getView().addShopCardSuccuss((Active) t);
            }

            @Override
            public void error(String msg) {
                dissLoading();
                // Cart failures go to the view rather than to a toast, so the screen decides how
                // to show them.
                getView().addShopCArdFail(msg);
            }
        });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
