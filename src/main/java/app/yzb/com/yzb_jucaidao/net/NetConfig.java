/*
 * Holds the relative server paths for every request the app makes, as string constants grouped
 * under block comments such as login, orders, payment and withdrawals. No value has a scheme or
 * host, so each one is only usable once joined to a base address. The first path segment names a
 * service prefix: jcdSys, jcdGys, jcdPub, jcdOrder, jcdPayment or yzb_port, with a few bare
 * exceptions. Segments in braces, such as {id}, are placeholders that must be replaced before a
 * request is sent. URL_NEW_AUTH_SAVE and URL_NEW_SAVE_BASEINFO hold the identical path, so editing
 * one does not change the other.
 */
package app.yzb.com.yzb_jucaidao.net;

/**
 * The annotation only silences warnings for this class. All fields are static final String
 * literals, so they are compile-time constants: Java copies their values into every class that
 * reads them and allows them inside annotation arguments. A changed value therefore reaches
 * callers only after those callers are recompiled.
 */
@SuppressWarnings("ALL")
public class NetConfig {
    /*注册登录*/
    public static final String USERNAME_LOGIN = "jcdSys/user/login";// 登录接口
    /**
     * Login, logout and user info all sit under jcdSys/user and differ only in the last segment,
     * so a server-side rename of that prefix means editing each string on its own.
     */
    public static final String LOGINOUT = "jcdSys/user/logout";//退出登录
    public static final String USER_INFO = "jcdSys/user/info";//获取用户信息
    public static final String BASE_INFO = "jcdSys/config/getBaseInfo";//获取基础配置信息
    public static final String VERSION_CODE = "jcdSys/version/appVersion";//检查版本接口
    public static final String APP_START = "jcdSys/version/getAppStartPage";//启动页
    /**
     * Province data comes from two distinct routes under jcdPub/sysArea: this one and GETPROVLIST.
     * They are separate strings, and each caller gets whichever route it names.
     */
    public static final String PROVICE_LIST = "jcdPub/sysArea/getProv";//省份列表
    public static final String GETGROUPINVIATIONLIST = "jcdGys/groupPurchaseInvites/page";//团购邀请列表
    public static final String GETGROUPINVIATION_GETBRANDS = "jcdGys/groupPurchaseInvites/getBrands";//品牌列表
    public static final String GETGROUPINVIATION_GROUPS = "jcdGys/groupPurchaseSignUp/page";//团购列表
    public static final String PUBLISH_INVITATION = "jcdGys/groupPurchaseInvites/save";//发布邀请
    /**
     * The {provId} segment is a placeholder: with a province id of 11 the path becomes
     * jcdPub/sysArea/getCityByProId/11. GETCITYLISTBYPROVID takes the same kind of id but is a
     * different route.
     */
    public static final String CITY_LIST = "jcdPub/sysArea/getCityByProId/{provId}";//城市列表、区域列表
    public static final String GET_OPERATOR = "jcdSys/citySubstation/findCitySubsList";//运营中心
    public static final String REGISTER = "jcdGys/register/save";//注册接口
    public static final String SUBSTATION_LIST = "jcdPub/sysArea/getSubstationCity";//分站城市列表
    public static final String REGISTER_SERVICE_FIRST = "jcdGys/merchant/registerFirst";//工长注册第一步
    /**
     * Differs from REGISTER_SERVICE_FIRST only by the inserted v2 segment. Both remain defined, so
     * the registration version is chosen by which constant a caller names.
     */
    public static final String REGISTER_SERVICE_FIRST_V2 = "jcdGys/merchant/v2/registerFirst";//工长注册第一步
    public static final String REGISTER_SERVICE_LAST = "jcdGys/merchant/registerLast";//工长注册第二步
    /**
     * The phone number is part of the path itself through {mobile}, not a query or body field, so
     * it must be substituted into the string before use.
     */
    public static final String GET_CODE = "jcdGys/comStore/sendMsgCode/{mobile}";//获取验证码
    public static final String GET_CODE_PASSWORD_OLD = "jcdGys/comStore/validateMsgCode";//校验短信验证码（适用于原有忘记密码）
    public static final String PASSWORD_FORGET = "jcdSys/user/forgetPassword";//忘记密码接口
    public static final String PASSWORD_CHANGE = "jcdSys/user/edit";//重置密码接口（可用以忘记登录密码）
    public static final String CHECK_OPENID = "jcdSys/user/checkOpenId";//微信openid
    public static final String GETALLMSGCOUNT = "jcdOrder/sysMessage/msgCount";//获取小红点数据
    public static final String DELETE_TODO_MSG = "jcdOrder/sysMessage/deleteSysMessage";//删除待办
    public static final String GET_TODO_LIST = "jcdOrder/sysMessage/msgPage";//代办列表
    public static final String GET_BUYER_TODO_LIST = "jcdOrder/sysMessage/pageStoreMessage";//已读、未读
    public static final String GET_IS_READ = "jcdOrder/sysMessage/update";//是否已读
    /*运营中心*/
    public static final String GYS_UPDATE_HEAD_FZ = "jcdSys/citySubstation/update";//更新运营分站头像
    public static final String GYS_UPDATE_HEAD_GYS = "jcdGys/merchant/update";//更新供应商头像
    public static final String GYS_UPDATE_TEL = "jcdGys/merchant/editMerchantMobile";//更新供应商电话
    public static final String FIND_CITY_LIST = "jcdSys/citySubstation/findCityList";//运营中心城市列表
    /**
     * Both this path and GETAREABYCITYID take a {cityId}, but this one is under
     * jcdSys/citySubstation while the next one is under jcdPub/sysArea. They are not
     * interchangeable.
     */
    public static final String AREA_LIST = "jcdSys/citySubstation/getAreaSuspendByCityId/{cityId}";//分站区县列表
    public static final String GETAREABYCITYID = "jcdPub/sysArea/getAreaByCityId/{cityId}";//区县列表
    public static final String GETCITYLISTBYPROVID = "jcdPub/sysArea/getCityListByProvId/{provId}";//市
    public static final String GETPROVLIST = "jcdPub/sysArea/getProvList";//省
    /*采购维护*/
    public static final String GYS_ADD_MATERIALS = "jcdOrder/purchaseOrder/addSkuOrderOper";//分站手工录入
    public static final String GYS_UPDATE_MATERIALS = "jcdOrder/purchaseOrder/editOrderSku";//分站编辑录入
    public static final String GYS_DEL_ORDER_MATERIALS = "jcdOrder/purchaseOrder/deleteOrderData";//删除采购订单商品
    /*积分*/
    public static final String VIP_GROW = "yzb_port/getGrow";//获取会员成长值
    public static final String RANK_NUM = "yzb_port/getRank";//获取排名
    public static final String CREDITS_EXCHANGE_LIST = "yzb_port/exchange";//获取积分兑换商品
    public static final String INTEGRAL_DETAIL = "yzb_port/getChangeDetail";//积分修改详情
    public static final String INTEGRAL_EXCHANGE = "yzb_port/exchangeGoods";//积分兑换商品
    public static final String INTEGRAL_WITHDRAWAL = "yzb_port/withdrawCount";//积分提现
    public static final String VIP_RANKINFO = "serviceRate/getPurLevelInfo";//供应商等级
    public static final String VIP_RANK_LIST = "serviceRate/list";//供应商等级列表
    public static final String AUTOMATIC_LOGIN = "yzb_port/yzbWorker/automaticLogin";//自动登录
    /*新品*/
    public static final String GETNEWARRIVAL_LIST = "jcdGys/newProductsMaterials/page";//新品列表
    /**
     * {id} is filled with the new-product id, e.g. 42 gives jcdGys/newProductsMaterials/delete/42.
     */
    public static final String DELETE_NEWPRODUCTSMATERIALS_BYID = "jcdGys/newProductsMaterials/delete/{id}";//删除新品
    /*首页 约装俱*/
    public static final String GET_REGIONBRANDPRODUCTPAGE = "jcdGys/merchantBrand/regionBrandProductPage";//约装俱列表
    public static final String GET_STOREDETAIL = "jcdGys/merchantBrand/getRegionBrand";//区域品牌详情
    /*限时抢购*/
    public static final String GET_SECOND_INFO = "jcdGys/materials/getSecondKillList";//秒杀列表
    /*首页 约装俱*/
    public static final String GET_ARAEBRAND = "jcdGys/merchantBrand/regionMerchantBrandPage";//区域品牌列表
    public static final String GET_HELP_LIST = "jcdSys/jcdHelpNotice/helpPage";//新手帮助列表
    /*品牌馆*/
    public static final String GET_BANNER = "jcdGys/merchantBrand/brandPavilion";//品牌馆
    public static final String HOUSE_CASE = "jcdGys/houseCase/getHouseCase";//获取全部案例
    public static final String SERVICE_HOUSE_CASE = "jcdGys/houseCase/findPage";//案例分页列表
    /**
     * The case id goes into the {id} segment. SERVICE_HOUSE_CASE and HOUSE_CASE, above, take no id
     * in the path.
     */
    public static final String GET_HOUSE_CASE_DETAIL = "jcdGys/houseCase/get/{id}";//案例详情
    /*营销资源*/
    public static final String GET_ACTIVITYICON = "jcdGys/jcdMarketingActivities/activityIcon";//获取活动轮播
    public static final String GET_JCDMARKETINGACTIVITIES = "jcdGys/jcdMarketingActivities/page";//营销活动列表
    public static final String GET_MARKETMATERIALSPAGE = "jcdGys/jcdMarketingMaterials/marketMaterialsPage";//获取营销资源分页
    /**
     * Unlike most paths here, this one begins with a slash. Under standard relative-URL
     * resolution, a path starting with a slash replaces any path part of the base address instead
     * of being appended to it.
     */
    public static final String GET_MATERIAL_DETAIL_INFO_NEW = "/jcdGys/jcdMarketingMaterials/get/{id}";//获取营销资源详情
    /*分类品牌*/
    //背景图信息
    public static final String GET_BACKIMG_INFO = "jcdGys/materials/newBackImgInfo";
    //按分类获取品牌
    public static final String GET_BRAND_INFO_NEW = "jcdGys/merchantBrand/getByCategory/{categoryId}";
    //按分类获取属性
    public static final String GET_BRAND_ATTRS_NEW = "/jcdGys/jcdAttrClassification/getByCategory/{categoryId}";
    //按三级分类获取品牌
    public static final String GETBYTHREECATEGORY = "jcdGys/merchantBrand/getByThreeCategory/{categoryId}";
    /*新首页*/
    public static final String COUPONS_LIST = "jcdGys/jcdStoreCashCoupon/page";//C端优惠券列表
    /**
     * These three coupon routes share the jcdGys/jcdStoreCashCoupon prefix with COUPONS_LIST and
     * differ only in their final segment.
     */
    public static final String COUPONS_LIST_BY_IDS = "jcdGys/jcdStoreCashCoupon/getUsableCouponList";//订单可用优惠券列表
    public static final String DISCOUNT_LIST_BY_IDS = "jcdGys/jcdStoreCashCoupon/getUsableDisCountCouponList";//订单可用折扣列表
    public static final String COUPONPLAN_BY_IDS = "jcdGys/jcdStoreCashCoupon/getUsableCouponPlan";//订单可用优惠券方案列表
    public static final String ROOM_PACKAGE_GOODS_LIST = "yzb_port/yzbPlus/getPlusRoomProList";//房间套餐商品列表
    public static final String GET_ORDER_NUMBER = "jcdOrder/comOrder/getUncofirmOrderCount";//获取待确认产品订单数
    /**
     * The placeholder is named {id} here but {merchantId} in the next path. The braces text is
     * part of the string, so any code that substitutes by name must use the exact name shown.
     */
    public static final String MERCHANT_QUA_INFO = "jcdGys/merchant/getInfo/{id}";//资质信息，地址是选填,供应商
    public static final String MERCHANT_QUA_PIC_INFO = "jcdGys/merchant/getCertpicUrl/{merchantId}";//获取资质详情图片,供应商
    //获取C端材料基本信息（根据材料ID集合）
    public static final String GET_MATERIAL_INFO = "jcdGys/materials/pageMaterials";
    //获取材料listTab
    public static final String GET_MATERIAL_HOME_INFO = "jcdGys/materials/getList";
    //获取材料分类
    public static final String GET_MATERIAL_CATEGORY_LIST_BY_ID = "jcdGys/materialsCategory/appMaterialsCategory/getCategory";
    //更多材料
    public static final String GET_MATERIAL_INFO_ACTIVE = "jcdGys/materials/getMoreMatreials";
    //材料详情
    public static final String GET_MATERIAL_DETAIL_INFO = "jcdGys/materials/getMaterialsDetailsById";
    //材料上下架
    public static final String SERVICE_SHELVES = "jcdGys/materials/updUpperFlag";
    //房屋列表
    public static final String GET_CONSTRUCTION_INFO = "jcdGys/house/page";
    //sku材料分页
    public static final String GET_MATERIAL_SKU_INFO = "jcdGys/jcdMaterialsSku/querySkuMaterialsPage";
    //材料详情
    public static final String GET_MATERIAL_DETAILS = "yzb_port/yzbMaterials/findMaterials";
    //获取系统时间
    public static final String GET_CURRENT_TIME = "yzb_port/yzbMaterials/getSystemTime";
    //获取类别
    public static final String GET_CATEGORY_INFO = "yzbMaterialsCategory/getCategoryByBrandType";
    // 查询字典表信息——供应商资质
    public static final String CERTIFICATE_LIST = "jcdGys/jcdStoreFileData/getCertificateList";

