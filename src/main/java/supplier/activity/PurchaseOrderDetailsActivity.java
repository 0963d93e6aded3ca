/*
 * Shows one purchase order loaded by PurchaseOrderDetailsPresenter. getDetailsSuccuss fills the
 * text views, picks from the order status which rows and the bottom bar are visible, and refills
 * the goods shown by goodsAdapter. The same load runs on create, on pull-to-refresh, after a
 * successful cancel, and on two event codes. detailsBean keeps the last good answer; the pay tap
 * hands it to PaySelectAct, along with values from its order and the goods' material ids. Every
 * load answer, good or failed, ends the pull-refresh animation.
 */
package supplier.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.order.PaySelectAct;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.ClipDataUtils;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import com.base.library.Event.EventCenter;
import com.base.library.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import supplier.bean.PurchaseOrderDetailsPerfectBean;
import supplier.presenter.PurchaseOrderDetailsPresenter;
import supplier.view.IPurchaseOrderDetailsView;

/**
 * A purchase order (extra "orderId"): its state, address, goods and amounts. An unpaid order can be cancelled or
 * paid (PaySelectAct); it reloads when a payment is reported (events 1282/1284) or on pull.
 */
public class PurchaseOrderDetailsActivity extends SimpleMvpActivity<IPurchaseOrderDetailsView, PurchaseOrderDetailsPresenter>
        implements IPurchaseOrderDetailsView {
    /**
     * Indexed directly by the order status, so a status outside 0–4 throws instead of showing a
     * text.
     */
    private static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消"};
    ImageView ivFinishPurchaseOrderDetails;
    TextView tvOrderDetailsOrderNumber, tv_order_details_delivery_time, tv_order_details_failure_time,
            tvOrderDetailsOrderStatus, tvOrderDetailsOrderRemarks, tvOrderDetailsOrderTime,
            tvOrderDetailsBuyingUnit, tv_order_details_buying_man, tv_order_details_gys,
            tvOrderDetailsConsignee, tvOrderDetailsOrderPhone, tv_order_details_order_call,
            tvOrderDetailsOrderAddress, tvPurchaseOrderDetailsContactBuyers, tvPurchaseOrderDetailsCallUp,
            tvPurchaseOrderDetailsSellerCallUp, tvOrderDetailsOrderMoneyName, tvOrderDetailsOrderMoney,
            tvOrderDetailsMoney1, tvOrderDetailsMoney, tv_order_details_order_money_remark,
            tv_order_details_order_money_materials, tv_order_details_order_money_service,
            tv_order_details_order_money_coupons, tv_order_details_order_money_tradservice,
            tv_order_details_money_remark, tvOrderDetailsOrderPayType, tvOrderDetailsOrderPayTime,
            tvPurchaseOrderDetailsAddSpreadProduct, tv_purchase_order_details_modify_money,
            tvPurchaseOrderDetailsAddMaterils, tvPurchaseOrderDetailsUpdateServiceMoney,
            tvPurchaseOrderDetailsCancleOrder, tv_purchase_order_details_redo_order,
            tvPurchaseOrderDetailsConfirmOrder, tv_purchase_order_details_delivery_delay, tv_hint,
            tvPurchaseOrderDetailsContactSeller, tv_order_details_serviceRemarks,
            tv_order_details_order_money_pay, tv_order_details_cancle_reason, tv_order_details_cancle_time,
            tv_order_details_delivery_1, tv_order_details_delivery_2, tv_order_details_delivery_3;
    LinearLayout ll_order_details_failure_time, ll_order_details_money1,
            ll_order_details_order_money_tradservice, llOrderDetailsOrderPayTime, llPurchaseOrderDetailsBottom,
            ll_cancle_reason, ll_cancle_time, ll_order_details_delivery_1, ll_order_details_delivery_2,
            ll_order_details_delivery_3, ll_order_money_coupons, ll_order_money_pay;
    RecyclerView recyclerPurchaseOrderDetailsGoods, recyclerPurchaseOrderDetailsChajiaGoods;
    RelativeLayout rlPurchaseOrderDetailsChajia, tv_purchase_order_details_cancle_order_rl,
            tv_purchase_order_details_redo_order_rl, rl_copy1, rl_copy2;
    ScrollView svPurchaseOrderDetails;
    SmartRefreshLayout refresh;

    private String orderId;
    /**
     * Null until the first load with errorCode "0", and the pay tap does nothing while it is null.
     */
    private PurchaseOrderDetailsPerfectBean detailsBean;
    /**
     * Cleared and refilled in place on each good load; toPay builds its material id list from it.
     */
    private final List<PurchaseOrderDetailsPerfectBean.GoodsBean> goods = new ArrayList<>();
    private SingleReAdpt<PurchaseOrderDetailsPerfectBean.GoodsBean> goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each row shows name, spec, and unit price times count. Price 12.5 with num 3 gives "¥" +
        // getPrice2(12.5, true) + " × 3".
        goodsAdapter = new SingleReAdpt<PurchaseOrderDetailsPerfectBean.GoodsBean>(this, goods, R.layout.item_purchase_order_goods) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, PurchaseOrderDetailsPerfectBean.GoodsBean item) {
                ((TextView) holder.getView(R.id.tv_goods_name)).setText(item.getName());
                ((TextView) holder.getView(R.id.tv_goods_spec)).setText(item.getSpec());
                ((TextView) holder.getView(R.id.tv_goods_price)).setText("¥" + PriceNumberFormatUtils.getPrice2(item.getPrice(), true) + " × " + item.getNum());
            }
        };
        recyclerPurchaseOrderDetailsGoods.setLayoutManager(new LinearLayoutManager(this));
        recyclerPurchaseOrderDetailsGoods.setAdapter(goodsAdapter);
        // Pull-to-refresh reruns the same load with the orderId read in initBefore.
        refresh.setOnRefreshListener(refreshLayout -> presenter.getDetails(orderId));
        // orderId must already be set here. It is null when the intent has no "orderId" extra, and
        // it is passed to the request as it is.
        presenter.getDetails(orderId);
    }

    @Override
    public void getDetailsSuccuss(PurchaseOrderDetailsPerfectBean bean) {
        // Ended before the code check, so an answer with an error code still stops the spinner.
        refresh.finishRefresh();
        // On a code other than "0", the screen and detailsBean keep the previous order.
        if (!"0".equals(bean.getErrorCode())) {
            ToastUtil.showToast(bean.getMsg());
            return;
        }
        detailsBean = bean;
        // getData() and its order are read without a null check, so an answer with code "0" must
        // carry both.
        PurchaseOrderDetailsPerfectBean.OrderBean order = bean.getData().getOrder();
        tvOrderDetailsOrderStatus.setText(STATUS[order.getStatus()]);
        tvOrderDetailsConsignee.setText(order.getConsignee());
        tvOrderDetailsOrderPhone.setText(order.getMobile());
        tvOrderDetailsOrderAddress.setText(order.getAddress());
        tvOrderDetailsBuyingUnit.setText(order.getStoreName());
        tv_order_details_buying_man.setText(order.getBuyerName());
        tv_order_details_gys.setText(order.getMerchantName());
        // The order total shows payMoney before the coupon; the paid row below subtracts the
        // coupon.
        tvOrderDetailsOrderMoney.setText(money(order.getPayMoney()));
        tv_order_details_order_money_materials.setText(money(order.getMaterialsMoney()));
        tv_order_details_order_money_service.setText(money(order.getServiceMoney()));
        tv_order_details_order_money_coupons.setText("-" + money(order.getCouponMoney()));
        // The coupon row shows only when couponMoney is above zero.
        ll_order_money_coupons.setVisibility(order.getCouponMoney() > 0 ? View.VISIBLE : View.GONE);
        // The amount paid: payMoney 100 with couponMoney 15 shows "¥" + getPrice2(85, true).
        tv_order_details_order_money_pay.setText(money(order.getPayMoney() - order.getCouponMoney()));
        tvOrderDetailsOrderNumber.setText(order.getOrderNo());
        tvOrderDetailsOrderTime.setText(order.getCreateDate());
        tvOrderDetailsOrderRemarks.setText(order.getRemarks());
        tvOrderDetailsOrderPayType.setText(order.getPayType());
        tvOrderDetailsOrderPayTime.setText(order.getPayTime());
        tv_order_details_delivery_time.setText(order.getDeliveryTime());
        tv_order_details_cancle_reason.setText(order.getCancelReason());
        tv_order_details_cancle_time.setText(order.getCancelTime());
        // Statuses 1, 2 and 3 show the two payment rows, status 4 shows cancel reason and time,
        // and status 0 alone shows the bottom bar. For example, status 2 shows the payment rows
        // and hides the cancel rows and the bar.
        boolean paid = order.getStatus() >= 1 && order.getStatus() <= 3;
        ll_order_money_pay.setVisibility(paid ? View.VISIBLE : View.GONE);
        llOrderDetailsOrderPayTime.setVisibility(paid ? View.VISIBLE : View.GONE);
        ll_cancle_reason.setVisibility(order.getStatus() == 4 ? View.VISIBLE : View.GONE);
        ll_cancle_time.setVisibility(order.getStatus() == 4 ? View.VISIBLE : View.GONE);
        llPurchaseOrderDetailsBottom.setVisibility(order.getStatus() == 0 ? View.VISIBLE : View.GONE);
        goods.clear();
        // getGoods() must be non-null, since addAll of null throws.
        goods.addAll(bean.getData().getGoods());
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Prefixes ¥ to the text from PriceNumberFormatUtils.getPrice2, the same format the goods rows
     * use.
     */
    private static String money(double value) {
        return "¥" + PriceNumberFormatUtils.getPrice2(value, true);
    }

    /**
     * Reloads whatever code the answer carries; only the toast shows its message.
     */
    @Override
    public void cancelOrderSuccuss(Active active) {
        ToastUtil.showToast(active.getMsg());
        presenter.getDetails(orderId);
    }

    @Override
    public void requestFail(String msg) {
        // Failures of both the load and the cancel end up here, so the refresh is ended even when
        // none was running.
        refresh.finishRefresh();
        ToastUtil.showToast(msg);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish_purchase_order_details:
                finish();
                break;
            case R.id.tv_purchase_order_details_confirm_order:
                if (detailsBean != null) {
                    toPay(detailsBean.getData().getOrder());
                }
                break;
            case R.id.tv_purchase_order_details_cancle_order:
                // Sent at once, with no confirmation; the reload happens in cancelOrderSuccuss.
                presenter.cancelOrder(orderId);
                break;
            case R.id.rl_copy1:
                // Copies the text shown on screen, which is the order number once a load has
                // filled it.
                ClipDataUtils.getInstance(this).copy(tvOrderDetailsOrderNumber.getText().toString());
                ToastUtil.showToast("已复制");
                break;
            case R.id.rl_copy2:
                ClipDataUtils.getInstance(this).copy(tvOrderDetailsOrderAddress.getText().toString());
                ToastUtil.showToast("已复制");
                break;
            default:
                break;
        }
    }

    /** PaySelectAct with the extras it reads; the ids sent for usable coupons are the goods' materials. */
    private void toPay(PurchaseOrderDetailsPerfectBean.OrderBean order) {
        // Joins the ids with commas and no trailing comma: materials A and B give "A,B".
        StringBuilder ids = new StringBuilder();
        for (PurchaseOrderDetailsPerfectBean.GoodsBean item : goods) {
            ids.append(ids.length() > 0 ? "," : "").append(item.getMaterialsId());
        }
        // payOrderMoney carries payMoney before any coupon; the product and service parts go as
        // separate extras.
        BaseUtils.with(this).put("orderId", order.getId())
                .put("payOrderMoney", order.getPayMoney())
                .put("payOrderMoneyPro", order.getMaterialsMoney())
                .put("payOrderMoneySer", order.getServiceMoney())
                .put("storeId", order.getStoreId())
                .put("buyerId", order.getBuyerId())
                .put("mobile", order.getMobile())
                .put("idsStr", ids.toString())
                .put("detailsBean", detailsBean)
                .into(PaySelectAct.class);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Any other event code is ignored.
        if (eventCenter.getEventCode() == 1282 || eventCenter.getEventCode() == 1284) {
            presenter.getDetails(orderId);
        }
    }

    @Override
    public PurchaseOrderDetailsPresenter createPresenter() {
        return new PurchaseOrderDetailsPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_purchase_order_details;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initData() {

    }

}
