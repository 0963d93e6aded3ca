package app.yzb.com.yzb_jucaidao.activity.order;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pay.paytypelibrary.CashierStandInActivity;
import com.pay.paytypelibrary.OrderInfo;
import com.unionpay.UPPayStandInActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;
import supplier.activity.PurchaseOrderActivity;
import supplier.activity.PurchaseOrderDetailsActivity;
import supplier.activity.PurchaseOrderMaterialsRemarksActivity;
import supplier.bean.PurchaseOrderDetailsPerfectBean;

/** J11: an order's details lead to PaySelectAct, whose cashier stand-in answers unpaid; amounts and coupon rules. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * The map added to purchaseOrders; tests set status on it and read couponMoney from it to see
     * what the server sees and writes.
     */
    private Map<String, Object> order;

    @Before
    public void loginWithOrder() {
        stub.logIn("buyer");
        Map<String, Object> goods = new HashMap<>();
        goods.put("materialsId", "m01");
        goods.put("name", "东鹏抛光砖雅白");
        goods.put("num", 1);
        goods.put("price", 100);
        order = new HashMap<>();
        order.put("id", "o1");
        order.put("userId", "u1");
        order.put("status", 0);
        order.put("materialsMoney", 100);
        order.put("serviceMoney", 20);
        order.put("couponMoney", 0);
        order.put("payMoney", 120);
        order.put("goods", Arrays.asList(goods));
        stub.server.db().table("purchaseOrders").add(order);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no alert has been shown yet, which lets the status test prove that no
     * dialog appeared.
     */
    private static String dialogMessage() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private Intent payIntent() {
        // A minimal details bean with only the order id and payMoney, enough to open PaySelectAct
        // without the details screen.
        PurchaseOrderDetailsPerfectBean bean = new Gson().fromJson(
                "{\"errorCode\":\"0\",\"data\":{\"order\":{\"id\":\"o1\",\"payMoney\":120}}}", PurchaseOrderDetailsPerfectBean.class);
        return new Intent().putExtra("orderId", "o1").putExtra("payOrderMoney", 120.0).putExtra("idsStr", "m01")
                .putExtra("detailsBean", bean);
    }

    /** Waits until the screen is started for a result. */
    private static Intent startedForResult(Activity from, Class<? extends Activity> screen) {
        // A one-element array lets the lambda hand out its find. Each poll drains
        // started-for-result intents until one matches the screen; any that do not match are
        // consumed and dropped.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (ShadowActivity.IntentForResult next; found[0] == null && (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                found[0] = next.intent.getComponent().getClassName().equals(screen.getName()) ? next.intent : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Delivers the result of the stand-in screen the pay screen started for a result. */
    private static Intent answer(Activity pay, Class<? extends Activity> expected) {
        Intent started = startedForResult(pay, expected);
        Activity standIn = Robolectric.buildActivity(expected, started).setup().get();
        shadowOf(pay).receiveResult(started, shadowOf(standIn).getResultCode(), shadowOf(standIn).getResultIntent());
        return started;
    }

    @Test
    public void detailsOpenPayAndTheCashierAnswersUnpaid() {
        PurchaseOrderDetailsActivity details = Robolectric.buildActivity(PurchaseOrderDetailsActivity.class,
                new Intent().putExtra("orderId", "o1")).setup().get();
        waitFor(() -> text(details, R.id.tv_order_details_order_status).equals("待付款"));
        assertEquals("¥120.00", text(details, R.id.tv_order_details_order_money));
        details.findViewById(R.id.tv_purchase_order_details_confirm_order).performClick();

        PaySelectAct pay = Robolectric.buildActivity(PaySelectAct.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("¥120.00", text(pay, R.id.tv_money));
        assertEquals("¥20.00", text(pay, R.id.tv_money_service));
        assertEquals("确认支付 ¥120.00", text(pay, R.id.tv_config_pay));
        // Idle first so the work setup posted has run before the pay button is used.
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tv_config_pay).performClick();
        Intent cashier = answer(pay, CashierStandInActivity.class);
        answer(pay, UPPayStandInActivity.class);
        assertEquals("支付失败", dialogMessage());
        assertEquals(0, order.get("status"));
        // A RESULT_OK answer with an OrderInfo makes the pay screen try the WeChat client; none is
        // installed under Robolectric, so it shows a toast.
        shadowOf(pay).receiveResult(cashier, Activity.RESULT_OK,
                new Intent().putExtra("orderInfo", new OrderInfo("token", "", "wx1", "gh1", "pages/pay?", "0")));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseListOpensRemarksAndProduct() {
        for (String[] row : new String[][]{{"s01", "m01"}, {"s18", "m18"}}) {
            Map<String, Object> cart = new HashMap<>();
            cart.put("userId", "u1");
            cart.put("skuId", row[0]);
            cart.put("materialId", row[1]);
            cart.put("num", 2);
            stub.server.db().table("cart").add(cart);
        }
        PurchaseOrderActivity list = Robolectric.buildActivity(PurchaseOrderActivity.class,
                new Intent().putExtra("searchContent", "抛光砖")).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.lv_purchase_order);
        waitFor(() -> listView.getAdapter().getCount() == 3);
        // Builds row 1 outside the list; its views still call the adapter's listeners.
        View item = listView.getAdapter().getView(1, null, listView);
        item.findViewById(R.id.imgCheck).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已选合计：¥120.00", text(list, R.id.tv_purchase_order_total));
        item.findViewById(R.id.ll_material_info).performClick();
        Intent remarks = shadowOf(list).getNextStartedActivity();
        Activity remarksScreen = Robolectric.buildActivity(PurchaseOrderMaterialsRemarksActivity.class, remarks).setup().get();
        assertEquals("数量：2  单位：无", text(remarksScreen, R.id.tv_remarks_count));
        item.findViewById(R.id.tvName).performClick();
        assertEquals("m01", shadowOf(list).getNextStartedActivity().getStringExtra("materialsId"));
    }

    @Test
    public void statusQueryReportsPaidOnlyOnceTheOrderIsPaid() throws InterruptedException {
        ActivityController<PaySelectAct> controller = Robolectric.buildActivity(PaySelectAct.class, payIntent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().findViewById(R.id.tv_config_pay).performClick();
        startedForResult(controller.get(), CashierStandInActivity.class);
        // Pausing and resuming after the cashier is opened makes the screen ask the server for the
        // order's status.
        controller.pause().resume();
        // Gives the unpaid status answer about half a second (25 idles of 20 ms) to arrive; no
        // dialog may come from it.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(dialogMessage());
        // Marks the order paid on the server, so the next resume reports the payment.
        order.put("status", 1);
        controller.pause().resume();
        waitFor(() -> "该订单已付款成功".equals(dialogMessage()));
    }

    @Test
    public void voucherPickerOffersUsableVouchersCappedAtTenPercent() {
        PaySelectAct pay = Robolectric.buildActivity(PaySelectAct.class, payIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.ll_voucher).performClick();
        waitFor(() -> pay.getWindow().getDecorView().findViewById(R.id.lv_popup_coupons) != null);
        ListView list = (ListView) pay.getWindow().getDecorView().findViewById(R.id.lv_popup_coupons);
        // Two vouchers can be used on this order.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        pay.getWindow().getDecorView().findViewById(R.id.tv_popup_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The deduction is capped at ten percent of 120, so it shows 12.00 and the amount drops to
        // 108.00.
        assertEquals("已选择1张(抵扣12.00元）", text(pay, R.id.tv_money_coupon));
        assertEquals("¥108.00", text(pay, R.id.tv_money));
        pay.findViewById(R.id.tv_config_pay).performClick();
        startedForResult(pay, CashierStandInActivity.class);
        // Paying sends the 12 deduction to the server, which stores it as a double.
        assertEquals(12.0, order.get("couponMoney"));
    }

    @Test
    public void aPassedDiscountIsNotTakenTwiceWithAPlan() {
        DiscountCouponsResult.DiscountCouponsBean plan = new Gson().fromJson("{\"id\":\"v1\",\"denomination\":50}",
                DiscountCouponsResult.DiscountCouponsBean.class);
        List<DiscountCouponsResult.DiscountCouponsBean> plans = new ArrayList<>(Arrays.asList(plan));
        // The caller passes a discount of 10 and a 50 plan. The pay amount shows 108, which is 120
        // minus the capped 12, not 98, so the passed 10 is not taken off again.
        PaySelectAct pay = Robolectric.buildActivity(PaySelectAct.class, payIntent().putExtra("discountMoney", 10.0)
                .putExtra("payOrderMoneyCouAll", 50.0).putExtra("mPlanList", (Serializable) plans)).setup().get();
        assertEquals("¥108.00", text(pay, R.id.tv_money));
        assertEquals("确认支付 ¥108.00", text(pay, R.id.tv_config_pay));
        assertTrue(text(pay, R.id.tv_money_coupon).contains("12.00"));
    }
}