    //订单列表
    public static final String ORDER_LIST = "jcdOrder/comOrder/page";
    //订单状态修改
    public static final String ORDER_UPDATE = "jcdOrder/purchaseOrder/update";
    //取消采购订单
    public static final String CANCLE_ORDER = "jcdOrder/purchaseOrder/delete/{id}";
    //获取VR计划
    public static final String VR = "jcdGys/vr/getPlanList";
    //VR详情
    public static final String VR_DETAILS = "jcdGys/vr/getRenderpicList";
    //获取VR页面信息
    public static final String VR_ORDER = "jcdGys/vr/outfitDetail";
    //del订单
    public static final String ORDER_DELETE = "jcdOrder/comOrder/delete/{id}";
    //杉德支付创建订单
    public static final String SANDORDER_ORDER_PAY = "jcdPayment/sandOrder/appCreateOrder";
    //品牌购物车列表
    public static final String CART_LIST = "jcdGys/shoppingCart/get";
    //品牌删除购物车
    public static final String DELETE_CART_ALL_LIST = "jcdGys/shoppingCart/deletePartOfSku";
    //取消采购订单
    public static final String ORDER_UPDATE_SUPPLY = "jcdOrder/purchaseOrder/cancelPurchaseOrder";
    /*内部公司*/
    public static final String GET_ROLE_COMPANY_LIST = "jcdGys/comStore/findListByTypeAndSubstation";//选择公司列表
    /**
     * This company block mixes the jcdGys prefix for lookups and saving customers with jcdOrder
     * for COMMIT_ORDER, so one screen may call more than one service prefix.
     */
    public static final String GET_ROLE_LIST = "jcdGys/merchant/merchantServiceList";//服务商列表
    public static final String SAVE_CUSTOMER_INFO = "jcdGys/comCustom/save";//保存客户信息
    public static final String COMMIT_ORDER = "jcdOrder/comOrder/jcdCompanyOrder";//提交约单品
    public static final String MEMBERS_INFO = "jcdGys/jcdMemberLevel/memberLevelList";//获取公司会员等级列表
    public static final String COMPANY_DETAIL = "jcdGys/comStore/appStoreDetailIndex";//公司详情


