/*
 * Makes the network calls for the site editor and reports back to its view. The three region
 * requests share areaRequest, which parses each reply as CityResultBean and dispatches on level.
 * save signs and encrypts the field map, chooses one of four endpoints by saveType, and parses
 * creation replies as AddSiteResult and update replies as Active. Every request carries
 * Constant.key, Constant.userId, a fresh timestamp and a sign.
 */
package app.yzb.com.yzb_jucaidao.activity.construction.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.construction.view.NewAddConstructionView;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.AddSiteResult;
import app.yzb.com.yzb_jucaidao.bean.CityResultBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.Encryption;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Province, city and district lists, and saving a site with or without its customer.
 */
public class NewAddConstructionPresenter extends BasePresenter<NewAddConstructionView> {
    /**
     * saveType: a new site for a picked customer, a new customer with the site, an edited site,
     * an edited site with its customer.
     */
    public static final int SAVE_SITE = 0, SAVE_CUSTOMER_AND_SITE = 1, UPDATE_SITE = 2, UPDATE_CUSTOMER_AND_SITE = 3;

    /**
     * The context is handed to the base presenter and later used as mContext to build each
     * RetrofitClient.
     */
    public NewAddConstructionPresenter(Context context) {
        super(context);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * The province list needs no parent id.
     */
    public void getProvice() {
        ApiService apiService = retrofit.create(ApiService.class);
        areaRequest(apiService.getProvList(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign()), 0);
    }

    /**
     * provId comes from the province the view stored after its first picker.
     */
    public void getCity(String provId) {
        ApiService apiService = retrofit.create(ApiService.class);
        areaRequest(apiService.getCityListByProvId(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign(), provId), 1);
    }

    /**
     * cityId comes from the city picked at level 1.
     */
    public void getArea(String cityId) {
        ApiService apiService = retrofit.create(ApiService.class);
        areaRequest(apiService.getAreaByCityId(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign(), cityId), 2);
    }

    /**
     * level 0 answers getProviceSuccuss, 1 getCitySuccuss, 2 getAreaSuccess.
     */
    private void areaRequest(Observable<ResponseBody> observable, final int level) {
        // setModel names the class the body is parsed into, which is what makes the cast in
        // success hold.
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(CityResultBean.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                CityResultBean bean = (CityResultBean) data;
                if (level == 0) {
                    getView().getProviceSuccuss(bean);
                } else if (level == 1) {
                    getView().getCitySuccuss(bean);
                } else {
                    getView().getAreaSuccess(bean);
                }
            }

            @Override
            public void error(String msg) {
                // Region errors only show a toast; the view gets no callback, so its labels keep
                // their current values.
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * saveType must be one of the four constants declared above.
     */
    public void save(Map<String, Object> map, final int saveType) {
        ApiService apiService = retrofit.create(ApiService.class);
        String timestamp = DateUtils.getTimestamp() + "";
        // The sign is computed over the plain map before it is encrypted into data.
        String sign = MyNetUtils.getSignWithMap(map);
        String data = Encryption.mapEncrypt(map);
        Observable<ResponseBody> observable;
        if (saveType == SAVE_SITE) {
            observable = apiService.addConstruction(Constant.key, Constant.userId, timestamp, sign, data);
        } else if (saveType == SAVE_CUSTOMER_AND_SITE) {
            observable = apiService.addConstructionAndCustomer(Constant.key, Constant.userId, timestamp, sign, data);
        } else if (saveType == UPDATE_SITE) {
            observable = apiService.updateConstruction(Constant.key, Constant.userId, timestamp, sign, data);
        } else {
            observable = apiService.updateConstructionAndCustomer(Constant.key, Constant.userId, timestamp, sign, data);
        }
        // The parse model and the success branch both follow this flag; if they disagreed, the
        // cast in success would fail.
        final boolean isNew = saveType == SAVE_SITE || saveType == SAVE_CUSTOMER_AND_SITE;
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(isNew ? AddSiteResult.class : Active.class)
                .structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                if (isNew) {
                    getView().saveSuccuss((AddSiteResult) data, saveType);
                } else {
                    getView().saveActiveSuccuss((Active) data, saveType);
                }
            }

            @Override
            public void error(String msg) {
                // Every save error reaches the view, which hides its loading dialog.
                getView().saveFail(msg);
            }
        });
    }
}
