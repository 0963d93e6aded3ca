/*
 * One end-to-end Robolectric test of the buyer's cart against the stub server. A material is added
 * from its detail screen and a second cart row is put straight into the cart table. On the home
 * cart tab the test changes a quantity, deletes from the second tab, checks the total, submits,
 * answers the site picker and opens the order that was created. The home screen is then recreated
 * on the second tab, and finally the server is stopped to check that a failed step closes the
 * loading dialog. row builds list rows through the adapter, num reads a quantity back, and started
 * pops queued intents until it finds the screen wanted.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.activity.MaterialsDetails3Activity;
import app.yzb.com.yzb_jucaidao.activity.buyer.BuyerConstructionActivity;
import app.yzb.com.yzb_jucaidao.bean.GetSiteListResult;
import app.yzb.com.yzb_jucaidao.bean.PurchaseOrderListResult;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;
import supplier.activity.PurchaseOrderDetailsActivity;

/** J10: the cart tab shows what was added from a product, changes quantities, deletes SKUs and submits an order, whose details then open. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void login() {
        stub.logIn("buyer");
    }

    private List<Map<String, Object>> table(String name) {
        return stub.server.db().table(name);
    }

    private static View row(ListView list, int position) {
        // Without a convertView the adapter builds a fresh row on each call, so each call gives a
        // separate view whose clicks still reach the adapter's listeners.
        return list.getAdapter().getView(position, null, list);
    }

    private static int num(ListAdapter adapter) {
        // Reads the quantity from adapter item 1, the material row the test edits, so the wait
        // sees the value after the server round trip.
        return ((PurchaseOrderListResult.DataBean) adapter.getItem(1)).getMaterials().getNum();
    }

    /** Waits until the screen is started. */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        // An array holds the match because the lambda cannot assign a local; each poll pops queued
        // intents until one names the wanted screen.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                // Intents for other screens are consumed and dropped, so they cannot be read
                // afterwards.
                found[0] = next.getComponent().getClassName().equals(screen.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void cartAddChangeDeleteAndSubmit() {
        Activity detail = Robolectric.buildActivity(MaterialsDetails3Activity.class,
                new Intent().putExtra("materialsId", "m01")).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_material_name)).length() > 0);
        detail.findViewById(R.id.tv_add_cart).performClick();
        // The add click writes exactly one row into the cart table through the server.
        waitFor(() -> table("cart").size() == 1);
        // A second cart row for the same user, added straight to the table; it is the entry the
        // second tab later lists and deletes.
        Map<String, Object> service = new HashMap<>();
        service.put("userId", "u1");
        service.put("skuId", "s18");
        service.put("materialId", "m18");
        service.put("num", 1);
        table("cart").add(service);

        ActivityController<HomeBuyerActivity> homeScreen = Robolectric.buildActivity(HomeBuyerActivity.class).setup();
        HomeBuyerActivity home = homeScreen.get();
        home.findViewById(R.id.bottom_Car_rb).performClick();
        // The cart fragment's list may not exist yet, so its presence is checked before its
        // adapter is read.
        waitFor(() -> home.findViewById(R.id.cartListView) != null
                && ((ListView) home.findViewById(R.id.cartListView)).getAdapter().getCount() == 2);
        ListView main = (ListView) home.findViewById(R.id.cartListView);
        assertEquals("东鹏抛光砖雅白", ((TextView) row(main, 1).findViewById(R.id.tvName)).getText().toString());

        // Plus raises the quantity to 2 and minus brings it back to 1, each only after the server
        // answers.
        row(main, 1).findViewById(R.id.tvAdd).performClick();
        waitFor(() -> num(main.getAdapter()) == 2);
        row(main, 1).findViewById(R.id.tvMinus).performClick();
        waitFor(() -> num(main.getAdapter()) == 1);

        home.findViewById(R.id.rb_car_work).performClick();
        // The second tab's list is the second child of the cart content container.
        ListView work = (ListView) ((ViewGroup) home.findViewById(R.id.car_content)).getChildAt(1);
        row(work, 0).performClick();
        home.findViewById(R.id.tv_car_delete).performClick();
        // Deleting the selected row leaves one row on that tab and one row in the cart table.
        waitFor(() -> work.getAdapter().getCount() == 1);
        assertEquals(1, table("cart").size());

        home.findViewById(R.id.rb_car_main).performClick();
        row(main, 1).findViewById(R.id.imgCheck).performClick();
        // The check click's total is worked out on the main looper, so pending tasks are run
        // before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("合计：¥60.00", ((TextView) home.findViewById(R.id.tv_car_total)).getText().toString());
        home.findViewById(R.id.tv_car_submit).performClick();
        // Submitting opens the site picker, and the test waits for that intent.
        Intent pick = started(home, BuyerConstructionActivity.class);

        // The site record on the server carries the consignee; the bean in the result only names
        // its id.
        Map<String, Object> site = new HashMap<>();
        site.put("id", "site9");
        site.put("ownerId", "u1");
        site.put("expressName", "李四");
        table("sites").add(site);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", new Gson().fromJson("{\"id\":\"site9\"}", GetSiteListResult.DataBean.class));
        // Answers the picker with result code 0 and the bundle, which lets the cart place the
        // order.
        shadowOf(home).receiveResult(pick, 0, new Intent().putExtra("bundle", bundle));
        Intent details = started(home, PurchaseOrderDetailsActivity.class);
        // Placing the order empties the cart table, and the details screen opens for the new
        // order's id.
        assertTrue(table("cart").isEmpty());
        assertEquals(table("purchaseOrders").get(0).get("id"), details.getStringExtra("orderId"));
        assertEquals("李四", table("purchaseOrders").get(0).get("consignee"));
        Activity order = Robolectric.buildActivity(PurchaseOrderDetailsActivity.class, details).setup().get();
        waitFor(() -> "¥60.00".equals(((TextView) order.findViewById(R.id.tv_order_details_order_money)).getText().toString()));

        // Recreated by the system on the 施工 tab, the cart's restored tabs keep their group and pass steps on.
        table("cart").add(service);
        home.findViewById(R.id.rb_car_work).performClick();
        // recreate() takes the screen through save and restore into a new activity instance.
        HomeBuyerActivity again = homeScreen.recreate().get();
        ListView restored = (ListView) ((ViewGroup) again.findViewById(R.id.car_content)).getChildAt(1);
        waitFor(() -> restored.getAdapter().getCount() == 2);
        assertEquals("施工", ((TextView) row(restored, 0).findViewById(R.id.tvGroupName)).getText().toString());
        // The restored row still changes quantities: the cart row's count becomes 2 on the server.
        row(restored, 1).findViewById(R.id.tvAdd).performClick();
        waitFor(() -> "2".equals(String.valueOf(table("cart").get(0).get("num"))));
        // With the server gone a step fails: the loading dialog closes and the failure shows.
        stub.stop();
        row(restored, 1).findViewById(R.id.tvAdd).performClick();
        // Taken right after the click, so it is the dialog the failing step opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("网络连接较慢，请检查网络设置或稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