    /* 客户房屋*/
    public static final String VILLAGE_LIST = "jcdGys/house/communityList";//小区列表
    public static final String ADD_CONSTRUCTION = "jcdGys/house/save";//新增房屋地址
    public static final String ADD_UPDATE_CONSTRUCTION = "jcdGys/house/update";//更新房屋地址
    /**
     * The house id replaces {id}, e.g. 7 gives jcdGys/house/delete/7.
     */
    public static final String DELETE_CONSTURCTION = "jcdGys/house/delete/{id}";//删除房屋地址
    public static final String ADD_CONSTRUCTION_UPDATE_CUSTOMER = "jcdGys/comCustom/updateCusAndHouse";//更新客户和房屋数据
    /**
     * The create route and ADD_CONSTRUCTION_UPDATE_CUSTOMER, above it, each handle a customer and
     * a house in one request, unlike ADD_CONSTRUCTION and UPDATE_CUSTOMER_INFO, which each handle
     * one of them.
     */
    public static final String ADD_CONSTRUCTION_AND_CUSTOMER = "jcdGys/comCustom/createCusAndHouse";//新增客户和房屋数据
    public static final String UPDATE_CUSTOMER_INFO = "jcdGys/comCustom/update";//编辑客户地址
    public static final String GET_MY_CUSTOMER = "jcdGys/comCustom/page";//我的客户
    public static final String DELETE_CUSOMTER = "jcdGys/comCustom/deleteByIds";//删除客户

