/*
 * Requests one page of help articles, Constant.PAGESIZE at a time, and hands the parsed
 * HelpListResult to the IMineListView; errors only show a toast.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.HelpListResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.IMineListView;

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
 * The help centre's article list, paged.
 */
public class MineListPresenter extends BasePresenter<IMineListView> {

    public MineListPresenter(Context context) {
        super(context);
    }

    public void getHelpList(int pageNo) {
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        // pageNo goes out unchanged as current. For page 2 the signed text is
        // current=2&size=<PAGESIZE>, in key order.
        map.put("current", pageNo);
        map.put("size", Constant.PAGESIZE);
        // Signing and encryption both read the finished map, so an entry added after these calls
        // would leave the sign and data disagreeing.
        Observable<ResponseBody> observable = apiService.getHelpList(Constant.key, Constant.userId, DateUtils.getTimestamp() + "",
                MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext)
                .setRetrofit(retrofit)
                .setModel(HelpListResult.class)
                .structureObservable(observable)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol t) {
                        // No loading dialog is opened, so neither path has one to close.
                        getView().getListSuccuss((HelpListResult) t);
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
