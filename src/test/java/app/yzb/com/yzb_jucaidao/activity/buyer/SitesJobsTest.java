/*
 * Drives the buyer's site list, BuyerConstructionActivity, opened either from Mine or directly
 * with extras. Activities go through start(), which records their controllers for close() to
 * destroy. The app never launches the next screen during a test, so each step takes the queued
 * intent with next() and starts it by hand. tap() idles the main looper after each click.
 * dialogAfter() waits for an AlertDialog newer than a saved one, and pickArea uses it to choose
 * province, city and district in that order. The tests cover adding a site with and without
 * customers, editing, deleting, picking with result codes, a failed load-more, and a delete that
 * the server rejects.
 */
package app.yzb.com.yzb_jucaidao.activity.buyer;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.dialog;
import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.activity.MyCustomerActivity;
import app.yzb.com.yzb_jucaidao.activity.construction.NewAddConstructionActivity;
import app.yzb.com.yzb_jucaidao.bean.GetSiteListResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;

import com.base.library.Event.EventCenter;

import de.greenrobot.event.EventBus;

/** J9: the user's sites from Mine → 地址管理, added for a customer, edited, deleted, picked. */
@RunWith(RobolectricTestRunner.class)
public class SitesJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void login() {
        stub.logIn("buyer");
        // Both values are stored before any activity is created, so screens read them when they
        // start.
        Constant.loginType = 4;
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isOpenGuide", true);
    }

    @After
    public void close() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    private static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static View row(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        // measure(0, 0) passes UNSPECIFIED specs; the layout then forces 1000 by 4000, so the
        // first rows get holders.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A click through a view binder's debouncing listener, which re-enables clicks on the next main-loop turn. */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a) {
        // Takes the next queued intent off the queue, so a second call returns the following
        // intent or null.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits for an AlertDialog newer than the one showing before. */
    private static AlertDialog dialogAfter(AlertDialog before) {
        // Compares by identity with the saved dialog, so a dialog shown again does not count as
        // new.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Picks province, city and district (each list's first entry unless given). */
    private static void pickArea(Activity editor, int province) {
        int[] ids = {R.id.tv_province, R.id.tv_city, R.id.tv_area};
        for (int i = 0; i < ids.length; i++) {
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            tap(editor.findViewById(ids[i]));
            // Only the province index varies; city and district always take item 0. Each tap opens
            // a fresh list, so each dialog must appear before its item is clicked.
            shadowOf(dialogAfter(before)).clickOnItem(i == 0 ? province : 0);
        }
    }

    private BuyerConstructionActivity fromMine() {
        HomeBuyerActivity home = start(HomeBuyerActivity.class, new Intent());
        home.findViewById(R.id.bottom_mine_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Mine's first row opens the site list.
        row(home, R.id.rv_mine, 0).performClick();
        return start(BuyerConstructionActivity.class, next(home));
    }

    private BuyerConstructionActivity sites(Intent intent) {
        BuyerConstructionActivity a = start(BuyerConstructionActivity.class, intent);
        // The server holds two sites for this user at the start.
        waitFor(() -> count(a, R.id.recycler_buyer_construction) == 2);
        return a;
    }

    @Test
    public void siteIsAddedForANewCustomerThenEditedAndDeleted() {
        BuyerConstructionActivity list = fromMine();
        waitFor(() -> count(list, R.id.recycler_buyer_construction) == 2);

        tap(list.findViewById(R.id.tv_add_buyer_construction));
        // Peeks rather than takes, so next(list) can still take the intent.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        MyCustomerActivity customers = start(MyCustomerActivity.class, next(list));
        // One customer exists beforehand.
        waitFor(() -> count(customers, R.id.recycler_customer) == 1);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(customers.findViewById(R.id.tv_add_customer));
        AlertDialog add = dialogAfter(before);
        ((EditText) add.findViewById(R.id.et_dialog_customer_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_dialog_customer_mobile)).setText("13900000002");
        // Saving the dialog adds the new customer as the second row.
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(customers, R.id.recycler_customer) == 2);
        // Picking that customer closes the customer list and queues the editor intent.
        row(customers, R.id.recycler_customer, 1).performClick();
        assertTrue(customers.isFinishing());

        NewAddConstructionActivity editor = start(NewAddConstructionActivity.class, next(customers));
        assertEquals("李四", text(editor, R.id.et_customer_name));
        // The name comes from the picked customer and cannot be edited.
        assertFalse(editor.findViewById(R.id.et_customer_name).isEnabled());
        ((EditText) editor.findViewById(R.id.et_plot_name)).setText("滨江花园");
        // Province index 0, with the first city and the first district, gives 西湖区.
        pickArea(editor, 0);
        assertEquals("西湖区", text(editor, R.id.tv_area));
        tap(editor.findViewById(R.id.tv_save));
        waitFor(editor::isFinishing);
        // The new site shows up at position 0, ahead of the two older sites.
        waitFor(() -> count(list, R.id.recycler_buyer_construction) == 3);
        View added = row(list, R.id.recycler_buyer_construction, 0);
        assertEquals("滨江花园", text(added, R.id.tv_buyer_construction_item_village));
        assertEquals("李四", text(added, R.id.tv_buyer_construction_item_name));

        // The edit link queues the editor for this site.
        added.findViewById(R.id.tv_buyer_construction_item_edit).performClick();
        NewAddConstructionActivity edit = start(NewAddConstructionActivity.class, next(list));
        ((EditText) edit.findViewById(R.id.et_plot_name)).setText("滨江花园二期");
        tap(edit.findViewById(R.id.tv_save));
        // Waits until row 0 shows the edited name.
        waitFor(() -> "滨江花园二期".equals(text(row(list, R.id.recycler_buyer_construction, 0), R.id.tv_buyer_construction_item_village)));

        row(list, R.id.recycler_buyer_construction, 0).findViewById(R.id.tv_buyer_construction_item_del).performClick();
        // Confirming the delete dialog removes the site on the server and in the list, taking it
        // from 3 back to 2.
        dialog(list).getDialog().findViewById(R.id.btnRight).performClick();
        waitFor(() -> count(list, R.id.recycler_buyer_construction) == 2);
        assertEquals(2, stub.server.db().find("sites", "ownerId", "u1").size());
    }

    @Test
    public void withoutCustomersTheSiteCreatesItsCustomerOnceTheAreaIsCompleteAfterAProvinceChangeClearsIt() {
        // With no customers stored, the add button goes straight to the editor, and the typed name
        // and mobile become a new customer on save.
        stub.server.db().table("customers").clear();
        BuyerConstructionActivity list = sites(new Intent().putExtra("isAddressManage", true));
        tap(list.findViewById(R.id.tv_add_buyer_construction));
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        NewAddConstructionActivity editor = start(NewAddConstructionActivity.class, next(list));
        ((EditText) editor.findViewById(R.id.et_customer_name)).setText("王五");
        ((EditText) editor.findViewById(R.id.et_customer_mobile)).setText("13700000003");
        ((EditText) editor.findViewById(R.id.et_plot_name)).setText("星洲花园");
        pickArea(editor, 0);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Changing the province to index 1 clears city and area, so the save below fails with the
        // area toast.
        tap(editor.findViewById(R.id.tv_province));
        shadowOf(dialogAfter(before)).clickOnItem(1);
        assertEquals("江苏省", text(editor, R.id.tv_province));
        assertEquals("", text(editor, R.id.tv_city));
        assertEquals("", text(editor, R.id.tv_area));
        tap(editor.findViewById(R.id.tv_save));
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());

        // Province index 1, with the first city and the first district, gives 玄武区 on the saved
        // site.
        pickArea(editor, 1);
        tap(editor.findViewById(R.id.tv_save));
        waitFor(() -> count(list, R.id.recycler_buyer_construction) == 3);
        // The customer, found by name, links to the new site through customId.
        Map<String, Object> customer = stub.server.db().first("customers", "realName", "王五");
        assertEquals("玄武区", stub.server.db().first("sites", "customId", customer.get("id")).get("areaName"));
    }

    @Test
    public void aPickerGetsThePickedOrSavedSiteWithCode0AndBackGives100() {
        // current holds only the id s2, which marks row 1 as selected.
        GetSiteListResult.DataBean current = new Gson().fromJson("{\"id\":\"s2\"}", GetSiteListResult.DataBean.class);
        BuyerConstructionActivity picker = sites(new Intent().putExtra("fromType", 1).putExtra("mDataSite", current));
        assertEquals(View.VISIBLE, row(picker, R.id.recycler_buyer_construction, 1).findViewById(R.id.tv_selected).getVisibility());
        row(picker, R.id.recycler_buyer_construction, 0).performClick();
        // Picking row 0 returns code 0 with site s1 in a bundle under "data".
        assertEquals(0, shadowOf(picker).getResultCode());
        Bundle picked = shadowOf(picker).getResultIntent().getBundleExtra("bundle");
        assertEquals("s1", ((GetSiteListResult.DataBean) picked.getSerializable("data")).getId());

        BuyerConstructionActivity again = sites(new Intent().putExtra("fromType", 1).putExtra("mDataSite", current));
        GetSiteListResult.DataBean saved = new Gson().fromJson("{\"id\":\"s9\"}", GetSiteListResult.DataBean.class);
        // The checks follow the post with no wait, so the result is already set while the event is
        // handled.
        EventBus.getDefault().post(new EventCenter<>(20, saved));
        assertEquals(0, shadowOf(again).getResultCode());
        assertEquals("s9", ((GetSiteListResult.DataBean) shadowOf(again).getResultIntent().getBundleExtra("bundle").getSerializable("data")).getId());

        BuyerConstructionActivity back = sites(new Intent().putExtra("fromType", 1).putExtra("mDataSite", current));
        // Back from a picker returns code 100 with hasSelect set to true.
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(100, shadowOf(back).getResultCode());
        assertTrue(shadowOf(back).getResultIntent().getBundleExtra("bundle").getBoolean("hasSelect"));
    }

    @Test
    public void aFailedLoadMoreStopsItsSpinner() {
        BuyerConstructionActivity list = sites(new Intent().putExtra("isAddressManage", true));
        // Stops the stub server, so the next page request fails.
        stub.stop();
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_buyer_construction);
        View content = refresh.getChildAt(0);
        // Content is measured and laid out by hand before the touch events go straight to
        // onTouchEvent.
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 40000);
        long t = SystemClock.uptimeMillis();
        // Down at y=500 and up at y=100 ten milliseconds later is an upward swipe that starts
        // loading more.
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 100, 0));
        assertTrue(refresh.isLoading());
        // The failure must end the loading state, and the two rows must stay.
        waitFor(() -> !refresh.isLoading());
        assertEquals(2, count(list, R.id.recycler_buyer_construction));
    }

    @Test
    public void deletingASiteGoneFromTheServerKeepsTheListAndSaysWhy() {
        BuyerConstructionActivity list = sites(new Intent().putExtra("isAddressManage", true));
        // Removes s1 on the server only, so the list still shows it when the delete runs.
        stub.server.db().table("sites").remove(stub.server.db().first("sites", "id", "s1"));
        row(list, R.id.recycler_buyer_construction, 0).findViewById(R.id.tv_buyer_construction_item_del).performClick();
        dialog(list).getDialog().findViewById(R.id.btnRight).performClick();
        // The server's refusal brings up this toast, and the list keeps both rows.
        waitFor(() -> "工地不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, count(list, R.id.recycler_buyer_construction));
    }
}