    /**
     * Like COMMIT_ORDER, this sits under jcdOrder/comOrder. The two differ only in the final
     * segment: purchaseOrder versus jcdCompanyOrder.
     */
    public static final String PURCHASE_COMMIT_ORDER = "jcdOrder/comOrder/purchaseOrder";//约材料
    public static final String ADD_SHOPCARD = "jcdGys/shoppingCart/save";//添加购物车
    /**
     * The batch restore uses its own route, restoreShoppingCart, not ADD_SHOPCARD, though both are
     * under jcdGys/shoppingCart.
     */
    public static final String CART_ADD_BATCH = "jcdGys/shoppingCart/restoreShoppingCart";//批量恢复购物车
    /* 订单列表 */
    public static final String ORDER_UPDATE_STATUS = "jcdOrder/comOrder/update";//修改订单状态
    //订单详情(完善集采包)
    public static final String PURCHASE_ORDER_DETAILS_PERFECT = "jcdOrder/purchaseOrder/queryPurchaseOrderDetail/{orderId}";
    //订单详情
    public static final String ORDER_DETAIL = "jcdOrder/comOrderData/get/queryComOrderDetails/{orderId}";
    //报价单发货信息保存
    public static final String ORDER_DELIVERY_MSG_SAVE = "jcdOrder/purchaseOrder/confirmShipment";
    //报价单发货信息更新（修改发货信息）
    public static final String ORDER_EDIT_DELIVERY_MSG_SAVE = "jcdOrder/purchaseOrder/editLogisticsInfo";
    //延迟收货
    public static final String ORDER_DELIVERY_DELAY = "jcdOrder/purchaseOrder/extendOrderAcceptTime";
    //报价单质保信息保存
    public static final String QUALITY_ASSURANCE = "jcdOrder/purchaseOrder/doWarranty/{orderId}";
    //修改服务费
    public static final String PURCHASE_UPDATE_SERVICE_MONEY = "jcdOrder/purchaseOrder/editOrderServiceMoney";
    //订单导出
    public static final String ORDER_EXPORT = "jcdOrder/comOrder/export";
    //服务节点验收
    public static final String NODE_ACCEPTANCE = "jcdOrder/jcdServiceOrderNodeData/nodeAcceptance/{id}";
    //更新服务节点
    public static final String NODE_UPDATE = "jcdOrder/jcdServiceOrderNodeData/update";
    /*数据中心*/
    public static final String DATA_CENTER_INFO = "jcdSys/jcdDataUpload/list";//获取数据中心数据
    /**
     * The value points at the cost-coefficient settings route under jcdSys, not at the
     * purchaseOrder routes that ORDER_DELIVERY_DELAY uses.
     */
    public static final String PURCHASE_ORDER_DELIVERY_DELAY = "jcdSys/jcdCostCoefficientSetting/getInfo";//费用系数查询
    /**
     * Confirmation goes through jcdOrder/purchaseOrder, the same family as shipment, warranty and
     * service-fee edits, while ORDER_UPDATE_STATUS uses jcdOrder/comOrder.
     */
    public static final String ORDERR_CONFIRM = "jcdOrder/purchaseOrder/confirmOrder";//报价单确认
    //材料清单信息
    public static final String BILL_MATERIALINFO = "yzb_port/yzbPlusMaterialist/getPlusMaterialist";
    //杉德支付开通会员
    public static final String SANDORDER_APPPAYVIP = "jcdPayment/sandOrder/appPayVip";
    //查询订单状态
    public static final String SANDORDER_ORDER_STATUS = "jcdPayment/sandOrderPc/orderQuery";
    //添加杉德账户信息
    public static final String JCDSANDACCTINFO_ADDINFO = "jcdGys/jcdSandAcctInfo/addInfo";
    //商家入驻详情
    public static final String MERCHANT_INFO = "jcdGys/merchantBrand/getMerchantIntoDetail";
    /* 供需信息 */
    public static final String QUERYBRANDORPRODUCT = "jcdGys/merchantBrand/queryBrandOrProduct";//查询品牌,单品
    /**
     * QUERYBRANDORPRODUCT and this home route are under different jcdGys controllers,
     * merchantBrand and jcdWorkbench, despite sharing one block.
     */
    public static final String SSUPPLY_AND_DEMAND_HOME = "jcdGys/jcdWorkbench/gxIndex";//首页
    /*服务商列表*/
    public static final String SERVICE_SELECT = "jcdGys/merchant/getServiceMerchantPage";//服务商选择列表
    public static final String RESOURCE_DESIGN = "jcdGys/merchant/getDesignResources";//资源设计
    public static final String RESOURCE_DESIGN_LIST = "jcdGys/merchant/getDesignResourcesList";//资源设计列表
    /**
     * The foreman routes here all take no placeholder, so the foreman or team being asked for
     * cannot be named in the path.
     */
    public static final String SERVICE_WORKERS = "jcdGys/merchant/getServiceWorkerPage";//工长列表
    public static final String UPDATE_CONSULT_NUM = "jcdGys/merchant/updConsultNum";//更新咨询数
    public static final String WORKERS_DETAIL = "jcdGys/merchant/getPersonalDetails";//工长个人详情
    /**
     * WORKERS_TEAM, WORKERS_TEAM_AND_CASE and WORKERS_TEAM_DETAIL differ only in their last
     * segment under jcdGys/merchant.
     */
    public static final String WORKERS_TEAM = "jcdGys/merchant/getMoreForemanTeam";//更多工长团队
    public static final String WORKERS_TEAM_AND_CASE = "jcdGys/merchant/getForemanTeamAndCase";//工长团队及案例
    public static final String WORKERS_TEAM_DETAIL = "jcdGys/merchant/getForemanTeamDetails";//工长团队详情
    /*微信登录，注册*/
    //checkMobile
    public static final String CHECK_MOBILE = "jcdGys/register/checkMobile";//判断手机号是否已注册
    /**
     * 注册保存
     */
    public static final String URL_NEW_AUTH_SAVE = "jcdGys/register/v2/save";
    /**
     * 商家或者微信注册（采集信息）
     */
    public static final String URL_NEW_SAVE_BASEINFO = "jcdGys/register/v2/save";
    /**
     * 绑定
     */
    public static final String URL_NEW_BINDMERCHANT = "jcdGys/comStore/bindMerchant";
    /**
     * The Alipay bind route is under jcdPayment, while the merchant bind route above it is under
     * jcdGys/comStore.
     */
    public static final String URL_NEW_BINDALIPAY = "jcdPayment/payment/alipay/authBind";//绑定支付宝，用于提现
    /**
     * 校验手机号
     */
    public static final String URL_NEW_CHECKMOBILE = "jcdGys/register/v2/checkMobile";
    /**
     * Balance payment goes through jcdGys/comStore, not the jcdPayment prefix that
     * SUBMIT_ORDER_PAY and the other pay routes use.
     */
    public static final String BALANCE_PAY = "jcdGys/comStore/balancePayMsg";//余额支付
    ///////////////用户中心/////////////////
    /**
     * 获取轮播广告
     */
    public static final String URL_NEW_GETADVLIST = "jcdSys/jcdAdvertColumn/advertList";
    /**
     * 获取支付宝签名信息用于支付
     */
    public static final String URL_NEW_GETALIPAYSIGN = "jcdPayment/payment/alipay/aliSign";
    /**
     * 商家或者微信注册（验证码校验）
     */
    public static final String URL_NEW_CHECKVALIDATECODE = "jcdSys/user/checkValidateCode";
    /**
     * 区域广告图
     */
    public static final String GET_REGIONALADVERTIMG = "jcdSys/jcdAdvertColumn/regionalAdvertImg";
    /**
     * 切换账户
     */
    public static final String URL_NEW_SWITCHUSER = "jcdSys/user/switchUser";

