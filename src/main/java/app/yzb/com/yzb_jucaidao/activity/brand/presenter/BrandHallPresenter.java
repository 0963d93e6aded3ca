/*
 * Requests banner data for a brand screen and hands the parsed result to the attached
 * BrandHallView. getBannerData builds a parameter map, derives a signature and an encrypted
 * payload from it, and sends both through ApiService.getBannerData with the key, user id and a
 * timestamp. A loading indicator is shown before the request and dismissed on both success and
 * error; an error only shows a toast.
 */
package app.yzb.com.yzb_jucaidao.activity.brand.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.brand.bean.BannerResultBean;
import app.yzb.com.yzb_jucaidao.activity.brand.view.BrandHallView;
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

public class BrandHallPresenter extends BasePresenter<BrandHallView> {

    public BrandHallPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Ignores every event; this presenter reacts only to its own request.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    //获取筛选条件
    public void getBannerData(final int isFz) {
        showLoading();
        ApiService apiService = retrofit.create(ApiService.class);

        Map<String, Object> map = new HashMap<>();
        map.put("merchantType", "1");
        // Falls back to an empty string when the store or its citySubstation is null, but
        // Constant.accountResult and its getData() must already be set or this line throws.
        map.put("substationId", Constant.accountResult.getData().getStore() != null && Constant.accountResult.getData().getStore().getCitySubstation() != null ? Constant.accountResult.getData().getStore().getCitySubstation() : "");
        map.put("brandType", "");
        map.put("brandName", "");
        // isFz is sent only when it is 0 or greater; passing -1 leaves the map with just the four
        // entries above.
        if (isFz > -1) {
            map.put("isFz", isFz);
        }
        // The same map feeds both the signature and the encrypted body, so a parameter added after
        // this line would be in neither.
        Observable<ResponseBody> bannerData = apiService.getBannerData(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));

        RetrofitClient.client(mContext)
                .setModel(BannerResultBean.class)
                .setRetrofit(retrofit)
                .structureObservable(bannerData)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol result) {
                        dissLoading();
                        // This cast relies on setModel(BannerResultBean.class) above, which names
                        // the type the result is parsed into.
                        BannerResultBean bannerResultBean = (BannerResultBean) result;
                        getView().getBrandScreenSuccuss(bannerResultBean);
                    }

                    @Override
                    public void error(String error) {
                        dissLoading();
                        showToast(error);
                    }
                });
    }
}
