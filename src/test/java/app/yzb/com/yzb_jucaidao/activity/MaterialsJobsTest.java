/*
 * Covers buyer material browsing across several screens. Each screen is started through start(),
 * which records its controller so close() can tear all of them down after the test. Rows are read
 * through row(), which lays a RecyclerView out at 1080 by 8000 before fetching a view holder.
 * tap() sends touch pairs a second apart, and pullUp and pullDown drag the refresh layout by 500
 * pixels. tree() checks the category tree on any root holding main_left_rv and recycler_view. It
 * removes a category from the stub server's table midway and restores it at the end.
 * Constant.loginType is set to 1 before each test, and one test changes it to 4.
 */
package app.yzb.com.yzb_jucaidao.activity;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jarvis.grouprecycler.CategoryBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.supply.MaterialsActivty;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.NewMaterialsFragment3;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;

/** J5: materials tab tree, product list (sort, filter, paging), product detail into the cart (brand-hall mode: PresenterScreensJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class MaterialsJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Controllers of every activity started through start(); close() destroys them in the order
     * they were started.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void login() {
        stub.logIn("buyer");
        // loginType 1 is the default for these tests; sortAndFilterChangeWhatIsListedFromPageOne
        // switches it to 4.
        Constant.loginType = 1;
    }

    /** Lets ButterKnife's debounced clicks re-arm before the next test. */
    @After
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : started) {
            // setup() left each controller resumed, so the remaining lifecycle runs in order:
            // pause, stop, destroy.
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, so the returned activity is
        // already on screen.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Lays the list out tall enough to hold every row, so none is off screen. */
    static View row(RecyclerView rv, int position) {
        // Measure and layout run again on every call, so rows added since the last call get
        // holders too.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recycler_view);
    }

    private static List<String> names(Activity a) {
        List<String> out = new ArrayList<>();
        // Reads the adapter count on every pass and lays the list out again for each row.
        for (int i = 0; i < list(a).getAdapter().getItemCount(); i++) {
            out.add(text(row(list(a), i), R.id.tvMaterName));
        }
        return out;
    }

    private static void pullUp(Activity a) {
        // Lays the list out first, so the drag reaches measured content.
        row(list(a), 0);
        View refresh = a.findViewById(R.id.material_fragment_refresh);
        long t = SystemClock.uptimeMillis();
        // Down at y=600, then move and up at y=100, is a 500-pixel upward drag, taken as a
        // load-more.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    private static void pullDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        // The mirror of pullUp: y goes from 100 to 600, a downward drag that starts a refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
    }

    /** A tap on a row, a second after the last event, so no two taps make a double tap. */
    private static void tap(RecyclerView rv, int position) {
        View v = row(rv, position);
        // Moving the system clock on by a second before each tap keeps this down event well apart
        // from the previous tap's.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        // The touch point is the row's centre in the list's coordinates; for example, a row at
        // left 0 and width 1080 gives x = 540.
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The category tree (瓷砖 shown): a tap on 卫浴 and at once on 瓷砖 leaves 瓷砖's sections shown
     * and 卫浴's children with 卫浴; with 涂料 chosen, a refresh that no longer lists it goes back to 瓷砖.
     */
    private void tree(View root) {
        RecyclerView left = root.findViewById(R.id.main_left_rv);
        RecyclerView grid = root.findViewById(R.id.recycler_view);
        // Taps index 1 and then index 0 at once; the grid must end up on index 0's sections, not
        // on the later-answering index 1.
        tap(left, 1);
        tap(left, 0);
        // Waits until the latest dialog is no longer showing before reading the grid.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("地砖", text(row(grid, 0), R.id.header_title));
        // Index 1 now shows its own first header, so its children were kept through the quick
        // switch back.
        tap(left, 1);
        assertEquals("浴室柜", text(row(grid, 0), R.id.header_title));
        tap(left, 2);
        // Choosing index 2, 涂料, leaves two grid items.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        List<Map<String, Object>> categories = stub.server.db().table("materialCategories");
        Map<String, Object> paint = stub.server.db().first("materialCategories", "id", "cat-tl");
        // Removing the row from the server's table makes the next refresh return only two
        // categories.
        categories.remove(paint);
        pullDown(root.findViewById(R.id.material_fragment_refresh));
        // After the refresh there are two left entries and five grid items, so the selection has
        // fallen back to index 0.
        waitFor(() -> left.getAdapter().getItemCount() == 2 && grid.getAdapter().getItemCount() == 5);
        assertEquals("地砖", text(row(grid, 0), R.id.header_title));
        // Puts the row back, so the second call of tree() in the same test sees three categories
        // again.
        categories.add(paint);
    }

    /** The browser from the Mine tab, and the materials tab while a second one is open to pick a material. */
    @Test
    public void categoryTreesShowTheTappedEntryAndSurviveAShorterRefresh() {
        // The browser shows the first category's five grid items before tree() runs.
        NewMaterialsBuyer3Activity browser = start(NewMaterialsBuyer3Activity.class, new Intent());
        waitFor(() -> list(browser).getAdapter().getItemCount() == 5);
        tree(browser.getWindow().getDecorView());

        HomeBuyerActivity home = start(HomeBuyerActivity.class, new Intent());
        home.findViewById(R.id.bottom_material_rb).performClick();
        waitFor(() -> materialsTab(home) != null);
        View tabView = materialsTab(home).getView();
        waitFor(() -> ((RecyclerView) tabView.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 5);
        // MaterialsActivty stays open on top, and tree() still runs against the tab's own views.
        MaterialsActivty pick = start(MaterialsActivty.class, new Intent());
        waitFor(() -> list(pick).getAdapter().getItemCount() == 5);
        tree(tabView);
    }

    /** The list for 抛光砖 as the category grid opens it. */
    private NewMaterials3Activity polishedTiles() {
        // Builds the extras the category grid sends: two sibling categories with their parent
        // path, the second-level id, and position 0, which selects 抛光砖.
        ArrayList<CategoryBean> section = new ArrayList<>();
        for (String[] c : new String[][]{{"cat-cz-dz-pg", "抛光砖"}, {"cat-cz-dz-fg", "仿古砖"}}) {
            CategoryBean bean = new CategoryBean();
            bean.setId(c[0]);
            bean.setName(c[1]);
            bean.setParentIds("0,cat-cz,cat-cz-dz");
            section.add(bean);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMaterials3Activity.class)
                .putExtra("secondCagoryId", "cat-cz-dz").putExtra("contentData", section).putExtra("contentPostion", 0);
        NewMaterials3Activity a = start(NewMaterials3Activity.class, intent);
        // The first page holds 10 products.
        waitFor(() -> list(a).getAdapter().getItemCount() == 10);
        return a;
    }

    private static Fragment materialsTab(HomeBuyerActivity home) {
        // Returns the first NewMaterialsFragment3 in the manager, or null until the tab has added
        // it.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMaterialsFragment3) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void materialsTabOpensACategoryPageByPageAndPutsAProductInTheCart() {
        HomeBuyerActivity home = start(HomeBuyerActivity.class, new Intent());
        home.findViewById(R.id.bottom_material_rb).performClick();
        waitFor(() -> materialsTab(home) != null);
        View tabView = materialsTab(home).getView();
        RecyclerView left = tabView.findViewById(R.id.main_left_rv);
        RecyclerView grid = tabView.findViewById(R.id.recycler_view);
        // Three top categories, and five grid items for the first of them.
        waitFor(() -> left.getAdapter().getItemCount() == 3 && grid.getAdapter().getItemCount() == 5);
        assertEquals("瓷砖", text(row(left, 0), R.id.tv_left_name));
        assertEquals("地砖", text(row(grid, 0), R.id.header_title));
        // Grid position 0 is a section header, so position 1 is the first category cell.
        View cell = row(grid, 1);
        assertEquals("抛光砖", text(cell, R.id.tv_name));
        cell.findViewById(R.id.img_avatar).performClick();

        // The click only queued an intent; the test starts that activity itself.
        NewMaterials3Activity materials = start(NewMaterials3Activity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> list(materials).getAdapter().getItemCount() == 10);
        assertEquals("东鹏抛光砖雅白", names(materials).get(0));
        pullUp(materials);
        // The second page adds two products (10 + 2 = 12); a third pull-up finds nothing and shows
        // the toast.
        waitFor(() -> list(materials).getAdapter().getItemCount() == 12);
        pullUp(materials);
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));

        row(list(materials), 0).performClick();
        // Same pattern: the row click queues the details intent, which the test starts by hand.
        MaterialsDetails3Activity details = start(MaterialsDetails3Activity.class, shadowOf(materials).getNextStartedActivity());
        // Details have loaded once the sku group holds two buttons.
        waitFor(() -> ((ViewGroup) details.findViewById(R.id.rg_sku)).getChildCount() == 2);
        assertEquals("东鹏抛光砖雅白", text(details.getWindow().getDecorView(), R.id.tv_material_name));
        details.findViewById(R.id.tv_add_cart).performClick();
        // The add-to-cart request lands in the server's cart table under user u1, with sku s01.
        waitFor(() -> !stub.server.db().find("cart", "userId", "u1").isEmpty());
        assertEquals("s01", stub.server.db().find("cart", "userId", "u1").get(0).get("skuId"));
    }

    /** A buyer's rows show the unit; each new sort or filter starts again from page 1, even after a later page was loaded. */
    @Test
    public void sortAndFilterChangeWhatIsListedFromPageOne() {
        // Set before polishedTiles, so the activity is created with loginType 4.
        Constant.loginType = 4;
        NewMaterials3Activity a = polishedTiles();
        assertEquals("单位：个", text(row(list(a), 0), R.id.tvUnit));
        // Page 2 is loaded first, so the sort has to reset: 12 rows before and 10 after.
        pullUp(a);
        waitFor(() -> list(a).getAdapter().getItemCount() == 12);
        a.findViewById(R.id.ll_sales_volume).performClick();
        waitFor(() -> names(a).get(0).equals("箭牌抛光砖雅白"));
        assertEquals(10, names(a).size());

        a.findViewById(R.id.ll_sort_price).performClick();
        waitFor(() -> names(a).get(0).equals("东鹏抛光砖雅白"));

        // Repeats the click on each retry until a.popup is set.
        waitFor(() -> {
            a.findViewById(R.id.ll_sort_filt).performClick();
            return a.popup != null;
        });
        // Ticks the 箭牌 and 亮光 boxes among the popup's touchable views.
        for (View box : a.popup.getTouchables()) {
            if (box instanceof CheckBox && (((CheckBox) box).getText().equals("箭牌") || ((CheckBox) box).getText().equals("亮光"))) {
                box.performClick();
            }
        }
        // Confirming the filter leaves two products, both of them 箭牌.
        a.popup.findViewById(R.id.tv_screen_ok).performClick();
        waitFor(() -> names(a).size() == 2);
        assertEquals("箭牌抛光砖雅白", names(a).get(0));
        assertEquals("箭牌抛光砖米黄", names(a).get(1));
    }
}
