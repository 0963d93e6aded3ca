/*
 * Lets the user pay for an order. onCreate reads amounts, ids, order details and plan coupons from
 * the intent, shows the totals and applies the plan coupons. The voucher row opens one of two
 * bottom popups, chosen by the radio group. Both report through the handler field, which rewrites
 * couponIds and discountMoney. Confirming sends orderId, discountMoney and couponIds to the
 * presenter. On the new path the reply feeds sandPay; onActivityResult and onResume then launch
 * WeChat or UnionPay, or query the order status. The older path uses Ping++ charges, or a balance
 * payment confirmed by an SMS code.
 */
package app.yzb.com.yzb_jucaidao.activity.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.PaySuccessActivity;
import app.yzb.com.yzb_jucaidao.activity.buyer.bean.PayMemberSuccussBean;
import app.yzb.com.yzb_jucaidao.activity.buyer.bean.PaySuccussBean;
import app.yzb.com.yzb_jucaidao.activity.buyer.bean.SandOrderBean;
import app.yzb.com.yzb_jucaidao.bean.AccountBean;
import app.yzb.com.yzb_jucaidao.bean.AccountInfo;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;
import app.yzb.com.yzb_jucaidao.bean.MembersInfoBean;
import app.yzb.com.yzb_jucaidao.bean.PlanCouponsResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.presenter.PaySelectPresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.StatusBarUtil;
import app.yzb.com.yzb_jucaidao.utils.StringUtil;
import app.yzb.com.yzb_jucaidao.utils.TipDialogUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.IPaySelectView;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;
import app.yzb.com.yzb_jucaidao.widget.DialogUtils;
import app.yzb.com.yzb_jucaidao.widget.NiceDialog;
import app.yzb.com.yzb_jucaidao.widget.ViewConvertListener;
import app.yzb.com.yzb_jucaidao.widget.ViewHolder;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.util.JsonUtil;
import com.base.library.util.NetworkUtils;
import com.base.library.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupdemo.custom.BottomCouponsPopup;
import com.lxj.xpopupdemo.custom.BottomDiscountPopup;
import com.pay.paytypelibrary.OrderInfo;
import com.pay.paytypelibrary.PayUtil;
import com.pingplusplus.android.Pingpp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import supplier.bean.PurchaseOrderDetailsPerfectBean;

/**
 * Implements IPaySelectView so the presenter created in createPresenter can hand network results
 * to the callback methods below; each callback runs the next step of the payment flow.
 */
public class PaySelectAct extends MvpActivity<IPaySelectView, PaySelectPresenter> implements IPaySelectView {
    /**
     * Channel strings are passed as the channel argument to presenter.submitOrderPay on the older
     * path; CHANNEL_BALANCE goes with the SMS code to presenter.submitPay.
     */
    private static final String CHANNEL_ALIPAY = "alipay";
    private static final String CHANNEL_WECHAT = "wx";
    private static final String CHANNEL_UPACP = "upacp";
    private static final String CHANNEL_BFB = "bfb_wap";
    private static final String CHANNEL_JDPAY_WAP = "jdpay_wap";
    private static final String CHANNEL_QPAY = "qpay";
    private static final String CHANNEL_BALANCE = "balance";//余额支付
    public static final boolean LIVEMODE = false;
    /**
     * Read only on the older path when confirm is tapped. It stays 1 until a payment row is
     * tapped, and onViewClicked keeps it in step with whichever of the four icons shows the
     * selected drawable.
     */
    private int payType = 1; // 1 快捷支付 2 微信支付 3 支付宝支付 4 余额支付
    /* 页面上显示的信息 */
    ImageView iv_finish_pay;//左上角返回按钮
    TextView tv_money;      // 需支付的总金额
    TextView tv_money_product;      // 商品金额
    TextView tv_money_service;      // 服务金额
    TextView tv_money_coupon;  // 代金券金额
    TextView tv_money_hint;  // 代金券金额说明
    RelativeLayout rl_pay_quick;//快捷支付
    ImageView iv_pay_quick;//是否选中快捷支付
    RelativeLayout rl_pay_wx;//微信支付
    ImageView iv_pay_wx;//是否选中微信支付
    RelativeLayout rl_pay_ali;//支付宝支付
    ImageView iv_pay_ali;//是否选中支付宝支付
    RelativeLayout rl_pay_balance;//余额支付
    TextView tv_pay_balance;//余额支付
    ImageView iv_pay_balance;//是否选中余额支付
    TextView tv_config_pay;//确认支付
    LinearLayout ll_order_info;//订单信息
    /* 页面上传递来的信息 */
    private String orderId;     //订单id
    private String buyerId;     //买家id
    private String storeId;     //买家门店id
    private String mobile;//手机号
    /**
     * Read once in onCreate: 0 shows the balance row, 1 and 2 hide it, and any other value leaves
     * the row as the layout defines it.
     */
    private int quickType;//快捷支付类型
    //所需参数 代金券金额
    private Double discountMoney;
    //总额
    private Double payOrderMoney;
    //商品金额
    private Double payOrderMoneyPro;
    //服务金额
    private Double payOrderMoneySer;
    //订单可使用代金券的金额
    private Double payOrderMoneyCouAll;
    //代金券使用id
    private String couponIds;

    /**
     * Filled by getAccountInfoSuccuss. The balance branch of the confirm button reads its error
     * code and available balance, so that branch depends on the account lookup having returned
     * first.
     */
    private AccountBean accountBean;
    private Context mContext;

    /**
     * Receives the paid-status message sent from getSandorderStatus; every message it handles
     * first dismisses the loading indicator.
     */
    private MyHandle myHandle = new MyHandle();
    /**
     * Kept as a field so that a server message taken in payMemberSuccuss survives; it falls back
     * to the fixed failure text whenever the stored text is empty.
     */
    private String errorMsg = "支付失败";
    /**
     * The Ping++ charge JSON, taken from the first element of charges.data in payMemberSuccuss and
     * passed to Pingpp.createPayment.
     */
    private String accountData;
    //是否用新的支付方式
    private boolean isUseNewPay = true;
    //是否是服务类订单
    private boolean isServiceOrder = false;
    /**
     * Static, so the value outlives this instance; onCreate resets it to false, and
     * updatePurchaseStatus sets it to true just before the order-update request.
     */
    public static boolean isPaySuccess = false;//是否已支付成功
    /**
     * Supplies the order payMoney that serves as the base of the 10% cap and as the total handed
     * to both popups; the plan-coupon branch in onCreate and the popup paths read it without a
     * null check.
     */
    private PurchaseOrderDetailsPerfectBean detailsBean;
    LinearLayout ll_voucher;
    RadioButton radioD;
    RadioButton radioY;
    RadioGroup radioGroup;
    TextView tv_voucher_name;
    /**
     * Passed unchanged as the ids argument of both coupon queries, for the first page and for
     * every later page.
     */
    private String idsStr;
    /**
     * Type 0 popup. It is built with mCouponsList; handler case 10 later replaces that field with
     * whatever list the popup returns.
     */
    private BottomCouponsPopup bottomSelectPopup;
    //代金券列表
    private List<DiscountCouponsResult.DiscountCouponsBean> mCouponsList = new ArrayList<>();
    /**
     * Selection source for the type 1 popup, which receives it at construction; handler case 12
     * replaces it with the popup's list.
     */
    private List<DiscountCouponsResult.DiscountCouponsBean> mDiscountList = new ArrayList<>();
    //代金券计划
    private List<DiscountCouponsResult.DiscountCouponsBean> mPlanList = new ArrayList<>();
    //选中代金券id
    private String couponsIds = "";
    /**
     * Comma-joined ids of the ticked type 1 entries, built by setDiscountShowText and copied into
     * couponIds.
     */
    private String discountIds = "";
    /**
     * Holds the type 0 popup's full list and page under the two keys below, stored only when at
     * least one entry was ticked. showPopup restores from it instead of querying, and selecting
     * type 1 clears it.
     */
    private Map<String, Object> cacheMap = new HashMap<>();
    /**
     * The type 1 counterpart of cacheMap, under the same keys; selecting type 0 clears it.
     */
    private Map<String, Object> mDiscountCacheMap = new HashMap<>();
    /**
     * Both cache maps use these two keys, so the data list and the page number for a type are read
     * and written together.
     */
    private String map_key_cache_data = "cache_select_data";
    private String map_key_cache_currentPage = "cache_select_curren_page";
    private BottomDiscountPopup mBottomDiscountPopup;
    private BasePopupView bottomSelectPopupView;
    /**
     * Set by sandPay from the cashier data and sent by querySandOrderStatus as orderNum and mid;
     * while either one is empty, no status query is made.
     */
    private String mer_order_no;
    private String mer_no;
    /**
     * 0 until startWxpay sets it to 1 or startUnionpay sets it to 3; onResume skips the status
     * query for those two values.
     */
    private int payTypeNew = 0;//1 微信 3 银联
    /**
     * Stays false through the first onResume after onCreate, so no query runs on the initial show;
     * that resume flips it, and every later resume may query.
     */
    private boolean isPayCallBack =false;//回调时请求getSandorderStatus
    /**
     * 1 lets coupon totals and popups run. Any other value makes both total methods and the
     * onCreate plan branch return without touching the amounts, and makes showPopup show the
     * PC-only toast.
     */
    private int canUseCoupon = 1;//0 不可用   1 可用

