/*
 * Issues the network requests behind the group-invitation list page and forwards each result to
 * the attached GroupInvitationListView. Every method follows one pattern: it creates an ApiService
 * from the inherited retrofit and builds an Observable carrying Constant.key and Constant.userId.
 * It then hands that Observable to RetrofitClient with a model class, and the success callback
 * casts the result to that class. The requests share no state, so they can be called in any order.
 * The first six request methods skip the view callback when getView() is null.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.BrandsResultBean;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.GroupInvitationListBean;
import app.yzb.com.yzb_jucaidao.activity.supply.view.GroupInvitationListView;
import app.yzb.com.yzb_jucaidao.bean.ClearanceCategoryAndBrandBean;
import app.yzb.com.yzb_jucaidao.bean.ClearanceSaleBean;
import app.yzb.com.yzb_jucaidao.bean.PromotionalBean;
import app.yzb.com.yzb_jucaidao.bean.PromotionalBrandBean;
import app.yzb.com.yzb_jucaidao.bean.PromotionalCategoryBean;
import app.yzb.com.yzb_jucaidao.bean.SADHomeBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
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

public class GroupInvitationListPresenter extends BasePresenter<GroupInvitationListView> {

    public GroupInvitationListPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * This presenter ignores events from EventCenter.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Adds nothing to the base class's attachment.
     */
    @Override
    public void attachView(GroupInvitationListView mView) {
        super.attachView(mView);
    }

    /**
     * Loads the home data with only the key and user id; success passes the whole SADHomeBean to
     * the view, and failure passes the error message.
     */
    public void getSadHomeData() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> sadhomedata = apiService.getSADHomeData(Constant.key, Constant.userId);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(SADHomeBean.class).structureObservable(sadhomedata).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol base) {
                // This cast must match the class given to setModel above, or it throws
                // ClassCastException; the same pairing holds in every request below.
                SADHomeBean model = (SADHomeBean) base;
                if (getView() != null) {
                    getView().getSadHomeDataSuccess(model);
                }
            }

            @Override
            public void error(String msg) {
                // On failure the view gets the listener's message string; no method in this
                // presenter shows or hides a loading indicator.
                if (getView() != null) {
                    getView().getSadHomeDataFail(msg);
                }
            }
        });
    }


    /**
     * 获取清仓列表
     *
     * @param brandName
     * @param categoryaId
     * @param priceSort
     * @param materialsName
     * @param page
     */
    public void getClearanceAactivitiesPage(String brandName, String categoryaId, String priceSort, String materialsName, int page) {
        // Builds a plain query map; null filter arguments are stored as null values, since HashMap
        // accepts them.
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("brandName", brandName);
        map.put("categoryaId", categoryaId);
        map.put("priceSort", priceSort);
        map.put("materialsName", materialsName);
        // isCheck and shelfFlag are fixed at 1 on every call, so callers can filter only by brand,
        // category, price order and name.
        map.put("isCheck", 1);
        map.put("shelfFlag", 1);
        // current takes the page argument and size the shared Constant.PAGESIZE, so each call asks
        // for one page of that size.
        map.put("current", page);
        map.put("size", Constant.PAGESIZE);
        // The map goes to the API as given, without Encryption.mapEncrypt, a timestamp or a
        // signature.
        Observable<ResponseBody> clearanceAactivitiesPage = apiService.getClearanceAactivitiesPage(Constant.key, Constant.userId, map);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(ClearanceSaleBean.class).structureObservable(clearanceAactivitiesPage).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol base) {
                // The whole bean reaches the view, not just its data.
                ClearanceSaleBean bean = (ClearanceSaleBean) base;
                if (getView() != null) {
                    getView().getClearanceAactivitiesPageSuccess(bean);
                }
            }

            @Override
            public void error(String msg) {
                if (getView() != null) {
                    getView().getClearanceAactivitiesPageFail(msg);
                }
            }
        });
    }


    //获取清仓列表分类和品牌
    public void getClearanceActivitiesBrandAndCateGory() {
        // Takes no filters: it sends only the key and user id and passes the full
        // ClearanceCategoryAndBrandBean to the view on success.
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> clearanceActivitiesBrandAndCateGory = apiService.getClearanceActivitiesBrandAndCateGory(Constant.key, Constant.userId);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(ClearanceCategoryAndBrandBean.class).structureObservable(clearanceActivitiesBrandAndCateGory).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol base) {
                ClearanceCategoryAndBrandBean bean = (ClearanceCategoryAndBrandBean) base;
                if (getView() != null) {
                    getView().getClearanceActivitiesBrandAndCateGorySuccess(bean);
                }
            }

            @Override
            public void error(String msg) {
                if (getView() != null) {
                    getView().getClearanceActivitiesBrandAndCateGoryFail(msg);
                }
            }
        });
    }


    /**
     * Unlike the clearance requests, success unwraps the bean and passes only getData() to the
     * view.
     */
    public void getPromotionalMaterialsCateGory() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> promotionalMaterialsCateGory = apiService.getPromotionalMaterialsCateGory(Constant.key, Constant.userId);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(PromotionalCategoryBean.class).structureObservable(promotionalMaterialsCateGory).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol base) {
                PromotionalCategoryBean bean = (PromotionalCategoryBean) base;
                if (getView() != null) {
                    getView().getPromotionalMaterialsCateGorySuccess(bean.getData());
                }
            }

            @Override
            public void error(String msg) {
                if (getView() != null) {
                    getView().getPromotionalMaterialsCateGoryFail(msg);
                }
            }
        });
    }

    /**
     * Follows the same flow as the category request, with PromotionalBrandBean and only its data
     * handed to the view.
     */
    public void getPromotionalMaterialsBrand() {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> promotionalMaterialsBrand = apiService.getPromotionalMaterialsBrand(Constant.key, Constant.userId);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(PromotionalBrandBean.class).structureObservable(promotionalMaterialsBrand).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol base) {
                PromotionalBrandBean bean = (PromotionalBrandBean) base;
                if (getView() != null) {
                    getView().getPromotionalMaterialsBrandSuccess(bean.getData());
                }
            }

            @Override
            public void error(String msg) {
                if (getView() != null) {
                    getView().getPromotionalMaterialsBrandFail(msg);
                }
            }
        });
    }


    /**
     * Pages promotional materials by brand name and category id; unlike the clearance page, it
     * sends no isCheck, shelfFlag, price order or name.
     */
    public void getPromotionalMaterials(String brandName, String categoryaId, int page) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("brandName", brandName);
        map.put("categoryaId", categoryaId);
        map.put("current", page);
        map.put("size", Constant.PAGESIZE);
        // The map is sent unencrypted, as in the clearance page request.
        Observable<ResponseBody> promotionalMaterials = apiService.getPromotionalMaterials(Constant.key, Constant.userId, map);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(PromotionalBean.class).structureObservable(promotionalMaterials).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol base) {
                PromotionalBean bean = (PromotionalBean) base;
                if (getView() != null) {
                    getView().getPromotionalMaterialsSuccess(bean);
                }
            }

            @Override
            public void error(String msg) {
                if (getView() != null) {
                    getView().getPromotionalMaterialsFail(msg);
                }
            }
        });
    }


    //分类
    public void getMaterialCategoryListDataById(final String cid, int categoryType) {
        // cid must not be null, because equals is called on it.
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        // A cid of "1" is sent as type=1, and any other id, such as "25", as parentId=25;
        // categoryType is added in both cases.
        if (cid.equals("1")) {
            map.put("type", cid);
        } else {
            map.put("parentId", cid);
        }
        map.put("categoryType", categoryType);
        // This request adds a timestamp, a signature from getSign() that does not take the map,
        // and the map encrypted by Encryption.mapEncrypt.
        Observable<ResponseBody> stringObservable = apiService.getMaterialCategoryListDataById(Constant.key, Constant.userId, DateUtils.getTimestamp() + "", MyNetUtils.getSign(), Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(MaterialCategoryBean.class).structureObservable(stringObservable).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol protocol) {
                // Only getData() of the category bean is passed to the view.
                MaterialCategoryBean bean = (MaterialCategoryBean) protocol;
                getView().getCategoryListSuccess(bean.getData());
            }

            @Override
            public void error(String msg) {
                getView().getCategoryListFail(msg);
            }
        });
    }


    /**
     * 获取组邀列表
     *
     * @param map
     */
    public void getGroupInvitationList(Map map) {
        // The caller's raw map is encrypted and sent with the key and user id only; no timestamp
        // or signature is added here.
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> groupInvitationList = apiService.getGroupInvitationList(Constant.key, Constant.userId, Encryption.mapEncrypt(map));
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(GroupInvitationListBean.class).structureObservable(groupInvitationList).executor(new ResultListener() {
            @Override
            public void success(GsonBaseProtocol protocol) {
                GroupInvitationListBean bean = (GroupInvitationListBean) protocol;
                // The view receives the bean's data, not the bean itself.
                getView().getGroupInvitationListSuccess(bean.getData());
            }

            @Override
            public void error(String msg) {
                getView().getGroupInvitationListFail(msg);
            }
        });
    }


    /**
     * 品牌搜索
     */
    public void getBrands() {
        // Fetches the group-invitation brands with no filters and hands the whole BrandsResultBean
        // to the view.
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> groupInvitationBrands = apiService.getGroupInvitationBrands(Constant.key, Constant.userId);
        RetrofitClient.client(mContext).setRetrofit(retrofit).setModel(BrandsResultBean.class)
                .structureObservable(groupInvitationBrands)
                .executor(new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol base) {
                        BrandsResultBean bean = (BrandsResultBean) base;
                        getView().getBrandsSuccess(bean);
                    }

                    @Override
                    public void error(String msg) {
                        // Failures reach the view as the message string from the listener.
                        getView().getBrandsFail(msg);
                    }
                });
    }

}
