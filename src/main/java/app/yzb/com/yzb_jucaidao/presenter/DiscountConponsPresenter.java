/*
 * Fetches one page of the buyer's vouchers for the chosen tab and hands the parsed
 * DiscountCouponsResult to the attached IDiscountCouponsView; a failure only shows a toast. The
 * query map is both signed by MyNetUtils.getSignWithMap and encrypted into the data field, so
 * every entry must be in the map before either call.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.IDiscountCouponsView;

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
 * The buyer's vouchers, one page of one tab: tab 0..3 asks for useStatus 1..4 (unused, used,
 * expired, not activated).
 */
public class DiscountConponsPresenter extends BasePresenter<IDiscountCouponsView> {

    public DiscountConponsPresenter(Context context) {
        super(context);
    }

    public void getDiscountCouponsList(int pageNo, int curIndex) {
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        // pageNo goes out unchanged as current, and the page size is fixed by Constant.PAGESIZE
        // rather than by the caller.
        map.put("current", pageNo);
        map.put("size", Constant.PAGESIZE);
        map.put("useStatus", curIndex + 1);
        // The timestamp is sent but not signed. The sign covers only the map's sorted key=JSON
        // pairs, e.g. current=1&size=<PAGESIZE>&useStatus=1 for the first page of tab 0.
        Observable<ResponseBody> observable = apiService.getDiscountCouponsList(Constant.key, Constant.userId, DateUtils.getTimestamp() + "",
                MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(DiscountCouponsResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        // The cast holds because setModel above names DiscountCouponsResult; no
                        // loading dialog is opened here, so none needs closing.
                        getView().getListSuccuss((DiscountCouponsResult) t);
                    }

                    @Override
                    public void error(String code) {
                        showToast(code);
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