    /**
     * Given to both popups at construction. Codes 10, 11 and 100 belong to the type 0 popup, and
     * 12, 13 and 101 to the type 1 popup.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 10://点击确定
                    // The popup's list becomes the selection source, then totals, couponIds,
                    // discountMoney and the money labels are recomputed from it.
                    mCouponsList = bottomSelectPopup.getDataBean();
                    setCouponShowText();
                    break;
                case 11://保存暂存
                    // Caches only when something is ticked. With nothing ticked, the earlier cache
                    // entries stay, so reopening can still restore an older selection; for
                    // example, three records with none ticked store nothing.
                    List<DiscountCouponsResult.DiscountCouponsBean> mList = bottomSelectPopup.getDataBean();
                    List<DiscountCouponsResult.DiscountCouponsBean> select = new ArrayList<>();
                    //如果有勾选的数据，则缓存
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelect()) {
                            select.add(mList.get(i));
                        }

                    }

                    if (select.size() > 0) {
                        // Copies into a new list, so the cache is a separate list from the popup's
                        // even though it shares the same entry objects.
                        List<DiscountCouponsResult.DiscountCouponsBean> newList = new ArrayList<>();
                        newList.addAll(mList);
                        cacheMap.put(map_key_cache_data, newList);
                        cacheMap.put(map_key_cache_currentPage, bottomSelectPopup.getCurrentPage());
                    }

                    break;
                case 12://点击确定
                    mDiscountList = mBottomDiscountPopup.getDataBean();
                    setDiscountShowText();
                    break;
                case 13://保存暂存
                    List<DiscountCouponsResult.DiscountCouponsBean> mList2 = mBottomDiscountPopup.getDataBean();
                    List<DiscountCouponsResult.DiscountCouponsBean> select2 = new ArrayList<>();
                    //如果有勾选的数据，则缓存
                    for (int i = 0; i < mList2.size(); i++) {
                        if (mList2.get(i).isSelect()) {
                            select2.add(mList2.get(i));
                        }
                    }
                    if (select2.size() > 0) {
                        List<DiscountCouponsResult.DiscountCouponsBean> newList = new ArrayList<>();
                        newList.addAll(mList2);
                        mDiscountCacheMap.put(map_key_cache_data, newList);
                        mDiscountCacheMap.put(map_key_cache_currentPage, mBottomDiscountPopup.getCurrentPage());
                    }
                    break;
                case 100:
                    // The popup asks for another page with a map holding currentPage and pageSize;
                    // both keys must be present, because unboxing a missing Integer throws.
                    Map<String, Integer> map_coupon = (Map<String, Integer>) msg.obj;
                    if (map_coupon != null) {
                        int currentPage_select = (Integer) map_coupon.get("currentPage");
                        int pageSize_select = (Integer) map_coupon.get("pageSize");
                        getDiscountCouponsByIds2(orderId, idsStr, currentPage_select, pageSize_select);
                    }
                    break;
                case 101:
                    // Same paging request for the type 1 popup, routed through getDiscountByIds2.
                    Map<String, Integer> map = (Map<String, Integer>) msg.obj;
                    if (map != null) {
                        int currentPage_select = (Integer) map.get("currentPage");
                        int pageSize_select = (Integer) map.get("pageSize");
                        getDiscountByIds2(orderId, idsStr, currentPage_select, pageSize_select);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Totals the type 0 selection into couponIds, discountMoney and the three money labels. Ticked
     * entries of mCouponsList count; if that list is empty, every plan coupon counts. The sum is
     * capped at 10% of detailsBean's order payMoney and rounded to two decimals. Example: payMoney
     * 200 with 15 and 10 ticked gives 25, capped to 20, so discountMoney becomes 20.0. With
     * payOrderMoney 200 the labels show 2 chosen, deducting 20.00, and 180 to pay.
     */
    private void setCouponShowText() {
        if (canUseCoupon != 1) {//订单不能使用优惠券或者代金券
            return;
        }
        int selectSize = 0;
        double totalDiscount = 0;
        // Reset before the detailsBean check, so a null detailsBean leaves couponsIds empty while
        // couponIds and the labels keep their old values.
        couponsIds = "";

        if (detailsBean == null) {
            return;
        }

        if (mCouponsList.size() > 0) {
            for (int i = 0; i < mCouponsList.size(); i++) {
                if (mCouponsList.get(i).isSelect()) {
                    selectSize += 1;
                    couponsIds += mCouponsList.get(i).getId() + ",";
                    totalDiscount += mCouponsList.get(i).getDenomination();
                }
            }
        } else if (mPlanList.size() > 0) {

            // Plan coupons are counted as chosen without an isSelect check, so they apply whenever
            // nothing has been loaded into mCouponsList.
            selectSize = mPlanList.size();
            for (int i = 0; i < mPlanList.size(); i++) {
                couponsIds += mPlanList.get(i).getId() + ",";
                totalDiscount += mPlanList.get(i).getDenomination();
            }
        }

        if (totalDiscount > detailsBean.getData().getOrder().getPayMoney() * 0.1) {
            totalDiscount = detailsBean.getData().getOrder().getPayMoney() * 0.1;
        }

        // Drops the trailing comma: "a,b," becomes "a,b", and an empty string stays empty because
        // it has no comma.
        if (couponsIds.contains(",")) {
            couponsIds = couponsIds.substring(0, couponsIds.length() - 1);
        }
        couponIds = couponsIds;

        // Rounding through the formatted text keeps the label and the submitted discountMoney
        // equal; 7.5 formats as "7.50" and parses back to 7.5.
        String infoCouponDialog = String.format("%.2f", totalDiscount);
        discountMoney = Double.parseDouble(infoCouponDialog);

        // Not clamped here, because the cap already holds the discount to at most 10% of the order
        // payMoney.
        double realPay = payOrderMoney - discountMoney;

        tv_money_coupon.setText("已选择" + selectSize + "张(抵扣" + infoCouponDialog + "元）");
        tv_money.setText("¥" + PriceNumberFormatUtils.getPrice2("" + realPay, true));
        tv_config_pay.setText("确认支付 ¥" + PriceNumberFormatUtils.getPrice2("" + realPay, true));

    }

