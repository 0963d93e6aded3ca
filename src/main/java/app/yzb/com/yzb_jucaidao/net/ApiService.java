/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation through
 * retrofit.create(ApiService.class), as the presenters do. Nearly every call is a form-encoded
 * POST to a NetConfig URL constant. Its body carries the session key and user id, usually with a
 * timestamp and sign, and the request parameters encrypted into one data field. Each method
 * returns an Observable of the raw ResponseBody. Nothing is sent until that Observable is
 * subscribed, and parsing into a result bean is left to the caller, as RetrofitClient's setModel
 * does.
 */
package app.yzb.com.yzb_jucaidao.net;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

public interface ApiService {

    @FormUrlEncoded
    @POST(NetConfig.GET_ACTIVITYICON)
    Observable<ResponseBody> getActivityIcon(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * Whatever the caller encrypts into data is the whole login payload; this interface adds
     * nothing besides the four common fields.
     */
    @FormUrlEncoded
    @POST(NetConfig.USERNAME_LOGIN)
    Observable<ResponseBody> userNameLogin(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * Reads the profile of the user named by key and userId; there is no data payload.
     */
    @FormUrlEncoded
    @POST(NetConfig.USER_INFO)
    Observable<ResponseBody> getUserInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * HomePresenter.automaticLogin refills Constant.key and userId from saved storage before
     * building this call, and signs it with getSign().
     */
    @FormUrlEncoded
    @POST(NetConfig.AUTOMATIC_LOGIN)
    Observable<ResponseBody> automaticLogin(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * getMembersInfo takes a data payload, although getUserInfo does not.
     */
    @FormUrlEncoded
    @POST(NetConfig.MEMBERS_INFO)
    Observable<ResponseBody> getMembersInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * The only GET: no body, key or sign is sent, and mobile replaces {mobile} in the URL,
     * percent-encoded by Retrofit.
     */
    @GET(NetConfig.GET_CODE)
    Observable<ResponseBody> getCode(@Path("mobile") String mobile);

    @FormUrlEncoded
    @POST(NetConfig.URL_NEW_CHECKVALIDATECODE)
    Observable<ResponseBody> checkValidateCode(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * Four common fields only; nothing but key and userId says which session ends.
     */
    @FormUrlEncoded
    @POST(NetConfig.LOGINOUT)
    Observable<ResponseBody> loginOut(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    @FormUrlEncoded
    @POST(NetConfig.PUBLISH_INVITATION)
    Observable<ResponseBody> saveInvitation(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.GETNEWARRIVAL_LIST)
    Observable<ResponseBody> getNewArrivalList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * Only key and userId are sent, with no timestamp or sign; the clearance, promotional and
     * group-invitation lookups below use the same short shape.
     */
    @FormUrlEncoded
    @POST(NetConfig.SSUPPLY_AND_DEMAND_HOME)
    Observable<ResponseBody> getSADHomeData(@Field("key") String key, @Field("userId") String userId);

    /**
     * The paging and filter parameters go as plain form fields, not as an encrypted data field.
     * Retrofit adds one field per map entry, turning each value into text with toString. It throws
     * IllegalArgumentException if the map is null or holds a null key or value, so unset filters
     * must be removed before the call.
     */
    @FormUrlEncoded
    @POST(NetConfig.CLEARANCE_ACTIVITIES_PAGE)
    Observable<ResponseBody> getClearanceAactivitiesPage(@Field("key") String key, @Field("userId") String userId, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(NetConfig.CLEARANCE_ACTIVITIES_BRAND_AND_CATEGORY)
    Observable<ResponseBody> getClearanceActivitiesBrandAndCateGory(@Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST(NetConfig.PROMOTIONAL_MATERIALS_CATEGORY)
    Observable<ResponseBody> getPromotionalMaterialsCateGory(@Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST(NetConfig.PROMOTIONAL_MATERIALS_BRAND)
    Observable<ResponseBody> getPromotionalMaterialsBrand(@Field("key") String key, @Field("userId") String userId);

    /**
     * Same plain-map form as the clearance page: one form field per entry, with no encryption and
     * no sign.
     */
    @FormUrlEncoded
    @POST(NetConfig.GET_PROMOTIONAL_MATERIALS)
    Observable<ResponseBody> getPromotionalMaterials(@Field("key") String key, @Field("userId") String userId, @FieldMap Map<String, Object> map);

    /**
     * Sends key, userId and an encrypted data field, but no timestamp or sign; getGroups below has
     * the same shape.
     */
    @FormUrlEncoded
    @POST(NetConfig.GETGROUPINVIATIONLIST)
    Observable<ResponseBody> getGroupInvitationList(@Field("key") String key, @Field("userId") String userId, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.GETGROUPINVIATION_GETBRANDS)
    Observable<ResponseBody> getGroupInvitationBrands(@Field("key") String key, @Field("userId") String userId);

    @FormUrlEncoded
    @POST(NetConfig.GETGROUPINVIATION_GROUPS)
    Observable<ResponseBody> getGroups(@Field("key") String key, @Field("userId") String userId, @Field("data") String data);

    /**
     * The five-field shape most calls use: key, userId, timestamp, sign, and the encrypted request
     * map as data.
     */
    @FormUrlEncoded
    @POST(NetConfig.VILLAGE_LIST)
    Observable<ResponseBody> getVillageList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.HOUSE_CASE)
    Observable<ResponseBody> getHouseCase(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.SERVICE_HOUSE_CASE)
    Observable<ResponseBody> getServiceHouseCase(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * id goes into the URL path, not the form. The body still holds the four common fields, which
     * also meets the rule that a form-encoded call needs a field.
     */
    @FormUrlEncoded
    @POST(NetConfig.GET_HOUSE_CASE_DETAIL)
    Observable<ResponseBody> getHouseCaseDetail(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Path("id") String id);

    @FormUrlEncoded
    @POST(NetConfig.GET_BANNER)
    Observable<ResponseBody> getBannerData(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.COMPANY_DETAIL)
    Observable<ResponseBody> companyDetail(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.CERTIFICATE_LIST)
    Observable<ResponseBody> getCertificateList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.TEAM_MEMBER_LIST)
    Observable<ResponseBody> getTeamMemberList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.UPDATE_CONSULT_NUM)
    Observable<ResponseBody> updConsultNum(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.DATA_CENTER_INFO)
    Observable<ResponseBody> getDataCenterList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.GET_MATERIAL_CATEGORY_LIST_BY_ID)
    Observable<ResponseBody> getMaterialCategoryListDataById(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * categoryId is put into the path, as getHouseCaseDetail does with its id; getBrandAttrsNew
     * below does the same under the same name.
     */
    @FormUrlEncoded
    @POST(NetConfig.GET_BRAND_INFO_NEW)
    Observable<ResponseBody> getBrandInfoNew(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Path("categoryId") String categoryId);

    @FormUrlEncoded
    @POST(NetConfig.GET_BRAND_ATTRS_NEW)
    Observable<ResponseBody> getBrandAttrsNew(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Path("categoryId") String categoryId);

    @FormUrlEncoded
    @POST(NetConfig.GET_MATERIAL_INFO)
    Observable<ResponseBody> getMaterialInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * MaterialsDetailsPresenter sends {materialsId} encrypted here and signs with getSign(), so
     * the sign does not cover the material id.
     */
    @FormUrlEncoded
    @POST(NetConfig.GET_MATERIAL_DETAIL_INFO)
    Observable<ResponseBody> getMaterialDetailInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * MaterialsDetailsPresenter posts operType 1, num and skuId here, and signs that same map with
     * getSignWithMap.
     */
    @FormUrlEncoded
    @POST(NetConfig.ADD_SHOPCARD)
    Observable<ResponseBody> addShopCard(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * Reads the whole cart of the user named by key and userId; no filter is sent.
     */
    @FormUrlEncoded
    @POST(NetConfig.CART_LIST)
    Observable<ResponseBody> getCartList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    @FormUrlEncoded
    @POST(NetConfig.DELETE_CART_ALL_LIST)
    Observable<ResponseBody> deleteCartAllList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * purchaseCommitOrder and commitOrder have the same signature and differ only in the URL
     * constant they post to.
     */
    @FormUrlEncoded
    @POST(NetConfig.PURCHASE_COMMIT_ORDER)
    Observable<ResponseBody> purchaseCommitOrder(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.COMMIT_ORDER)
    Observable<ResponseBody> commitOrder(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * The one call whose only field is data: no key, userId, timestamp or sign goes with it.
     */
    @FormUrlEncoded
    @POST(NetConfig.PLAN_ORDER_LIST)
    Observable<ResponseBody> getPlanOrderList(@Field("data") String data);

    /**
     * The coupon and discount lookups take the same five fields; which ids are asked for is
     * carried only inside data.
     */
    @FormUrlEncoded
    @POST(NetConfig.COUPONS_LIST_BY_IDS)
    Observable<ResponseBody> getUsableCouponList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.DISCOUNT_LIST_BY_IDS)
    Observable<ResponseBody> getUsableDiscountList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * Like the commit pair above, the sandOrder pay and status calls differ only in their URL
     * constant.
     */
    @FormUrlEncoded
    @POST(NetConfig.SANDORDER_ORDER_PAY)
    Observable<ResponseBody> sandOrderPay(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.SANDORDER_ORDER_STATUS)
    Observable<ResponseBody> sandOrderStatus(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.SUBMIT_ORDER_PAY)
    Observable<ResponseBody> submitOrderPay(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.GET_ACCOUNT_INFO)
    Observable<ResponseBody> getAccountInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * Each subscription to the returned Observable sends a new request, so subscribing twice to
     * this one posts the balance payment twice.
     */
    @FormUrlEncoded
    @POST(NetConfig.BALANCE_PAY)
    Observable<ResponseBody> balancePayCode(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.ORDER_UPDATE)
    Observable<ResponseBody> orderUpdate(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * orderId fills the {orderId} path segment, and the four form fields carry the session.
     */
    @FormUrlEncoded
    @POST(NetConfig.PURCHASE_ORDER_DETAILS_PERFECT)
    Observable<ResponseBody> getPurchaseOrderDetailsPerfect(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Path("orderId") String orderId);

    /**
     * cancelPurchaseOrder posts to ORDER_UPDATE_SUPPLY, a different URL constant from
     * orderUpdate's, with the same fields.
     */
    @FormUrlEncoded
    @POST(NetConfig.ORDER_UPDATE_SUPPLY)
    Observable<ResponseBody> cancelPurchaseOrder(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * No payload; only the session fields pick what comes back.
     */
    @FormUrlEncoded
    @POST(NetConfig.RESOURCE_DESIGN)
    Observable<ResponseBody> getDesignResources(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * The brand-or-product search and the store detail lookup carry their query inside data; only
     * the session fields are sent in the clear.
     */
    @FormUrlEncoded
    @POST(NetConfig.QUERYBRANDORPRODUCT)
    Observable<ResponseBody> queryBrandOrProduct(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.GET_STOREDETAIL)
    Observable<ResponseBody> queryStoreDetail(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.GET_CONSTRUCTION_INFO)
    Observable<ResponseBody> getConstructionInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * The construction to delete is named by the id in the URL path, not by data.
     */
    @FormUrlEncoded
    @POST(NetConfig.DELETE_CONSTURCTION)
    Observable<ResponseBody> deleteConstruction(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Path("id") String id);

    @FormUrlEncoded
    @POST(NetConfig.GET_MY_CUSTOMER)
    Observable<ResponseBody> getMyCustomer(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.SAVE_CUSTOMER_INFO)
    Observable<ResponseBody> saveCustomerInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.UPDATE_CUSTOMER_INFO)
    Observable<ResponseBody> updateCustomerInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.GETPROVLIST)
    Observable<ResponseBody> getProvList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * The region lookups chain: cities are asked for by a province id in the path, and areas below
     * by a city id.
     */
    @FormUrlEncoded
    @POST(NetConfig.GETCITYLISTBYPROVID)
    Observable<ResponseBody> getCityListByProvId(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Path("provId") String provId);

    @FormUrlEncoded
    @POST(NetConfig.GETAREABYCITYID)
    Observable<ResponseBody> getAreaByCityId(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Path("cityId") String cityId);

    @FormUrlEncoded
    @POST(NetConfig.ADD_CONSTRUCTION)
    Observable<ResponseBody> addConstruction(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * The add and update calls for constructions, with or without a customer, share the five-field
     * shape; only the URL constant tells them apart.
     */
    @FormUrlEncoded
    @POST(NetConfig.ADD_CONSTRUCTION_AND_CUSTOMER)
    Observable<ResponseBody> addConstructionAndCustomer(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.ADD_UPDATE_CONSTRUCTION)
    Observable<ResponseBody> updateConstruction(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.ADD_CONSTRUCTION_UPDATE_CUSTOMER)
    Observable<ResponseBody> updateConstructionAndCustomer(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.BASE_INFO)
    Observable<ResponseBody> getBaseInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    @FormUrlEncoded
    @POST(NetConfig.URL_NEW_GETADVLIST)
    Observable<ResponseBody> getAdvList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * The rank and VIP level reads send the four common fields with no payload, as getUserInfo
     * does.
     */
    @FormUrlEncoded
    @POST(NetConfig.RANK_NUM)
    Observable<ResponseBody> getRankValue(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    @FormUrlEncoded
    @POST(NetConfig.URL_NEW_SWITCHMERCHANT)
    Observable<ResponseBody> switchMerchant(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    @FormUrlEncoded
    @POST(NetConfig.VIP_RANK_LIST)
    Observable<ResponseBody> getVipRankList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    @FormUrlEncoded
    @POST(NetConfig.VIP_RANKINFO)
    Observable<ResponseBody> getPurLevelInfo(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * DiscountConponsPresenter sends current, size and useStatus here, signed with getSignWithMap
     * over that map.
     */
    @FormUrlEncoded
    @POST(NetConfig.COUPONS_LIST)
    Observable<ResponseBody> getDiscountCouponsList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);

    /**
     * MineListPresenter sends current and size here in the same way.
     */
    @FormUrlEncoded
    @POST(NetConfig.GET_HELP_LIST)
    Observable<ResponseBody> getHelpList(@Field("key") String key, @Field("userId") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("data") String data);
}