    //获取C端个人信息
    public static final String REGET_USER_INFO = "jcdGys/comWorker/get/{id}";

    //员工管理-保存修改个人信息
    public static final String STAFF_INFO_CHANGE = "jcdGys/comWorker/save";

    //团队成员 team_member_list
    public static final String TEAM_MEMBER_LIST = "jcdGys/comWorker/page";

    //submit order pay
    public static final String SUBMIT_ORDER_PAY = "jcdPayment/order/appOrderPay";

    // MEMBERS_CENTER_INFO
    public static final String MEMBERS_CENTER_INFO = "jcdGys/jcdMemberLevel/myMemberLevel";

    // SUBMIT MEMBER PAY
    public static final String SUBMIT_MEMBER_PAY = "jcdPayment/wallet/appPayVip";

    //账户信息
    public static final String GET_ACCOUNT_INFO = "jcdGys/wallet/queryPingUser";

    //提现
    public static final String WITHDRAW = "jcdPayment/wallet/appWithdraw";

    //提现列表
    public static final String WITHDRAW_LIST = "jcdOrder/paymentOrder/appWithdrawRecords";

    //获取当前账户可提现金额
    public static final String URL_NEW_GETWALLERINFO = "jcdSys/sysAccount/getById/{userId}";
    //提现列表
    public static final String URL_NEW_GETWITHDRAWLIST = "jcdSys/jcdWithdrawRecord/withdrawPage";
    //根据类型获取绑定的账户
    public static final String URL_NEW_GETBINDACCOUNTLIST = "jcdSys/jcdUserAppBind/getList";
    //提现
    public static final String URL_NEW_WITHDRAW = "jcdPayment/jcdWithdraw/withdraw";
    //获取收益明细
    public static final String URL_NEW_GETINCOMEDETAILSLIST = "jcdSys/jcdUserIncome/incomePage";
    //采购订单列表
    public static final String FZ_GET_PURCHASE_ORDER = "jcdOrder/purchaseOrder/page";
    //切换商户
    public static final String URL_NEW_SWITCHMERCHANT = "jcdSys/user/switchMerchant";
    //免费开通
    public static final String SUBMIT_MEMBER_PAY_FREE = "jcdGys/yzbVip/openForFree";
    //邀约管理
    public static final String INVITE_LIST = "yzb_port/yzbWorker/findWorkerList";
    //我发布的物料
    public static final String PUBLISH_LIST = "jcdGys/clearanceActivities/myPublishMaterials";
    //订单月流水
    public static final String TRADING_RECORD_LIST = "jcdOrder/comOrder/comOrderMonth";
    //删除推广购
    public static final String DELETE_CLEARANCE = "jcdGys/clearanceActivities/delete";
    //方案单接口
    public static final String PLAN_ORDER_LIST = "yzb_port/yzbOrderPlusdata/getPlanOrder";
    /*物料*/
    //推广购列表
    public static final String CLEARANCE_ACTIVITIES_PAGE = "jcdGys/clearanceActivities/page";
    //推广购品牌分类
    public static final String CLEARANCE_ACTIVITIES_BRAND_AND_CATEGORY = "jcdGys/clearanceActivities/getClearanceBrandAndCategory";
    //推广购商品列表
    public static final String CLEARANCE_ACTIVITIES_MATERIALS = "jcdGys/clearanceActivities/getActivitiesMaterials";
    /*促销物料*/
    //促销物料列表
    public static final String GET_PROMOTIONAL_MATERIALS = "jcdGys/jcdPromotionalMaterials/getMaterials";
    //删除促销物料
    public static final String DELETE_PREFERENTIAL = "jcdGys/jcdPromotionalMaterials/delMaterials";
    //促销物料品牌
    public static final String PROMOTIONAL_MATERIALS_BRAND = "jcdGys/jcdPromotionalMaterials/getBrand";
    //促销物料分类
    public static final String PROMOTIONAL_MATERIALS_CATEGORY = "jcdGys/jcdPromotionalMaterials/getCategory";


}