    /**
     * Type 1 counterpart: only ticked entries of mDiscountList count, with no plan fallback and no
     * 10% cap, and the amount shown to pay is clamped at zero. Example: payOrderMoney 50 with 30
     * and 40 ticked gives discountMoney 70.0. The label shows 2 chosen, deducting 70.00, and both
     * pay labels show 0.
     */
    private void setDiscountShowText() {
        if (canUseCoupon != 1) {//订单不能使用优惠券或者代金券
            return;
        }
        int selectSize = 0;
        double totalDiscount = 0;
        discountIds = "";

        for (int i = 0; i < mDiscountList.size(); i++) {
            if (mDiscountList.get(i).isSelect()) {
                selectSize += 1;
                discountIds += mDiscountList.get(i).getId() + ",";
                totalDiscount += mDiscountList.get(i).getDenomination();
            }
        }

        if (discountIds.contains(",")) {
            discountIds = discountIds.substring(0, discountIds.length() - 1);
        }
        couponIds = discountIds;

        String infoCouponDialog = String.format("%.2f", totalDiscount);
        discountMoney = Double.parseDouble(infoCouponDialog);

        //实付金额不低于0
        double realPay = 0;
        double diff = payOrderMoney - discountMoney;
        // Only a positive difference is shown; zero or a negative value leaves realPay at 0, while
        // discountMoney keeps the full rounded sum.
        if (!(diff <= 0)) {
            realPay = diff;
        }

        tv_money_coupon.setText("已选择" + selectSize + "张(抵扣" + infoCouponDialog + "元）");
        tv_money.setText("¥" + PriceNumberFormatUtils.getPrice2("" + realPay, true));
        tv_config_pay.setText("确认支付 ¥" + PriceNumberFormatUtils.getPrice2("" + realPay, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every view field used below; the binder's required lookups need the layout to be
        // in place by this point.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarLightMode(getWindow());
        // Attaches this activity as the presenter's view so the callback methods receive the
        // replies.
        presenter.attachView(getMvpView());
        // The static flag can hold true from an earlier payment screen, so it is cleared for this
        // order.
        isPaySuccess = false;
        // 非线上环境开启Ping++调试模式
        Pingpp.DEBUG = !Constant.isOnLineFlag;
        mContext = this;
        isServiceOrder = getIntent().getBooleanExtra("isServiceOrder", false);
        // Service orders show the voucher row preset to type 1. This runs before initView adds the
        // change listener, so it does not trigger setVoucherText, and initView skips its radio_d
        // default for them.
        if (isServiceOrder) {
            ll_voucher.setVisibility(View.VISIBLE);
            radioGroup.check(R.id.radio_y);
        }
        // Missing double extras default to 0. Missing string extras stay null; couponIds, for
        // example, stays null until a coupon total is computed.
        payOrderMoneySer = getIntent().getDoubleExtra("payOrderMoneySer", 0);//服务金额
        payOrderMoneyPro = getIntent().getDoubleExtra("payOrderMoneyPro", 0);//商品金额
        discountMoney = getIntent().getDoubleExtra("discountMoney", 0);//代金券金额
        payOrderMoneyCouAll = getIntent().getDoubleExtra("payOrderMoneyCouAll", 0);//订单可使用代金券的金额
        payOrderMoney = getIntent().getDoubleExtra("payOrderMoney", 0);//总额
        couponIds = getIntent().getStringExtra("couponIds");
        orderId = getIntent().getStringExtra("orderId");
        storeId = getIntent().getStringExtra("storeId");
        mobile = getIntent().getStringExtra("mobile");
        quickType = getIntent().getIntExtra("quickType", 0);
        buyerId = getIntent().getStringExtra("buyerId");
        idsStr = getIntent().getStringExtra("idsStr");
        detailsBean = (PurchaseOrderDetailsPerfectBean) getIntent().getSerializableExtra("detailsBean");
        // Replaced by the intent's list; null becomes an empty list, so later size() calls always
        // have a list to work on.
        mPlanList = (List<DiscountCouponsResult.DiscountCouponsBean>) getIntent().getSerializableExtra("mPlanList");

        if (mPlanList == null) {
            mPlanList = new ArrayList<>();
        }

        // Sets the default type and the radio listener before the amounts are written.
        initView();

        //支付方式显示余额支付
        switch (quickType) {
            // Only the older path queries the balance; on the new path the balance row is shown
            // without a figure.
            case 0:
                rl_pay_balance.setVisibility(View.VISIBLE);
                //旧支付方式下查询账户余额
                if (!isUseNewPay) {
                    getAccountInfo();
                }
                break;
            case 1:
            case 2:
                rl_pay_balance.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        //支付信息
        if (isUseNewPay) {
            // New path. Example: payOrderMoney 300, discount extra 0, plan coupons 20 and 20,
            // order payMoney 300. The sum of 40 is capped to 30, giving labels of 270 and "2
            // chosen, deducting 30.00".
            tv_money.setText("¥" + PriceNumberFormatUtils.getPrice2("" + (payOrderMoney - discountMoney), true));
            tv_money_product.setText("¥" + PriceNumberFormatUtils.getPrice2("" + payOrderMoneyPro, true));
            tv_money_service.setText("¥" + PriceNumberFormatUtils.getPrice2("" + payOrderMoneySer, true));
            int selectSize = 0;
            double totalDiscount = 0;

            // Computed before the plan branch, so the confirm label at the end shows payOrderMoney
            // minus the intent's discount when no plan coupons apply.
            double realPay = payOrderMoney - discountMoney;


            if (mPlanList != null && mPlanList.size() > 0 && canUseCoupon == 1) {
                selectSize = mPlanList.size();
                for (int i = 0; i < mPlanList.size(); i++) {
                    // couponsIds starts from its empty field value here, so the ids accumulate
                    // into a fresh comma-joined string.
                    couponsIds += mPlanList.get(i).getId() + ",";
                    totalDiscount += mPlanList.get(i).getDenomination();
                }

                // Same 10% cap as setCouponShowText; detailsBean must be present whenever plan
                // coupons are passed in.
                if (totalDiscount > detailsBean.getData().getOrder().getPayMoney() * 0.1) {
                    totalDiscount = detailsBean.getData().getOrder().getPayMoney() * 0.1;
                }

                if (couponsIds.contains(",")) {
                    couponsIds = couponsIds.substring(0, couponsIds.length() - 1);
                }
                couponIds = couponsIds;

                String infoCouponDialog = String.format("%.2f", totalDiscount);
                discountMoney = Double.parseDouble(infoCouponDialog);
                realPay = payOrderMoney - discountMoney;
                tv_money_coupon.setText("已选择" + selectSize + "张(抵扣" + infoCouponDialog + "元）");
                tv_money.setText("¥" + PriceNumberFormatUtils.getPrice2("" + realPay, true));
                tv_config_pay.setText("确认支付 ¥" + PriceNumberFormatUtils.getPrice2("" + realPay, true));
            } else {
                tv_money_coupon.setText("已选择0张(抵扣0元）");
            }
            // Written for both branches; in the plan branch realPay has already been updated, so
            // the text matches the line above.
            tv_config_pay.setText("确认支付 ¥" + PriceNumberFormatUtils.getPrice2("" + realPay, true));
        } else {
            // Older path: shows the intent's discount as a separate negative line and applies no
            // coupon logic.
            tv_money.setText("¥" + PriceNumberFormatUtils.getPrice2("" + (payOrderMoney - discountMoney), true));
            tv_money_product.setText("¥" + PriceNumberFormatUtils.getPrice2("" + payOrderMoneyPro, true));
            tv_money_service.setText("¥" + PriceNumberFormatUtils.getPrice2("" + payOrderMoneySer, true));
            tv_money_coupon.setText("-¥" + PriceNumberFormatUtils.getPrice2("" + discountMoney, true));
        }
        //代金券处理
        if (discountMoney > 0 && discountMoney < payOrderMoneyCouAll) {//提示支付金额
            // Shown when the discount is positive but below the face amount payOrderMoneyCouAll.
            // For example, coupons worth 100 that deduct only 30 trigger it, while a discount of
            // 0, or 100 and above, does not. It uses discountMoney after any plan recomputation.
            showHintDialog();
        }

        //优惠券 bottomSelectPopup
        initBottomSelectPopup();
        //代金券初始化
        initDiscountPopup();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume after the first one counts as a return from an outside payment app.
        if (isPayCallBack) {
            //回调
            if (payTypeNew != 1 && payTypeNew != 3) {
                // Not reached after startWxpay or startUnionpay has set payTypeNew to 1 or 3.
                querySandOrderStatus();
            }
        }

        // The first resume only arms the flag, so the screen does not query status right after
        // onCreate.
        if (!isPayCallBack) {
            isPayCallBack = true;
        }
    }

    /**
     * 采购单支付最终查询结果
     */
    private void querySandOrderStatus() {
        // Queries only on the new path and only after sandPay has stored both ids, so tapping back
        // from an unpaid screen sends nothing.
        if (!isUseNewPay) {
            return;
        }
        if (TextUtils.isEmpty(mer_order_no) || TextUtils.isEmpty(mer_no)) {
            return;
        }
        // The merchant order number and merchant number go out under the keys orderNum and mid.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNum", mer_order_no);
        map.put("mid", mer_no);
        presenter.querySandOrderStatus(map);
    }

    private void initBottomSelectPopup() {
        // The popup keeps the handler so it can post confirm, cache and paging messages back to
        // this activity.
        bottomSelectPopup = new BottomCouponsPopup(this, mCouponsList, handler);
        // Touching outside does not dismiss the popup, and the keyboard does not move it.
        bottomSelectPopupView = (new XPopup.Builder(this))
                .moveUpToKeyboard(false)
                .dismissOnTouchOutside(false)
                .asCustom(bottomSelectPopup);
    }

    private void initDiscountPopup() {
        // Built the same way as the type 0 popup; the view returned by asCustom is not kept, and
        // the popup is later shown through mBottomDiscountPopup.show().
        mBottomDiscountPopup = new BottomDiscountPopup(this, mDiscountList, handler);
        (new XPopup.Builder(this))
                .moveUpToKeyboard(false)
                .dismissOnTouchOutside(false)
                .asCustom(mBottomDiscountPopup);
    }

    private void showPopup() {
        //radio_d 代金券 radio_y 优惠券
        int type = radioGroup.getCheckedRadioButtonId() == R.id.radio_d ? 0 : 1;
        // A vipType of 1 blocks both types with an upgrade toast. An exception while reading it is
        // ignored, and the checks below continue.
        try {
            if (SpUtils.getInstance(this).getVipType() == 1) {
                if (type == 0) {
                    ToastUtil.showToast("升级成为缴费会员，享受代金券抵扣");
                } else if (type == 1) {
                    ToastUtil.showToast("升级成为缴费会员，享受优惠券抵扣");
                }
                return;
            }
        } catch (Exception e) {

        }

        // The checks run in order: member level, coupon permission, service order, then minimum
        // amount; the first one that fails shows its toast and stops.
        if (canUseCoupon != 1 && type == 0) {
            ToastUtil.showToast("APP暂不支持使用代金券，如需使用请前往PC端");
            return;
        }

        if (canUseCoupon != 1 && type == 1) {
            ToastUtil.showToast("APP暂不支持使用优惠券，如需使用请前往PC端");
            return;
        }
        if (isServiceOrder && type == 0) {
            ToastUtil.showToast("服务订单不支持代金券抵扣");
            return;
        }

        if (isServiceOrder && type == 1) {
            ToastUtil.showToast("服务订单不支持优惠券抵扣");
            return;
        }

        // Orders below 0.1 are blocked; a payOrderMoney of 0.05, for example, never opens a popup.
        if (payOrderMoney < 0.1) {
            if (type == 0) {
                ToastUtil.showToast("订单金额小于0.1元，无法使用代金券");
            } else {
                ToastUtil.showToast("订单金额小于0.1元，无法使用优惠券");
            }

            return;
        }
        // Type 0 restores the cached list and page without a request; a cache saved on page 3
        // reopens at page 3. Without a cache, the first page of 50 records is requested instead.
        if (type == 0) {
            if (cacheMap.get(map_key_cache_data) != null) {
                List<DiscountCouponsResult.DiscountCouponsBean> list = (List<DiscountCouponsResult.DiscountCouponsBean>) cacheMap.get(map_key_cache_data);
                if (list.size() > 0) {
                    mCouponsList.clear();
                    mCouponsList.addAll(list);
                    if (bottomSelectPopup != null) {
                        // Skips a popup that is already showing, so its current list and page are
                        // left alone.
                        if (!bottomSelectPopup.isShow()) {
                            bottomSelectPopup.setOrderTotalMoney(detailsBean.getData().getOrder().getPayMoney());
                            bottomSelectPopup.setCurrentPage((int) cacheMap.get(map_key_cache_currentPage));
                            bottomSelectPopup.show();
                        }
                    }
                } else {
                    presenter.getDiscountCouponsByIds2(orderId, idsStr, 1, 50);
                }
            } else {
                presenter.getDiscountCouponsByIds2(orderId, idsStr, 1, 50);
            }
        } else {
            // Type 1 follows the same cache rule with mDiscountCacheMap, and requests through
            // getDiscountByIds2.
            if (mDiscountCacheMap.get(map_key_cache_data) != null) {
                List<DiscountCouponsResult.DiscountCouponsBean> list = (List<DiscountCouponsResult.DiscountCouponsBean>) mDiscountCacheMap.get(map_key_cache_data);
                if (list.size() > 0) {
                    mDiscountList.clear();
                    mDiscountList.addAll(list);
                    if (mBottomDiscountPopup != null) {
                        if (!mBottomDiscountPopup.isShow()) {
                            mBottomDiscountPopup.setOrderTotalMoney(detailsBean.getData().getOrder().getPayMoney());
                            mBottomDiscountPopup.setCurrentPage((int) mDiscountCacheMap.get(map_key_cache_currentPage));
                            mBottomDiscountPopup.show();
                        }
                    }
                } else {
                    getDiscountByIds2(orderId, idsStr, 1, 50);
                }
            } else {
                getDiscountByIds2(orderId, idsStr, 1, 50);
            }
        }
    }

    /*
     *提示支付金额
     */
    private void showHintDialog() {
        // Tells the user how much of the coupons' face value this order can use. The first button
        // only dismisses the dialog; the second also closes this screen, so payment does not go
        // ahead.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_pay_hint)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tv_dialog = holder.getView(R.id.tv_login_dialog_content);
                        TextView tv_goto_login = holder.getView(R.id.tv_goto_login);
                        TextView tv_cancel_login = holder.getView(R.id.tv_cancel_login);
                        // The first figure is the coupons' face amount, payOrderMoneyCouAll; the
                        // second is the discountMoney actually deducted.
                        tv_dialog.setText("已选择代金券面额" + PriceNumberFormatUtils.getPrice2("" + String.valueOf(payOrderMoneyCouAll), true) + "元，当前订单仅抵扣了" + PriceNumberFormatUtils.getPrice2("" + String.valueOf(discountMoney), true) + "元，剩余券额将不设找零，是否继续使用？");
                        tv_goto_login.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tv_cancel_login.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }
                })
                .setShowBottom(false)
                .show(getSupportFragmentManager());
    }

