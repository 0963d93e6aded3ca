/*
 * Exercises the buyer's service tab, the area product and brand search, store details, design
 * resources and node photos in Robolectric against the stub server that StubServerRule starts per
 * test. Each screen is started through start, which records its controller so close can tear it
 * down. The intent a screen fires is read back with next and started in turn, chaining screens as
 * a user would. Asynchronous answers are awaited with waitFor. Lists are laid out by list before
 * rows are fetched, because a RecyclerView binds no view holders until it has been measured and
 * laid out.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.dialog;
import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.base.library.Event.EventCenter;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.activity.MaterialsDetails3Activity;
import app.yzb.com.yzb_jucaidao.activity.areaproduct.ProductDetailActivity;
import app.yzb.com.yzb_jucaidao.activity.areaproduct.SearchAreaProductListActivity;
import app.yzb.com.yzb_jucaidao.activity.areaproduct.StoreDetailActivity;
import app.yzb.com.yzb_jucaidao.activity.material.SearchActivity;
import app.yzb.com.yzb_jucaidao.activity.serviceStore.NodesPicAct;
import app.yzb.com.yzb_jucaidao.activity.serviceStore.ResourcesDesignAct;
import app.yzb.com.yzb_jucaidao.activity.serviceStore.ResourcesDesignListActivity;
import app.yzb.com.yzb_jucaidao.activity.serviceStore.WorkersDetailsAct;
import app.yzb.com.yzb_jucaidao.net.NetConfig;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import de.greenrobot.event.EventBus;
import stub.server.StubError;

/** J7 service tab, design resources, node photos; the area part of J6 (area search, product, store). */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    /**
     * A fresh server per test; the rule's before also resets the session statics, the event bus
     * and the debounced clicks.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Controllers of the activities started in the current test, kept so that close can end each
     * one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void login() {
        // Rules run around @Before, so this login comes after the rule's resetSession and is not
        // undone by it; the seed data must hold a user named "buyer".
        stub.logIn("buyer");
    }

    @After
    public void close() {
        for (ActivityController<?> c : started) {
            // Drives each screen through its teardown callbacks so no activity outlives its test.
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, post-create and resume and makes it
        // visible, so its views exist and its first requests are already sent.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // A measure spec of 0 is UNSPECIFIED with size 0; the layout of 1000 by 4000 px then binds
        // holders only for rows that fit in that height.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    private static int count(View root, int id) {
        // Counts adapter items rather than laid-out rows, so this needs no layout.
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    private static View row(View root, int id, int position) {
        // Returns the holder's view only if list bound that position; a row below 4000 px has no
        // holder, and this throws a NullPointerException.
        return list(root, id).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A click through a view binder's debouncing listener, which re-enables clicks on the next main-loop turn. */
    private static void tap(View v) {
        v.performClick();
        // Runs the posted re-enable, so the next tap in the same test is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a) {
        // Each call takes the oldest intent not yet read, so calls must follow the order in which
        // screens were launched; it gives null when none is left.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Pull-up on a refresh layout whose list shows its last row: its load-more listener runs. */
    private static void pullUp(View refresh) {
        View content = ((ViewGroup) refresh).getChildAt(0);
        // A content height of 40000 px lets every row lie on screen, so the list counts as showing
        // its last row.
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 40000);
        long t = SystemClock.uptimeMillis();
        // A press at y 500 released at y 100 is a 400 px upward drag, the gesture that triggers
        // load-more.
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void serviceTabListsServiceItemsSearchesThemAndOpensOne() {
        // Set before HomeBuyerActivity is built; the last step of this test expects the guide's
        // tv_next in the window.
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isOpenGuide", false);
        HomeBuyerActivity home = start(HomeBuyerActivity.class, new Intent());
        home.findViewById(R.id.bottom_service_rb).performClick();
        // Idling lets the tab switch and its fragment transaction complete before the fragments
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last ServiceBuyerFragment found; if none is found, tab stays
            // null and the waits below throw.
            tab = f instanceof ServiceBuyerFragment ? f.getView() : tab;
        }
        // An effectively final copy, so the lambdas can capture it.
        View tabView = tab;
        waitFor(() -> count(tabView, R.id.recycler_view) == 2);
        row(tab, R.id.recycler_view, 1).performClick();
        Intent detail = next(home);
        assertEquals(MaterialsDetails3Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m19", detail.getStringExtra("materialsId"));

        // The search box goes through SearchActivity, whose answer (event 136) filters the tab.
        tap(tab.findViewById(R.id.et_search_materials));
        // The tap on the tab's search box launched SearchActivity from home; that intent is
        // started here so the two screens talk for real.
        SearchActivity search = start(SearchActivity.class, next(home));
        ((EditText) search.findViewById(R.id.et_search_materials)).setText("浴室柜");
        tap(search.findViewById(R.id.tv_cancel_search));
        waitFor(() -> count(tabView, R.id.recycler_view) == 1);
        assertEquals("浴室柜", ((TextView) tab.findViewById(R.id.et_search_materials)).getText().toString());

        // A search answered "015" (no rows) empties the tab; a later "008" with rows shows them; a
        // page answered with a failure code stops the spinner and is asked for again.
        List<Integer> asked = new CopyOnWriteArrayList<>();
        // A one-element array so the route lambda reads whatever code the test sets later.
        String[] code = {"015"};
        stub.server.route(NetConfig.GET_MATERIAL_INFO, req -> {
            // Records the requested page, or 0 when "current" is absent.
            asked.add(req.intParam("current", 0));
            // Every answer is thrown as a StubError that carries both the current code and a page
            // of materialsType 2 rows, so only the code decides whether the rows are shown.
            throw new StubError(code[0], "", req.page(req.db().find("materials", "materialsType", 2)));
        });
        SmartRefreshLayout refresh = tab.findViewById(R.id.material_fragment_refresh);
        EventBus.getDefault().post(new EventCenter<>(136, "地板"));
        // Waits for the spinner to stop as well, so the "008" search below does not overlap a
        // refresh still running.
        waitFor(() -> count(tabView, R.id.recycler_view) == 0 && !refresh.isRefreshing());
        code[0] = "008";
        EventBus.getDefault().post(new EventCenter<>(136, ""));
        waitFor(() -> count(tabView, R.id.recycler_view) == 2);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.imgNoRecord).getVisibility());
        code[0] = "1";
        pullUp(refresh);
        // Three requests so far: page 1 for "地板", page 1 for "", then page 2, which fails under
        // code "1". Waiting for isLoading to clear lets the next pull start a new load.
        waitFor(() -> asked.size() == 3 && !refresh.isLoading());
        pullUp(refresh);
        waitFor(() -> asked.size() == 4);
        // The failed page 2 is asked for again rather than skipped to page 3.
        assertEquals(Arrays.asList(1, 1, 2, 2), asked);

        // The first load showed the guide; its "next" moves on to the materials tab (event 307).
        home.getWindow().getDecorView().findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) home.findViewById(R.id.bottom_material_rb)).isChecked());
    }

    /**
     * Runs a search from SearchActivity with fromType 104. With brand true, it first picks
     * tv_brand from the type popup. It then starts the result list from the intent that
     * SearchActivity fires.
     */
    private SearchAreaProductListActivity areaSearch(String text, boolean brand) {
        SearchActivity search = start(SearchActivity.class, new Intent().putExtra("fromType", 104));
        if (brand) {
            tap(search.findViewById(R.id.tv_type_select));
            // The latest popup is the type menu that the tap just opened.
            View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            pop.findViewById(R.id.tv_brand).performClick();
        }
        ((EditText) search.findViewById(R.id.et_search_materials)).setText(text);
        // tv_cancel_search submits the typed text here; as in the service tab, it is what sends
        // the search on.
        tap(search.findViewById(R.id.tv_cancel_search));
        return start(SearchAreaProductListActivity.class, next(search));
    }

    @Test
    public void areaSearchPagesProductsAndOpensTheProduct() {
        SearchAreaProductListActivity products = areaSearch("", false);
        View root = products.getWindow().getDecorView();
        // An empty search gives a first page of 10 rows; the pull adds a second page of 2, for 12
        // in all.
        waitFor(() -> count(root, R.id.rvList) == 10);
        pullUp(products.findViewById(R.id.smartRefresh));
        waitFor(() -> count(root, R.id.rvList) == 12);
        row(root, R.id.rvList, 0).performClick();
        Intent detail = next(products);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row's product id travels under the "brandId" extra.
        assertEquals("p1", detail.getStringExtra("brandId"));
    }

    /** A page answered with a failure code stops the spinner, and the next pull asks for that page again. */
    @Test
    public void aFailedAreaPageStopsItsSpinnerAndIsAskedAgain() {
        List<Integer> asked = new CopyOnWriteArrayList<>();
        stub.server.route(NetConfig.QUERYBRANDORPRODUCT, req -> {
            asked.add(req.intParam("current", 0));
            // The size is checked after the add, so only the second request, page 2, fails.
            if (asked.size() == 2) {
                throw new StubError("1", "服务繁忙");
            }
            return req.page(req.db().table("areaProducts"));
        });
        SearchAreaProductListActivity products = areaSearch("", false);
        View root = products.getWindow().getDecorView();
        SmartRefreshLayout refresh = products.findViewById(R.id.smartRefresh);
        waitFor(() -> count(root, R.id.rvList) == 10);
        pullUp(refresh);
        waitFor(() -> asked.size() == 2 && !refresh.isLoading());
        pullUp(refresh);
        waitFor(() -> count(root, R.id.rvList) == 12);
        // Page 1, the failed page 2, then page 2 again, which brings the total from 10 to 12.
        assertEquals(Arrays.asList(1, 2, 2), asked);
    }

    @Test
    public void brandResultOpensItsStoreWithCertificatesToEnlarge() {
        SearchAreaProductListActivity brands = areaSearch("立邦", true);
        View root = brands.getWindow().getDecorView();
        // One row that is a result, not the empty view.
        waitFor(() -> row(root, R.id.rvList, 0).findViewById(R.id.tv_store_name) != null);
        // Exactly one brand matches.
        assertEquals(1, count(root, R.id.rvList));
        row(root, R.id.rvList, 0).performClick();
        Intent intent = next(brands);
        assertEquals(StoreDetailActivity.class.getName(), intent.getComponent().getClassName());

        StoreDetailActivity store = start(StoreDetailActivity.class, intent);
        TextView title = store.findViewById(R.id.tv_title);
        waitFor(() -> "立邦".equals(title.getText().toString()));
        // The store's description goes into the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) store.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("墙面涂料"));
        assertEquals("客服电话：0571-87775555", ((TextView) store.findViewById(R.id.tv_service_phone)).getText().toString());
        assertEquals("店铺地址：城北家居广场3楼", ((TextView) store.findViewById(R.id.tv_address)).getText().toString());
        // Tapping the certificate image opens an enlarging dialog fragment; dialog idles the
        // looper before it searches for it.
        store.findViewById(R.id.iv_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment big = dialog(store);
        big.getDialog().findViewById(R.id.close_ox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After close_ox, no DialogFragment remains in the manager.
        assertEquals(null, dialog(store));
    }

    @Test
    public void unknownStoreShowsTheFailureToast() {
        // No store has brandId "nope", so the detail request fails.
        StoreDetailActivity store = start(StoreDetailActivity.class, new Intent().putExtra("brandId", "nope"));
        waitFor(() -> "查看详情失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void designResourcesShowDesignersAndOpenTheirScreens() {
        ResourcesDesignAct act = start(ResourcesDesignAct.class, new Intent());
        View root = act.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.rv_hot) == 2);
        // Not awaited on its own: this list already holds eight entries once rv_hot has its two.
        assertEquals(8, count(root, R.id.home_fragment_recycler));
        View withCase = row(root, R.id.rv_hot, 0);
        assertEquals("从业8年|案例36套", ((TextView) withCase.findViewById(R.id.tvName1)).getText().toString());
        assertEquals(View.VISIBLE, withCase.findViewById(R.id.iv_pic).getVisibility());
        View noCase = row(root, R.id.rv_hot, 1);
        assertEquals("擅长： 无", ((TextView) noCase.findViewById(R.id.tvName2)).getText().toString());
        assertEquals(View.VISIBLE, noCase.findViewById(R.id.iv_default).getVisibility());

        noCase.performClick();
        Intent worker = next(act);
        assertEquals(WorkersDetailsAct.class.getName(), worker.getComponent().getClassName());
        assertEquals("d2", worker.getStringExtra("id"));
        // Position 7, the last of the eight entries, carries designType 8.
        row(root, R.id.home_fragment_recycler, 7).performClick();
        Intent list = next(act);
        assertEquals(ResourcesDesignListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(8, list.getIntExtra("designType", 0));
    }

    /** No designers show the empty view; a refresh that brings them hides it again. */
    @Test
    public void noDesignersShowTheEmptyView() {
        // A copy is taken first because clear empties the live table that table returns.
        List<Map<String, Object>> designers = new ArrayList<>(stub.server.db().table("designers"));
        stub.server.db().table("designers").clear();
        ResourcesDesignAct act = start(ResourcesDesignAct.class, new Intent());
        waitFor(() -> act.findViewById(R.id.cv_home_baopin).getVisibility() == View.VISIBLE);
        stub.server.db().table("designers").addAll(designers);
        ((SmartRefreshLayout) act.findViewById(R.id.home_srl)).autoRefresh();
        waitFor(() -> count(act.getWindow().getDecorView(), R.id.rv_hot) == 2);
        assertEquals(View.GONE, act.findViewById(R.id.cv_home_baopin).getVisibility());
    }

    @Test
    public void nodePhotosShowEachFileAndEnlargeOnTap() {
        // Three comma-separated file names give three rows; no request is made, so no wait is
        // needed.
        NodesPicAct act = start(NodesPicAct.class, new Intent().putExtra("fileUrls", "n1.png,n2.png,n3.png"));
        View root = act.getWindow().getDecorView();
        assertEquals(3, count(root, R.id.recycler_pic));
        row(root, R.id.recycler_pic, 2).findViewById(R.id.iv_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog(act).getDialog().isShowing());
    }
}
