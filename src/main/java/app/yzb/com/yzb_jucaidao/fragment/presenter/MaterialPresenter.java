/*
 * Sends the material screens' requests through one pipeline: each method creates ApiService from
 * the base retrofit, signs the call with Constant.key, Constant.userId, a timestamp and a sign,
 * and hands the Observable to RetrofitClient with the response class to parse. A success casts the
 * parsed body and calls the matching view method, while every error path runs fail. The three
 * material list methods differ only in how they build the parameter map, and all end in
 * loadMaterials. Constant.key and Constant.userId are read at send time, so a session change
 * applies to the next request.
 */
package app.yzb.com.yzb_jucaidao.fragment.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.bean.BrandAttrBean;
import app.yzb.com.yzb_jucaidao.bean.GetBrandResultBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsResultBean;
import app.yzb.com.yzb_jucaidao.net.ApiService;
import app.yzb.com.yzb_jucaidao.net.MyNetUtils;
import app.yzb.com.yzb_jucaidao.net.RetrofitClient;
import app.yzb.com.yzb_jucaidao.utils.DateUtils;
import app.yzb.com.yzb_jucaidao.view.MaterialView;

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
 * Category tree, brands, attributes and material pages for the MaterialView screens. Failures go
 * to getBrandDetailsFail, the one failure callback those screens show.
 */
public class MaterialPresenter extends BasePresenter<MaterialView> {

    public MaterialPresenter(Context context) {
        super(context);
    }

    /**
     * id "1" asks for the top level (sent as type), any other id for that entry's children
     * (parentId). id and flag come back with the answer.
     */
    public void getMaterialCategoryListDataById(final String id, final boolean flag, int categoryType) {
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        // id.equals throws on a null id. Example: "1" sends type "1" plus categoryType, while "42"
        // sends parentId "42" plus categoryType.
        if (id.equals("1")) {
            map.put("type", id);
        } else {
            map.put("parentId", id);
        }
        map.put("categoryType", categoryType);
        // The map is encrypted into one argument, but the sign comes from getSign without the map,
        // unlike loadMaterials.
        Observable<ResponseBody> observable = apiService.getMaterialCategoryListDataById(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign(), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(MaterialCategoryBean.class).structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol t) {
                // id and flag are captured per call, so the view can tell which entry the children
                // belong to even when answers arrive out of order.
                getView().getMaterialCategoryListDataByIdSuccuss((MaterialCategoryBean) t, id, flag);
            }

            @Override
            public void error(String msg) {
                // Reported through the shared fail, as every request here is.
                fail(msg);
            }
        });
    }

    public void getBrandInfoNew(String categoryId) {
        ApiService apiService = retrofit.create(ApiService.class);
        // categoryId goes as a plain argument, not encrypted, and the sign is the map-free one.
        Observable<ResponseBody> observable = apiService.getBrandInfoNew(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign(), categoryId);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(GetBrandResultBean.class).structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol t) {
                getView().getBrandInfoNew((GetBrandResultBean) t);
            }

            @Override
            public void error(String msg) {
                fail(msg);
            }
        });
    }

    public void getBrandAttrsNew(String categoryId) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Same shape as getBrandInfoNew, parsed as BrandAttrBean instead.
        Observable<ResponseBody> observable = apiService.getBrandAttrsNew(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign(), categoryId);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(BrandAttrBean.class).structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol t) {
                getView().getBrandAttrsNewSuccess((BrandAttrBean) t);
            }

            @Override
            public void error(String msg) {
                fail(msg);
            }
        });
    }

    /**
     * The list screen builds the whole map; self-support mode adds isSelfSupport.
     */
    public void getMaterialInfo3New(Map<String, Object> map, int requestType, int isSelfSupport) {
        // Only 1 adds the flag; any other value leaves the map as the caller built it, and the
        // caller's map is changed in place.
        if (isSelfSupport == 1) {
            map.put("isSelfSupport", isSelfSupport);
        }
        loadMaterials(map, requestType);
    }

    /**
     * Full filter search: page current of PAGESIZE rows, with name, brand, category, spec, sale
     * and type filters and a sort order.
     */
    public void getMaterialInfo3(int current, String name, String brandId, String brandName, String categoryId, String specId, String isOneSell, String materialsType, int requestType, int sortType) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        // size goes as the text "10" (PAGESIZE 10 plus ""), while current stays a number.
        map.put("size", Constant.PAGESIZE + "");
        map.put("name", name);
        map.put("brandId", brandId);
        map.put("brandName", brandName);
        // categoryId is sent under the key "categorycId".
        map.put("categorycId", categoryId);
        map.put("specId", specId);
        map.put("isOneSell", isOneSell);
        map.put("materialsType", materialsType);
        map.put("sortType", sortType);
        loadMaterials(map, requestType);
    }

    /**
     * Shorter search with only page, name, isOneSell and materialsType; no brand, category, spec
     * or sort keys are sent.
     */
    public void getMaterialInfo3(int current, String name, String isOneSell, String materialsType, int requestType) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", Constant.PAGESIZE + "");
        map.put("name", name);
        map.put("isOneSell", isOneSell);
        map.put("materialsType", materialsType);
        loadMaterials(map, requestType);
    }

    /**
     * requestType is never sent; it is only handed back with the result so the view can tell which
     * caller asked.
     */
    private void loadMaterials(Map<String, Object> map, final int requestType) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Here the sign is computed from the map itself, so isSelfSupport, added before this
        // point, is covered by it.
        Observable<ResponseBody> observable = apiService.getMaterialInfo(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSignWithMap(map), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(MaterialsResultBean.class).structureObservable(observable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol t) {
                getView().getMaterialSuccuss((MaterialsResultBean) t, requestType);
            }

            @Override
            public void error(String msg) {
                fail(msg);
            }
        });
    }

    /**
     * Every error path hides loading through dissLoading before reporting through
     * getBrandDetailsFail; success paths leave loading to the view.
     */
    private void fail(String msg) {
        dissLoading();
        getView().getBrandDetailsFail(msg);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