    /*
  账户信息
   */
    private void getAccountInfo() {
        // Requires Constant.accountResult to be loaded, because the store id is read from it
        // without a check.
        presenter.getAccountUserInfo(Constant.accountResult.getData().getStore().getId());
    }


    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onToLogin() {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public PaySelectPresenter createPresenter() {
        return new PaySelectPresenter(this);
    }

    private void initView() {
        // Type 0 is set before the listener is added, so the startup default clears no list and
        // shows no toast.
        if (!isServiceOrder) {
            radioGroup.check(R.id.radio_d);
        }
        // After setup, every type change goes through setVoucherText.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_d:
                        setVoucherText(0);
                        break;
                    case R.id.radio_y:
                        setVoucherText(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Switching type clears the other type's list and cache, then recomputes with the new type's
     * total method. A service order that picks type 0 gets a toast and is switched back to
     * radio_y, which fires the listener again with type 1.
     */
    private void setVoucherText(int type) {

        if (isServiceOrder && type == 0) {
            ToastUtil.showToast("服务订单不支持代金券抵扣");
            radioGroup.check(R.id.radio_y);
            return;
        }

        if (type == 0) {
            // Choosing type 0 drops the type 1 selection and its cache, then totals from
            // mCouponsList or, if that is empty, the plan coupons.
            mDiscountList.clear();
            mDiscountCacheMap.clear();
            tv_voucher_name.setText("代金券");
            setCouponShowText();
        } else {
            // Choosing type 1 drops the type 0 selection and its cache, so returning to type 0
            // totals from the plan coupons until the popup is reopened.
            mCouponsList.clear();
            cacheMap.clear();
            tv_voucher_name.setText("优惠券");
            setDiscountShowText();
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_pay_select;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Single click target for the binder; it branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_voucher:
                showPopup();
                break;
            case R.id.iv_finish_pay:
                finish();
                break;
            // Each payment row sets payType and leaves exactly one of the four icons showing the
            // selected drawable.
            case R.id.rl_pay_quick://快捷支付
                payType = 1;
                iv_pay_quick.setImageResource(R.drawable.pay_selected);
                iv_pay_wx.setImageResource(R.drawable.pay_unselected);
                iv_pay_ali.setImageResource(R.drawable.pay_unselected);
                iv_pay_balance.setImageResource(R.drawable.pay_unselected);
                break;
            case R.id.rl_pay_wx://微信支付
                payType = 2;
                iv_pay_quick.setImageResource(R.drawable.pay_unselected);
                iv_pay_wx.setImageResource(R.drawable.pay_selected);
                iv_pay_ali.setImageResource(R.drawable.pay_unselected);
                iv_pay_balance.setImageResource(R.drawable.pay_unselected);
                break;
            case R.id.rl_pay_ali://支付宝支付
                payType = 3;
                iv_pay_quick.setImageResource(R.drawable.pay_unselected);
                iv_pay_wx.setImageResource(R.drawable.pay_unselected);
                iv_pay_ali.setImageResource(R.drawable.pay_selected);
                iv_pay_balance.setImageResource(R.drawable.pay_unselected);
                break;
            case R.id.rl_pay_balance://余额支付
                payType = 4;
                iv_pay_quick.setImageResource(R.drawable.pay_unselected);
                iv_pay_wx.setImageResource(R.drawable.pay_unselected);
                iv_pay_ali.setImageResource(R.drawable.pay_unselected);
                iv_pay_balance.setImageResource(R.drawable.pay_selected);
                break;
            //支付
            case R.id.tv_config_pay:
                // The new path ignores payType and sends the order id with the current discount
                // and coupon ids, returning before the older switch runs.
                if (isUseNewPay) {
                    presenter.submitOrderPayNew(orderId, discountMoney, couponIds);
                    return;
                }
                switch (payType) {
                    case 1://快捷支付
                        // Disabled until payMemberSuccuss or onActivityResult enables it again,
                        // which stops repeat submissions while a charge is pending.
                        tv_config_pay.setClickable(false);
                        presenter.submitOrderPay(discountMoney, couponIds, CHANNEL_UPACP, orderId);
                        break;
                    case 2://微信支付
                        tv_config_pay.setClickable(false);
                        presenter.submitOrderPay(discountMoney, couponIds, CHANNEL_WECHAT, orderId);
                        break;
                    case 3://支付宝
                        tv_config_pay.setClickable(false);
                        presenter.submitOrderPay(discountMoney, couponIds, CHANNEL_ALIPAY, orderId);
                        break;
                    case 4://余额支付
                        // An error code of "1" from the account lookup means no payment account
                        // exists, so only a notice is shown.
                        if (accountBean.getErrorCode().equals("1")) {
                            TipDialogUtils.init(this, getSupportFragmentManager())
                                    .setTitle("提示", true)
                                    .setContest("您尚未开通支付账户，请先前往后台开通！")
                                    .setBottomtest("确定")
                                    .setShowBottom(true)
                                    .setShowChoiceBtn(false)
                                    .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                                        @Override
                                        public void bottomListen(BaseNiceDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show(true);
                            return;
                        }
                        //判断余额是否充足
                        if (accountBean.getData().getAvailableBalance() < payOrderMoney) {
                            // Reached when the available balance is below payOrderMoney, the total
                            // before discount. A balance of 80 against a total of 100 is blocked
                            // even with 30 of coupons applied.
                            TipDialogUtils.init(this, getSupportFragmentManager())
                                    .setTitle("提示", true)
                                    .setContest("余额不足，请先前往后台充值！")
                                    .setBottomtest("确定")
                                    .setShowBottom(true)
                                    .setShowChoiceBtn(false)
                                    .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                                        @Override
                                        public void bottomListen(BaseNiceDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show(true);
                            return;
                        }
                        //获取输入验证码
                        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_pay_order_balance, null);
                        // The dialog collects the SMS code for a balance payment; its width is the
                        // screen width minus 156 px, so 1080 becomes 924.
                        Dialog dialog = new AlertDialog.Builder(this).setView(view1).create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        Window window = dialog.getWindow();// 得到对话框
                        window.setGravity(Gravity.CENTER);
                        Display d = window.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
                        p.width = d.getWidth() - 156; // 宽度设置为屏幕宽度减去156像素
                        window.setAttributes(p);
                        // Kept in fields so vailPayCodeSuccuss can run the countdown on the
                        // get-code button.
                        tv_pay_order_phone = view1.findViewById(R.id.tv_pay_order_phone);
                        tv_pay_order_bank_get_code = view1.findViewById(R.id.tv_pay_order_bank_get_code);
                        et_pay_order_bank_code = view1.findViewById(R.id.et_pay_order_bank_code);
                        tv_pay_order_bank_submit = view1.findViewById(R.id.tv_pay_order_bank_submit);
                        tv_pay_order_bank_submit.setBackgroundResource(R.drawable.background_grays_dialog);
                        tv_pay_order_bank_get_code.setBackgroundResource(R.drawable.background_green_dialog_right);
                        tv_pay_order_bank_get_code.setClickable(true);
                        // A jobType of 999 uses the logged-in worker's mobile; otherwise the
                        // intent's mobile is used. The SMS request below follows the same rule.
                        tv_pay_order_phone.setText(Constant.accountResult.getData().getWorker().getJobType() == 999 ? Constant.accountResult.getData().getWorker().getMobile() : mobile);
                        tv_pay_order_bank_get_code.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cleared before each request, so the code cannot be submitted
                                // until this send succeeds.
                                hasGetSMSCode = false;
                                //获取验证码
                                presenter.balancePayCode(Constant.accountResult.getData().getWorker().getJobType() == 999 ? Constant.accountResult.getData().getWorker().getMobile() : mobile);
                            }
                        });
                        et_pay_order_bank_code.addTextChangedListener(new TextWatcher() {//验证码输入框变化
                            @Override
                            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                                // The submit button is highlighted once six or more characters are
                                // typed (length above 5).
                                if (sequence != null && sequence.length() > 5) {
                                    tv_pay_order_bank_submit.setBackgroundResource(R.drawable.withdraw_button_selector);
                                } else {
                                    tv_pay_order_bank_submit.setBackgroundResource(R.drawable.background_grays_dialog);

                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                            }
                        });
                        tv_pay_order_bank_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checks in order: empty, then exactly six characters after
                                // trimming, then a code sent within the last 60 seconds.
                                String code = et_pay_order_bank_code.getText().toString().trim();
                                if (TextUtils.isEmpty(code)) {
                                    ToastUtil.showToast("请输入验证码!");
                                } else if (code.length() != 6) {
                                    ToastUtil.showToast("请输入6位数验证码!");
                                } else {
                                    if (!hasGetSMSCode) {
                                        ToastUtil.showToast("请先获取验证码!");
                                    } else {
                                        // Loading stays up until paySuccuss dismisses it.
                                        showLoading(PaySelectAct.this);
                                        //提交余额支付
                                        presenter.submitPay(CHANNEL_BALANCE, orderId, code);
                                    }
                                }
                            }
                        });
                        break;
                }
                break;
        }
    }

    /**
     * Maps the account reply to the balance label: null or an unknown code shows no balance, "0"
     * shows the available amount, and "1" shows that no account is open.
     */
    @Override
    public void getAccountInfoSuccuss(AccountBean accountBean) {
        this.accountBean = accountBean;
        if (this.accountBean == null) {
            tv_pay_balance.setText("余额支付(无可用余额)");
        } else if (this.accountBean.getErrorCode().equals("0")) {
            if (this.accountBean.getData() != null) {
                AccountInfo accountInfo = this.accountBean.getData();
                if (accountInfo != null) {
                    this.accountBean.setData(accountInfo);
                }
                tv_pay_balance.setText(String.format("余额支付(剩余：¥%s)", PriceNumberFormatUtils.getPrice2(this.accountBean.getData().getAvailableBalance(), true)));
            }
        } else if (this.accountBean.getErrorCode().equals("1")) {
            tv_pay_balance.setText("余额支付(未开户)");
        } else {
            tv_pay_balance.setText("余额支付(无可用余额)");
        }
    }

    /**
     * Set each time the balance dialog opens, and used by the SMS countdown and the submit
     * handler.
     */
    private TextView tv_pay_order_bank_get_code;
    private TextView tv_pay_order_phone;
    private EditText et_pay_order_bank_code;
    private TextView tv_pay_order_bank_submit;
    /**
     * True only between a successful SMS send and the end of its 60-second countdown.
     */
    private boolean hasGetSMSCode;

    @Override
    public void vailPayCodeSuccuss(Active active) {
        // Only error code "0" starts the countdown; any other reply shows the server message and
        // leaves the button clickable.
        if (active.getErrorCode().equals("0")) {
            hasGetSMSCode = true;
            ToastUtil.showToast("获取验证码成功!");
            // Counts down 60 s in 1 s ticks. Each tick disables the button and shows the seconds
            // left, so 42500 ms shows 42.
            new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_pay_order_bank_get_code.setClickable(false);
                    tv_pay_order_bank_get_code.setBackgroundResource(R.drawable.background_gray_dialog_right);
                    tv_pay_order_bank_get_code.setText("已发送(" + millisUntilFinished / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the code expires on this side, and the user has to
                    // request a new one.
                    hasGetSMSCode = false;
                    tv_pay_order_bank_get_code.setBackgroundResource(R.drawable.background_green_dialog_right);
                    tv_pay_order_bank_get_code.setClickable(true);
                    tv_pay_order_bank_get_code.setText("获取验证码");
                }
            }.start();
        } else {
            ToastUtil.showToast(active.getMsg());
        }
    }
//支付

    @Override
    public void paySuccuss(PaySuccussBean paySuccussBean) {
        // Dismisses the loading shown on balance submit. Error code "0" marks the order paid
        // through updatePurchaseStatus; any other code only shows the message.
        dissLoading();
        if (paySuccussBean.getErrorCode().equals("0")) {//0成功更新订单 成功后跳转成功支付
            updatePurchaseStatus();//更新订单为已支付
        } else {
            ToastUtil.showToast(paySuccussBean.getMsg());
        }
    }

    @Override
    public void payMemberSuccuss(PayMemberSuccussBean payMemberSuccussBean) {
        tv_config_pay.setClickable(true);
        // Re-enables confirm, then reads data as JSON text whose errorCode "000" means the charge
        // or cashier data was created.
        responseData = payMemberSuccussBean.getData();
        try {
            JSONObject jsonStr = new JSONObject(responseData);
            String errorCode = (String) jsonStr.opt("errorCode");
            if (errorCode.equals("000")) {
                if (isUseNewPay) {
                    // New path: body.data is converted to a map and handed to sandPay.
                    JSONObject body = (JSONObject) jsonStr.opt("body");
                    JSONObject bodyData = (JSONObject) body.opt("data");
                    if (bodyData != null) {
                        sandPay(JsonUtil.jsonToHashMap(bodyData));
                    }
                } else {
                    // Older path: the first entry of body.data.charges.data is the Ping++ charge.
                    JSONObject body = (JSONObject) jsonStr.opt("body");
                    JSONObject bodyData = (JSONObject) body.opt("data");
                    JSONObject charges = (JSONObject) bodyData.opt("charges");
                    JSONArray dataArray = (JSONArray) charges.opt("data");
                    accountData = dataArray.get(0).toString();

                    if (accountData == null) {
                        // The result argument here is not one of the known statuses, so showMsg
                        // only shows the two texts that follow it.
                        showMsg("请求出错", "请检查URL", "URL无法获取charge");
                        return;
                    }
                    Log.d("charge", accountData);

                    Pingpp.createPayment(PaySelectAct.this, accountData);
                }
            } else {
                // The server's errorMsg replaces the field only when present; an empty value falls
                // back to the fixed failure text.
                if (jsonStr.opt("errorMsg") != null)
                    errorMsg = (String) jsonStr.opt("errorMsg");

                if (StringUtil.isEmpty(errorMsg))
                    errorMsg = "支付失败";

                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void payFail(String error) {

    }

    @Override
    public void payMemberFreeSuccuss(Active active) {

    }

    private String responseData;

    @Override
    public void updateOrderStatusSuccuss(Active active) {
        // On order update, shows the server message, opens the success screen and closes this one.
        ToastUtil.showToast(active.getMsg());
        Class<?> clzz = PaySuccessActivity.class;
        BaseUtils.with(mContext).into(clzz);
        finish();
    }

    private void updatePurchaseStatus() {
        // Set before the request is sent, so the flag is already true while the order update is
        // still in flight.
        isPaySuccess = true;
        presenter.orderUpdate(orderId);
    }

    @Override
    public void getMembersInfoSuccuss(MembersInfoBean membersInfoBean) {

    }

    @Override
    public void updateOrderStatusFail(String message) {

    }

    @Override
    public void vailPayCodeFail(String message) {

    }

    @Override
    public void getUsableCouponPlanSuccuss(PlanCouponsResult result) {

    }

    @Override
    public void getDiscountCouponsByIdsSuccuss2(DiscountCouponsResult discountCouponsResult) {
        if (discountCouponsResult.getErrorCode().equals("0")) {
            List<DiscountCouponsResult.DiscountCouponsBean> dataList = new ArrayList<>();
            for (int i = 0; i < discountCouponsResult.getData().getRecords().size(); i++) {
                // Only records with useStatus 1 are kept.
                if (discountCouponsResult.getData().getRecords().get(i).getUseStatus() == 1) {//只保留可用的券
                    dataList.add(discountCouponsResult.getData().getRecords().get(i));
                }
            }

            try {
                List<DiscountCouponsResult.DiscountCouponsBean> finalList = filterData(dataList, mPlanList);
                // A popup that is already showing means this reply is a page request, so only the
                // popup's data is refreshed. Otherwise this is the first opening: plan coupons,
                // marked with isPlan 1, go first, followed by the records not already in the plan
                // list. Exceptions are printed and the popup is not shown.
                if (bottomSelectPopup != null && bottomSelectPopup.isShow()) {
                    bottomSelectPopup.setDataAndRefresh(finalList);
                } else {
                    mCouponsList.clear();
                    for (int i = 0; i < mPlanList.size(); i++) {
                        mPlanList.get(i).setIsPlan(1);
                    }
                    mCouponsList.addAll(mPlanList);
                    mCouponsList.addAll(finalList);
                    bottomSelectPopup.setOrderTotalMoney(detailsBean.getData().getOrder().getPayMoney());
                    bottomSelectPopup.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(discountCouponsResult.getMsg());
        }
    }

    @Override
    public void getDiscountByIdsSuccuss(DiscountCouponsResult discountCouponsResult) {
        if (discountCouponsResult.getErrorCode().equals("0")) {
            List<DiscountCouponsResult.DiscountCouponsBean> dataList = new ArrayList<>();
            for (int i = 0; i < discountCouponsResult.getData().getRecords().size(); i++) {
                if (discountCouponsResult.getData().getRecords().get(i).getUseStatus() == 1) {//只保留可用的券
                    dataList.add(discountCouponsResult.getData().getRecords().get(i));
                }
            }

            try {
                // A new empty plan list is used here, so filterData returns every usable record
                // and no plan entries are placed ahead of them.
                List<DiscountCouponsResult.DiscountCouponsBean> mPlanList = new ArrayList<>();

                List<DiscountCouponsResult.DiscountCouponsBean> finalList = filterData(dataList, mPlanList);
                if (mBottomDiscountPopup != null && mBottomDiscountPopup.isShow()) {
                    mBottomDiscountPopup.setDataAndRefresh(finalList);
                } else {
                    mDiscountList.clear();
                    for (int i = 0; i < mPlanList.size(); i++) {
                        mPlanList.get(i).setIsPlan(1);
                    }
                    if (mPlanList.size() > 0) {
                        mDiscountList.addAll(mPlanList);
                    }
                    mDiscountList.addAll(finalList);
                    mBottomDiscountPopup.setOrderTotalMoney(detailsBean.getData().getOrder().getPayMoney());
                    mBottomDiscountPopup.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(discountCouponsResult.getMsg());
        }
    }

    /**
     * 过滤数据
     *
     * @param dataList 数据源
     * @param planList 过滤数据源
     */
    private List<DiscountCouponsResult.DiscountCouponsBean> filterData(List<DiscountCouponsResult.DiscountCouponsBean> dataList, List<DiscountCouponsResult.DiscountCouponsBean> planList) {
        List<DiscountCouponsResult.DiscountCouponsBean> finalList = new ArrayList<>();
        // With no plan coupons the result is a plain copy of dataList.
        if (planList == null || planList.size() == 0) {
            finalList.addAll(dataList);
            return finalList;
        }
        finalList.addAll(dataList);
        // Removes each record whose id matches a plan coupon id; stepping i back after a removal
        // keeps the next element from being skipped. Example: data [A, B, C] with plan [B]. B is
        // removed at i = 1, i returns to 0, the loop moves to i = 1, now C, and the result is [A,
        // C]. Repeated copies of B are all removed.
        for (int i = 0; i < finalList.size(); i++) {
            for (int j = 0; j < planList.size(); j++) {
                if (finalList.get(i).getId().equals(planList.get(j).getId())) {
                    finalList.remove(i);
                    i--;
                    break;
                }
            }
        }

        return finalList;
    }

    @Override
    public void getSandorderStatus(SandOrderBean sandOrderBean) {
        // Nested reply: the outer errorCode is "0", its data is JSON text with errorCode "000",
        // and body.data is JSON text holding orderStatus.
        if (sandOrderBean.getErrorCode().equals("0")) {
            try {
                String data = sandOrderBean.getData();
                JSONObject jsonStr = new JSONObject(data);
                String errorCode = (String) jsonStr.opt("errorCode");
                if (errorCode.equals("000")) {
                    JSONObject body = jsonStr.optJSONObject("body");
                    String data1 = body.optString("data");
                    Map<String, Object> dataMap = JsonUtil.parseJsonToMap(data1);
                    String orderStatus = (String) dataMap.get("orderStatus");
                    // Only "00" counts as paid; any other status leaves the screen unchanged so a
                    // later resume can query again.
                    if ("00".equals(orderStatus)) {//订单已支付
                        if (myHandle != null) {
                            myHandle.sendEmptyMessage(MSG_SHOW_PAY_SUCCESS_RESULT);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /*
   显示支付成功结果的dialog，确认后关闭当前页面
    */
    private void showPaySuccessDialog() {
        // Closing the dialog also closes this screen.
        DialogUtils.showDialog(PaySelectAct.this, "温馨提示", "该订单已付款成功", "好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }
        });
    }

    /*
     显示支付结果的通用dialog
      */
    private void showPayResultDialog(String message, boolean isPaySuccess) {
        // Closes the screen only after success; after a failure or cancel the screen stays open so
        // the user can retry.
        DialogUtils.showDialog(PaySelectAct.this, "温馨提示", message, "好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isPaySuccess) {
                    finish();
                }
            }
        });
    }

    /**
     * These codes are read by myHandle, a separate handler from the popups' handler, so they do
     * not clash with its 10 to 13 codes; codes 20 and 21 are handled the same way.
     */
    private static final int MSG_SHOW_PAY_SUCCESS_RESULT = 20;
    private static final int MSG_SHOW_PAY_SUCCESS_EXTRA_INFO = 21;

    private class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Dismissed first, so every message ends any loading that is still showing.
            dissLoading();
            switch (msg.what) {
                case 10:
                    if (accountData == null) {
                        showMsg("请求出错", "请检查URL", "URL无法获取charge");
                        return;
                    }
                    Log.d("charge", accountData);

                    Pingpp.createPayment(PaySelectAct.this, accountData);
                    break;
                case 11:
                    if (StringUtil.isEmpty(errorMsg))
                        errorMsg = "支付失败";

                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    break;
                case MSG_SHOW_PAY_SUCCESS_RESULT:
                case MSG_SHOW_PAY_SUCCESS_EXTRA_INFO:
                    // Posts one of two EventCenter codes depending on whether this is a service
                    // order, then shows the dialog that closes the screen.
                    if (isServiceOrder) {
                        EventBus.getDefault().post(new EventCenter(1284));
                    } else {
                        EventBus.getDefault().post(new EventCenter(1282));
                    }
                    showPaySuccessDialog();
                    break;
                // Codes 0 to 2 set the balance label in the same way getAccountInfoSuccuss does.
                case 0://余额支付
                    tv_pay_balance.setText(String.format("余额支付(剩余：¥%s)", PriceNumberFormatUtils.getPrice2(accountBean.getData().getAvailable_balance(), true)));
                    break;
                case 1:
                    tv_pay_balance.setText("余额支付(无可用余额)");
                    break;
                case 2:
                    tv_pay_balance.setText("余额支付(未开户)");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 支付结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  成功失败状态
     * @param data        传递数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Older path: only a Ping++ result with RESULT_OK is passed to showMsg, and the confirm
        // button is enabled again in every case.
        if (!isUseNewPay) {
            tv_config_pay.setClickable(true);
            if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
                if (resultCode == RESULT_OK) {
                    String result = data.getExtras().getString("pay_result");
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
                    showMsg(result, errorMsg, extraMsg);
                }
            }
        } else {
            // A cancelled result with any request code other than 10, when no app handles the
            // Alipay URI, shows an install prompt and stops.
            if (requestCode != 10 && resultCode == RESULT_CANCELED) {
                if (!checkAliPayInstalled(this)) {
                    Toast.makeText(this, "请安装支付宝客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Only OK results that carry data go on to the request-code switch.
            if (resultCode == RESULT_OK) {
                Log.i(TAG, "requestCode:" + requestCode);
            } else {
                return;
            }
            if (data == null) {
                return;
            }
            switch (requestCode) {
                // A non-empty tokenId opens the WeChat mini program, provided WeChat is installed;
                // otherwise a non-empty tradeNo starts UnionPay. With neither, nothing happens.
                case 100://收银台返回订单信息，拉起微信或银联
                    OrderInfo backOrderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
                    if (backOrderInfo != null) {
                        if (!TextUtils.isEmpty(backOrderInfo.getTokenId())) {
                            // The client is created with an empty app id only to check whether
                            // WeChat is installed.
                            if (!WXAPIFactory.createWXAPI(this, "").isWXAppInstalled()) {
                                Toast.makeText(this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            startWxpay(this, backOrderInfo);
                        } else if (!TextUtils.isEmpty(backOrderInfo.getTradeNo())) {
                            startUnionpay(this, backOrderInfo.getTradeNo());
                        }
                    }
                    break;
                case 10://支付结果
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String status = bundle.getString("pay_result");
                    Log.i(TAG, "result:" + status);
                    if (status != null) {
                        // pay_result is compared ignoring case; values other than success, fail
                        // and cancel are ignored.
                        if (status.equalsIgnoreCase("success")) {
                            //支付成功，通知刷新订单并提示结果
                            try {
                                showLoading(PaySelectAct.this);
                                Thread.sleep(1000);
                                dissLoading();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (isServiceOrder) {
                                EventBus.getDefault().post(new EventCenter(1284));
                            } else {
                                EventBus.getDefault().post(new EventCenter(1282));
                            }
                            showPayResultDialog("该订单已付款成功", true);
                        } else if (status.equalsIgnoreCase("fail")) {
                            showPayResultDialog("支付失败", false);
                        } else if (status.equalsIgnoreCase("cancel")) {
                            showPayResultDialog("用户取消支付", false);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 处理charge
     *
     * @param result
     * @param errorMsg
     * @param extraMsg
     */
    public void showMsg(String result, String errorMsg, String extraMsg) {
        // Maps the result text to an index; a null result is not handled, because a switch on a
        // null string throws.
        int breSucInd;
        switch (result) {
            case "success":
                breSucInd = 0;
                break;
            case "fail":
                breSucInd = 1;
                break;
            case "cancel":
                breSucInd = 2;
                break;
            case "invalid":
                breSucInd = 3;
                break;
            default:
                breSucInd = -1;
                break;
        }
        switch (breSucInd) {
            // Success marks the order paid and shows no dialog. Fail, cancel and invalid replace
            // errorMsg with fixed text, and unknown results keep the passed one.
            case 0:
                updatePurchaseStatus();
                return;
            case 1:
                errorMsg = "支付失败";
                break;
            case 2:
                errorMsg = "用户取消支付";
                break;
            case 3:
                errorMsg = "付款插件未安装";
                break;
        }
        // Each non-empty part is prefixed with a newline: "cancel" with extraMsg "x" gives
        // "\n用户取消支付\nx".
        String str = "";
        if (errorMsg != null && errorMsg.length() != 0) {
            str += "\n" + errorMsg;
        }
        if (extraMsg != null && extraMsg.length() != 0) {
            str += "\n" + extraMsg;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setTitle("提示");
        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 以POST方式提交JSON并返回响应内容
     *
     * @param url  请求地址
     * @param json 请求内容
     * @return 响应码为200时返回响应内容，否则返回null
     * @throws IOException
     */
    private static String postJson(String url, String json) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(8 * 1000);
        conn.setReadTimeout(8 * 1000);

        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setDoOutput(true);
        conn.setDoInput(true);
        OutputStream out = conn.getOutputStream();
        out.write(json.getBytes());
        int status = conn.getResponseCode();
        if (status == 200) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
            String res = "";
            String s_temp = "";
            while ((s_temp = reader.readLine()) != null) {// 判断一次读取到的数据是否为空，如果为空，说明数据读取完成了
                res += s_temp;
            }
            return res;
        } else {
            return null;
        }
    }

    class PaymentRequest {
        String channel;
        double amount;
        boolean livemode;

        public PaymentRequest(String channel, double amount) {
            this.channel = channel;
            this.amount = amount;
            livemode = LIVEMODE;
        }
    }

    /**
     * Wrapper used by handler code 100 for type 0 paging.
     */
    public void getDiscountCouponsByIds2(String orderId, String ids, int currentPage, int pageSize) {
        presenter.getDiscountCouponsByIds2(orderId, ids, currentPage, pageSize);
    }

    /**
     * Wrapper used by showPopup and handler code 101; it calls the presenter's getDiscountByIds.
     */
    public void getDiscountByIds2(String orderId, String ids, int currentPage, int pageSize) {
        presenter.getDiscountByIds(orderId, ids, currentPage, pageSize);
    }

    private void sandPay(Map dataMap) {
        // A null or empty map ends here with a failure toast, and the cashier is not started.
        if (dataMap == null || dataMap.size() == 0) {
            ToastUtil.showToast("支付失败");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // Stored before the request is built, so a later resume can query this order's status.
            mer_order_no = (String) dataMap.get("mer_order_no");
            mer_no = (String) dataMap.get("mer_no");
            // Copies the listed keys into the request. A key missing from dataMap puts null, and
            // JSONObject drops that key instead of writing it.
            json.put("version", dataMap.get("version"));
            json.put("sign_type", dataMap.get("sign_type"));
            json.put("mer_no", dataMap.get("mer_no"));
            json.put("mer_key", dataMap.get("mer_key"));
            json.put("mer_order_no", dataMap.get("mer_order_no"));
            json.put("create_time", dataMap.get("create_time"));
            json.put("expire_time", dataMap.get("expire_time"));
            json.put("order_amt", dataMap.get("order_amt"));
            json.put("notify_url", dataMap.get("notify_url"));
            json.put("return_url", dataMap.get("return_url"));
            NetworkUtils.getLocalIpAddress(this);
            json.put("create_ip", dataMap.get("create_ip"));
            json.put("goods_name", dataMap.get("goods_name"));
            json.put("store_id", dataMap.get("store_id"));
            json.put("product_code", dataMap.get("product_code"));
            json.put("clear_cycle", dataMap.get("clear_cycle"));
            JSONObject object = new JSONObject();
            // pay_extra arrives as JSON text; it is parsed, rebuilt from seven keys and stored
            // back as text, not as a nested object.
            Map extraMap = JsonUtil.parseJsonToMap((String) dataMap.get("pay_extra"));
            object.put("mer_app_id", extraMap.get("mer_app_id"));
            object.put("openid", extraMap.get("openid"));
            object.put("buyer_id", extraMap.get("buyer_id"));
            object.put("wx_app_id", extraMap.get("wx_app_id"));
            object.put("gh_ori_id", extraMap.get("gh_ori_id"));
            object.put("path_url", extraMap.get("path_url"));
            object.put("miniProgramType", extraMap.get("miniProgramType"));
            json.put("pay_extra", object.toString());
            json.put("accsplit_flag", dataMap.get("accsplit_flag"));
            json.put("jump_scheme", dataMap.get("jump_scheme"));
            json.put("activity_no", dataMap.get("activity_no"));
            json.put("benefit_amount", dataMap.get("benefit_amount"));
            json.put("sign", dataMap.get("sign"));
        } catch (Exception e) {
            e.getStackTrace();
        }
        // Starts the cashier with whatever JSON was built, including when building stopped partway
        // through an exception.
        PayUtil.CashierPay(PaySelectAct.this, json.toString());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs the payCode query parameter from the incoming URI; nothing else reads it.
        Uri uri = intent.getData();
        if (uri != null) {
            String payCode = uri.getQueryParameter("payCode");
            Log.e(TAG, "payCode:" + payCode);
        }
    }

    public void startWxpay(Context content, OrderInfo Orderinfo) {
        // Setting 1 makes onResume skip the status query after returning from the mini program.
        payTypeNew = 1;
        String appId = Orderinfo.getWxAppId();
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(content, appId);
        api.registerApp(appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = Orderinfo.getGhOriId(); // 填小程序原id
        // The path is pathUrl followed by "token_id=" and the token, so "pages/pay?" and "t1" give
        // "pages/pay?token_id=t1".
        req.path = Orderinfo.getPathUrl() + "token_id=" + Orderinfo.getTokenId();
        // miniProgramType must be numeric text, because Integer.parseInt throws
        // NumberFormatException otherwise.
        req.miniprogramType = Integer.parseInt(Orderinfo.getMiniProgramType());// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 银联支付
     */
    public void startUnionpay(Context content, String trade_no) {
        // Setting 3 makes onResume skip the status query; the trade number is passed straight to
        // UPPayAssistEx.startPay.
        payTypeNew = 3;
        UPPayAssistEx.startPay(content, null, null, trade_no, "00");
    }

    public boolean checkAliPayInstalled(Context context) {
        // Returns true when any installed activity can handle the alipays URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean isInstall = componentName != null;
        return isInstall;
    }
}
